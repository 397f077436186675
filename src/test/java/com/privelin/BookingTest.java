/*
 * Drives booking end to end through Robolectric. Saved addresses are created through the app's own
 * API client, and orders are booked either through that client or by filling the Send Package
 * form. The Home tabs are then checked for the order list, the dashboard totals and the order
 * details screen. To visit another screen, the form helpers pause and stop Home's controller, take
 * the next started activity, act on it, then restart and resume Home, so these steps must run in
 * that order. Row lookups rely on addresses being listed pickup first and delivery second, and on
 * booking references counting up from 100001.
 */
package com.privelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.baoyachi.stepview.VerticalStepView;
import com.privelin.activity.BookingConfirmation;
import com.privelin.activity.ChooseAddressActivity;
import com.privelin.activity.HomeActivity;
import com.privelin.activity.OrderDetailsActivity;
import com.privelin.api.ApiConfiguration;
import com.privelin.api.ApiInterface;
import com.privelin.util.app.Constants;
import com.privelin.util.app.SessionManager;
import com.privelin.util.common.CustomProgressDialog;
import com.tmall.ultraviewpager.UltraViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Booking a delivery and following it in Orders, order details and Dashboard. */
public class BookingTest extends AppTest {

    /**
     * Expected status text colour in both the order row and the details screen, compared as a
     * packed int against getCurrentTextColor.
     */
    private static final int STATUS_COLOUR = Color.parseColor("#F39C12");

    /** Two saved addresses, made through the app's API layer: row 0 pickup, row 1 delivery. */
    private ApiInterface userWithAddresses() throws Exception {
        // The first address added is later read as row 0 (pickup) and the second as row 1
        // (delivery); book and pick both depend on that order.
        signIn("sara@example.com");
        // Built from the app's configured builder, so these calls reach the same server as the
        // screens under test.
        ApiInterface api = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        // This address leaves its three optional fields empty, while the next one fills them; the
        // details test later reads those filled fields line by line.
        api.addAddress("31.95", "35.91", "Wadi Saqra St, Amman", "4", "", "", "", "Sara", "0790000001", "Office").execute();
        api.addAddress("31.96", "35.93", "Rainbow St, Amman", "12", "Rose Building", "Near the mall", "11181",
                "Omar", "0790000002", "Home").execute();
        return api;
    }

    /**
     * Books directly through the API, bypassing the form. collectGoods and collectFee are "1" or
     * "0" and decide which paid-by lines the order shows. For example, book(api, "12.5", "1", "3",
     * "0") gives a visible goods line of 12.50 JD and a hidden fee line.
     */
    private static void book(ApiInterface api, String goods, String collectGoods, String fee, String collectFee) throws Exception {
        // Lists the addresses again for each key and takes the rows by position, so the result
        // depends on the save order in userWithAddresses.
        String pickup = api.listAddress().execute().body().getData().get(0).getUser_address_key();
        String delivery = api.listAddress().execute().body().getData().get(1).getUser_address_key();
        api.bookOrder(pickup, "0790000001", delivery, "Omar", "0790000002", "Books", "Fragile", goods, fee,
                collectGoods, collectFee, "Sara Trading").execute();
    }

    /**
     * Tab positions are 0 dashboard, 1 Send Package, 2 Orders and 3 More.
     */
    private static ActivityController<HomeActivity> home(int tab) {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        tab(home.get(), tab);
        return home;
    }

    private static void tab(HomeActivity home, int tab) {
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        // Runs pending main-thread work so callers read views of the newly shown tab.
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Same read scoped to one row view, so the same id can be looked up in each list child.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly without key events; the form reads whatever the view holds when Book
     * is tapped.
     */
    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** Taps the pickup or delivery line, then the saved address at row in ChooseAddressActivity. */
    private void pick(ActivityController<HomeActivity> home, int line, int row) throws Exception {
        click(home.get().findViewById(line));
        // Home is sent to the background before the chooser that the click started is taken, as a
        // real device would do.
        home.pause().stop();
        Activity choose = startNext();
        assertTrue(choose instanceof ChooseAddressActivity);
        RecyclerView saved = choose.findViewById(R.id.lvSavedAddress);
        // The saved list fills asynchronously, and exactly two rows are expected because
        // userWithAddresses saved two addresses.
        waitFor(() -> saved.getChildCount() == 2);
        click(saved.getChildAt(row).findViewById(R.id.llParent));
        // Choosing a row must finish the chooser; Home is then restarted and resumed so its form
        // shows the chosen address.
        assertTrue(choose.isFinishing());
        home.restart().resume();
        idle();
    }

    /** Fills the Send Package form, books, and returns the confirmation screen; Home is shown again after it. */
    private Activity bookThroughForm(ActivityController<HomeActivity> home, String goods, boolean collectGoods,
                                     String fee, boolean collectFee) throws Exception {
        HomeActivity activity = home.get();
        // Pickup first, then delivery. Each pick fills the sender or receiver fields from the
        // chosen saved address, as the asserts below check.
        pick(home, R.id.llPickupAddress, 0);
        pick(home, R.id.llDeliveryAddress, 1);
        assertEquals("Wadi Saqra St, Amman", text(activity, R.id.tvPickAddressValue));
        assertEquals("0790000001", text(activity, R.id.tvSenderNumberValue));
        assertEquals("Omar", text(activity, R.id.tvReceiverNameValue));
        assertEquals("0790000002", text(activity, R.id.tvReceiverNumberValue));
        // These fields are not filled by the address picks and must be typed, because the form
        // refuses to book while any of them is empty.
        type(activity, R.id.tvCompanyNameValue, "Sara Trading");
        type(activity, R.id.tvPackageContentValue, "Books");
        type(activity, R.id.tvNotesValue, "Fragile");
        type(activity, R.id.tvGoodsValue, goods);
        type(activity, R.id.tvDeliveryFeeValue, fee);
        ((CheckBox) activity.findViewById(R.id.cbCollegeGoodsValue)).setChecked(collectGoods);
        ((CheckBox) activity.findViewById(R.id.cbCollectDeliveyFee)).setChecked(collectFee);
        click(activity.findViewById(R.id.btnBookRequest));
        // With every required field set, the booking succeeds and the confirmation is the next
        // started activity.
        Activity confirmation = startNext();
        assertTrue(confirmation instanceof BookingConfirmation);
        // Home stays in the background while the confirmation is shown and comes back once
        // Continue finishes it; the confirmation is returned so callers can read its reference
        // text.
        home.pause().stop();
        click(confirmation.findViewById(R.id.btnContinueShopping));
        assertTrue(confirmation.isFinishing());
        home.restart().resume();
        idle();
        return confirmation;
    }

    @Test
    public void bookingThroughTheFormShowsItsAwbThenAppearsInOrdersAndDashboardAmounts() throws Exception {
        userWithAddresses();
        ActivityController<HomeActivity> home = home(0);
        HomeActivity activity = home.get();
        // Dashboard totals load asynchronously, and both read 0.00 JD before any booking.
        waitFor(() -> "0.00 JD".equals(text(activity, R.id.tvAmountPayableValue)));
        assertEquals("0.00 JD", text(activity, R.id.tvAmountReceivableValue));

        tab(activity, 1);
        // First order has goods 20 and fee 5, with neither collected from the receiver.
        Activity first = bookThroughForm(home, "20", false, "5", false);
        assertEquals("Your Booking Ref No : 100001", text(first, R.id.tvOrderRefrenceNumber));
        for (int id : new int[]{R.id.tvPickAddressValue, R.id.tvSenderNumberValue, R.id.tvDeliveryAddressValue,
                R.id.tvReceiverNameValue, R.id.tvNotesValue, R.id.tvGoodsValue, R.id.tvDeliveryFeeValue}) {
            // A successful booking clears the form, so every listed field reads empty before the
            // second booking.
            assertEquals("", text(activity, id));
        }
        // Second order has goods 12.5 and fee 2, with both collected from the receiver.
        Activity second = bookThroughForm(home, "12.5", true, "2", true);
        assertEquals("Your Booking Ref No : 100002", text(second, R.id.tvOrderRefrenceNumber));

        tab(activity, 2);
        RecyclerView orders = activity.findViewById(R.id.lvOrderList);
        waitFor(() -> orders.getChildCount() == 2);
        // Orders are listed newest first, so reference 100002 is row 0.
        assertEquals("#100002", text(orders.getChildAt(0), R.id.tvOrderID));
        assertEquals("#100001", text(orders.getChildAt(1), R.id.tvOrderID));
        assertEquals("Omar", text(orders.getChildAt(1), R.id.tvCustomerNameCompany));

        tab(activity, 0);
        // After both bookings, payable 5.00 JD matches the first order's uncollected fee and
        // receivable 12.50 JD matches the second order's collected goods cost.
        waitFor(() -> "5.00 JD".equals(text(activity, R.id.tvAmountPayableValue)));
        assertEquals("12.50 JD", text(activity, R.id.tvAmountReceivableValue));
        assertEquals("Hello", text(activity, R.id.tvHello));
        assertEquals("Sara", text(activity, R.id.tvUsername));
        assertEquals(Constants.AmountPayableHint, text(activity, R.id.tvAmountPayableHint));
        assertEquals(Constants.AmountReceivableHint, text(activity, R.id.tvAmountReceivableHint));
        assertTrue(((UltraViewPager) activity.findViewById(R.id.uvpBanner)).getAdapter().getCount() > 0);

        // leaving the dashboard and the orders before their answers arrive
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Switching tabs quickly replaces fragments while their requests are still pending. The
        // late answers must be handled without failing, and the progress dialog must end hidden.
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        tabs.getTabAt(2).select();
        tabs.getTabAt(1).select();
        waitFor(() -> !CustomProgressDialog.getInstance().isShowing());
        idle();
    }

    @Test
    public void bookingFormNamesTheFirstMissingFieldAndBooksNothing() throws Exception {
        userWithAddresses();
        ActivityController<HomeActivity> home = home(1);
        HomeActivity activity = home.get();
        View book = activity.findViewById(R.id.btnBookRequest);
        click(book);
        // With nothing filled, the pickup address is the first check to fail.
        waitFor(() -> "Pickup Address cannot be empty".equals(snackbar(activity)));

        pick(home, R.id.llPickupAddress, 0);
        // A blank made only of spaces counts as empty, so the contact number check fails next.
        type(activity, R.id.tvSenderNumberValue, "   ");
        click(book);
        waitFor(() -> "Your Contact Number cannot be empty".equals(snackbar(activity)));
        type(activity, R.id.tvSenderNumberValue, "0790000001");
        click(book);
        // Checks run in order: pickup, contact number, delivery address, and then the later fields
        // down to notes.
        waitFor(() -> "Delivery Address cannot be empty".equals(snackbar(activity)));

        pick(home, R.id.llDeliveryAddress, 1);
        type(activity, R.id.tvCompanyNameValue, "Sara Trading");
        type(activity, R.id.tvPackageContentValue, "Books");
        type(activity, R.id.tvGoodsValue, "20");
        type(activity, R.id.tvDeliveryFeeValue, "5");
        click(book);
        // Every other field is set, so notes is the only field left empty; the refusal starts no
        // activity.
        waitFor(() -> "Notes cannot be empty".equals(snackbar(activity)));
        assertNull(shadowOf(app).getNextStartedActivity());

        type(activity, R.id.tvNotesValue, "Fragile");
        // Pointing the app at a closed local port makes the request fail. The failure shows a
        // toast, leaves the progress dialog hidden and starts no confirmation.
        SessionManager.AppProperties.getInstance().setDevelopmentURL("http://127.0.0.1:1/");
        click(book);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(CustomProgressDialog.getInstance().isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void inArabicTheFormTellsSenderFromReceiverAndOrdersTellGoodsCostFromFee() throws Exception {
        // Both amounts are collected from the receiver, so both paid-by lines are visible in the
        // Arabic row.
        book(userWithAddresses(), "3", "1", "3", "1");
        // The language is set before Home is built, so the views created afterwards carry the
        // Arabic labels, including their trailing space.
        arabic();
        HomeActivity activity = home(1).get();
        assertEquals("رقم المرسل ", text(activity, R.id.tvSenderNumberText));
        assertEquals("رقم المستقبل ", text(activity, R.id.tvReceiverNumberText));
        tab(activity, 2);
        RecyclerView orders = activity.findViewById(R.id.lvOrderList);
        waitFor(() -> orders.getChildCount() == 1);
        // An amount of "3" is shown with two decimals as 3.00 JD.
        assertEquals("تكلفة البضاعة المستحقة من المستقبل : 3.00 JD", text(orders.getChildAt(0), R.id.tvGoodsCostPaidByReceiver));
        assertEquals("رسوم التوصيل يدفعها المستقبل : 3.00 JD", text(orders.getChildAt(0), R.id.tvDeliveryFeePaidByReceiver));
    }

    @Test
    public void ordersShowStatusColourAndPaidByLinesOnlyWhenTheReceiverPays() throws Exception {
        ApiInterface api = userWithAddresses();
        // In the first order the receiver pays only the goods (12.5); in the second, only the fee
        // (2.5). Each row shows the paid-by line whose flag is "1" and hides the other.
        book(api, "12.5", "1", "3", "0");
        book(api, "20", "0", "2.5", "1");
        HomeActivity activity = home(2).get();
        RecyclerView orders = activity.findViewById(R.id.lvOrderList);
        waitFor(() -> orders.getChildCount() == 2);

        View feeByReceiver = orders.getChildAt(0);
        assertEquals("#100002", text(feeByReceiver, R.id.tvOrderID));
        assertEquals("Booked", text(feeByReceiver, R.id.tvOrderStatus));
        assertEquals(STATUS_COLOUR, ((TextView) feeByReceiver.findViewById(R.id.tvOrderStatus)).getCurrentTextColor());
        assertEquals(View.GONE, feeByReceiver.findViewById(R.id.tvGoodsCostPaidByReceiver).getVisibility());
        assertEquals(View.VISIBLE, feeByReceiver.findViewById(R.id.tvDeliveryFeePaidByReceiver).getVisibility());
        // 2.5 is formatted with two decimals as 2.50 JD.
        assertEquals("Delivery fee paid by receiver : 2.50 JD", text(feeByReceiver, R.id.tvDeliveryFeePaidByReceiver));

        View goodsByReceiver = orders.getChildAt(1);
        assertEquals("#100001", text(goodsByReceiver, R.id.tvOrderID));
        assertEquals(View.VISIBLE, goodsByReceiver.findViewById(R.id.tvGoodsCostPaidByReceiver).getVisibility());
        assertEquals("Goods cost receivable from receiver : 12.50 JD", text(goodsByReceiver, R.id.tvGoodsCostPaidByReceiver));
        assertEquals(View.GONE, goodsByReceiver.findViewById(R.id.tvDeliveryFeePaidByReceiver).getVisibility());
    }

    @Test
    public void tappingAnOrderOpensItsDetailsWithReceiverAmountsAndTrackingSteps() throws Exception {
        book(userWithAddresses(), "12.5", "1", "3", "0");
        HomeActivity home = home(2).get();
        RecyclerView orders = home.findViewById(R.id.lvOrderList);
        waitFor(() -> orders.getChildCount() == 1);
        // The row's date is kept to compare with the details screen and with the first tracking
        // step.
        String date = text(orders.getChildAt(0), R.id.tvOrderDate);
        click(orders.getChildAt(0).findViewById(R.id.llParent));
        // The row click only records the intent with its orderKey extra, so the test launches the
        // details screen from that intent itself.
        Intent intent = nextStarted();
        assertTrue(intent.getStringExtra("orderKey").length() > 0);
        Activity details = start(OrderDetailsActivity.class, intent);

        waitFor(() -> "#100001".equals(text(details, R.id.tvOrderID)));
        assertEquals("#100001", text(details, R.id.tlbar_text));
        assertEquals(date, text(details, R.id.tvOrderDate));
        assertEquals("Booked", text(details, R.id.tvOrderStatus));
        assertEquals(STATUS_COLOUR, ((TextView) details.findViewById(R.id.tvOrderStatus)).getCurrentTextColor());
        assertEquals("Goods cost receivable from receiver : 12.50 JD", text(details, R.id.tvGoodsCostPaidByReceiver));
        assertEquals(View.GONE, details.findViewById(R.id.tvDeliveryFeePaidByReceiver).getVisibility());
        assertEquals("Omar", text(details, R.id.tvReceiverName));
        assertEquals("0790000002", text(details, R.id.tvReceiverNumber));
        // Shows the saved label followed by the second address's later fields, one per line; the
        // street line is not part of this text.
        assertEquals("Home\n12\nRose Building\nNear the mall\n11181", text(details, R.id.tsCustomerAddress));
        assertEquals("Notes : Fragile", text(details, R.id.tvNotes));
        assertEquals("Package Content : Books", text(details, R.id.tvPackageContent));

        VerticalStepView steps = details.findViewById(R.id.step_view);
        // Four steps, and only the reached Booked step carries a date; the others end in a newline
        // with nothing after it.
        String[] expected = {"Booked\n" + date, "Picked up\n", "In transit\n", "Delivered\n"};
        assertEquals(expected.length, steps.getChildCount());
        for (int i = 0; i < expected.length; i++) {
            // Child 1 of each step view is its label TextView.
            assertEquals(expected[i], ((TextView) ((ViewGroup) steps.getChildAt(i)).getChildAt(1)).getText().toString());
        }

        // Back finishes only the details screen and leaves Home running.
        click(details.findViewById(R.id.tlbarBack));
        assertTrue(details.isFinishing());
        assertFalse(home.isFinishing());
    }
}
