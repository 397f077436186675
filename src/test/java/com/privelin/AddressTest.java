/*
 * Covers the address flow end to end: place search on ChooseAddressActivity, the MapActivity that
 * shows a point, AddAddress with its field checks and save, and the AddressListActivity book with
 * its edit, delete, permission and GPS guards. Before each test a user is signed in,
 * DeviceGeocoder is given two known places, and the location manager reports GPS on with its last
 * fix at the second place. Screens are chained with startNext, which builds the activity the app
 * asked for from the app's own intent. Addresses seeded or checked outside the screens go through
 * the API helpers save and stored.
 */
package com.privelin;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.privelin.activity.AddAddress;
import com.privelin.activity.AddressListActivity;
import com.privelin.activity.ChooseAddressActivity;
import com.privelin.activity.MapActivity;
import com.privelin.api.ApiConfiguration;
import com.privelin.api.ApiInterface;
import com.privelin.apimodel.ListAddressApiResponse;
import com.privelin.util.app.Constants;

import java.io.IOException;
import java.text.MessageFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

/** Finding a place, the map screen, saving, editing and deleting addresses, the address book. */
@Config(shadows = DeviceGeocoder.class)
public class AddressTest extends AppTest {

    /**
     * Both places are kept so tests can seed saved addresses at them and compare their coordinates
     * and address lines.
     */
    private Address rainbow;
    private Address abdali;
    /**
     * Kept so locationOff can switch the providers off later in a test.
     */
    private ShadowLocationManager locationManager;

    /** A signed-in user on a device that knows two places, stands at Abdali and lets the app locate it. */
    @Before
    public void signedInOnADeviceAtAbdali() throws Exception {
        signIn("sara@example.com");
        rainbow = DeviceGeocoder.place("Rainbow Street", "Jabal Amman", 31.9515, 35.9239);
        abdali = DeviceGeocoder.place("Abdali Boulevard", "Al-Abdali", 31.9628, 35.9106);
        // The geocoder lookups in these tests are expected to resolve only against this list, with
        // the street place first.
        DeviceGeocoder.places = Arrays.asList(rainbow, abdali);
        // Permission is granted up front; the permission test denies it again itself.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        locationManager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(abdali.getLatitude());
        here.setLongitude(abdali.getLongitude());
        // The last GPS fix sits on the Abdali coordinates, so "select via map" is expected to show
        // that address.
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @Test
    public void typingShowsPlacesSuggestionsAndTappingOneOpensTheMapThere() throws Exception {
        ChooseAddressActivity choose = start(ChooseAddressActivity.class);
        // "rain" is expected to put the Rainbow Street place in the first suggestion row.
        type(choose, R.id.tvSenderNumberValue, "rain");
        RecyclerView suggestions = choose.findViewById(R.id.lvSuggestions);
        View first = row(suggestions, 0);
        assertEquals("Rainbow Street", text(first, R.id.tvMainText));
        assertEquals("Jabal Amman, Amman, Jordan", text(first, R.id.tvSecondaryText));

        click(first);
        Activity map = startNext();
        // The geocoder shadow records the thread it was called on; the lookup for the tapped
        // suggestion has to run off the main thread.
        assertFalse(DeviceGeocoder.lookedUpOnMainThread);
        assertEquals(MapActivity.class, map.getClass());
        // Coordinates travel as string extras, so the latitude 31.9515 arrives as "31.9515".
        assertEquals("31.9515", map.getIntent().getStringExtra("latitude"));
        assertEquals("Rainbow Street, Jabal Amman, Amman, Jordan", text(map, R.id.tvAddress));
    }

    @Test
    public void selectViaMapShowsTheDeviceLocationsAddressAndNextOpensAddAddressWithIt() throws Exception {
        ChooseAddressActivity choose = start(ChooseAddressActivity.class);
        click(choose.findViewById(R.id.llLocationViaMap));
        Activity map = startNext();
        // With no place chosen, the map opens at the last known fix and shows the address looked
        // up for it.
        assertEquals("Abdali Boulevard, Al-Abdali, Amman, Jordan", text(map, R.id.tvAddress));

        click(map.findViewById(R.id.btnNext));
        Activity add = startNext();
        assertEquals(AddAddress.class, add.getClass());
        assertEquals("31.9628", add.getIntent().getStringExtra("latitude"));
        assertEquals("Abdali Boulevard, Al-Abdali, Amman, Jordan", text(add, R.id.tvLocationValue));
        // The building field is prefilled from street and area joined by a bare comma, unlike the
        // ", " used in the address line.
        assertEquals("Abdali Boulevard,Al-Abdali", text(add, R.id.tvBuildingNameValue));
    }

    @Test
    public void savingANewAddressAddsItClosesTheMapAndTheAddressBookShowsIt() throws Exception {
        // A controller rather than start lets the book be paused and stopped like a screen in the
        // background, then restarted later, where the new row is expected to appear.
        ActivityController<AddressListActivity> book = Robolectric.buildActivity(AddressListActivity.class).setup();
        // Lets the list request made on opening finish before Add is tapped.
        idle();
        click(book.get().findViewById(R.id.tlbarAdd));
        book.pause().stop();
        Activity map = startNext();
        click(map.findViewById(R.id.btnNext));
        Activity add = startNext();
        // With only the prefilled fields, saving stops at the first empty one, the office or flat
        // number.
        click(add.findViewById(R.id.btnSignup));
        assertEquals("Office / Flat No. cannot be empty", snackbar(add));

        fill(add, "12", "Opposite the mall", "11191", "Sara", "0790000002", "Office");
        click(add.findViewById(R.id.btnSignup));
        // A successful save finishes the map screen and shows the toast at once, while AddAddress
        // closes only after a delay; advancing the looper by one second lets that delayed close
        // run.
        waitFor(map::isFinishing);
        assertEquals("Address added successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(add.isFinishing());

        book.restart().start().resume();
        View saved = row(book.get().findViewById(R.id.lvSavedAddress), 0);
        assertEquals("Sara", text(saved, R.id.tvAddressName));
        assertEquals("Office", text(saved, R.id.tvAddressType));
        // The book lists flat number, street, area, city and country on separate lines.
        assertEquals("12\nAbdali Boulevard\nAl-Abdali\nAmman\nJordan", text(saved, R.id.tvAddressValue));
    }

    @Test
    public void editingWithThePlaceUnchangedRestoresTheStoredDetailsAndUpdatesIt() throws Exception {
        // save stores flat 7, Sunrise, Near the park and 11181; the key is kept to prove that the
        // edit updates this record instead of adding one.
        save(rainbow, "Sara");
        String key = stored().get(0).getUser_address_key();
        AddressListActivity book = start(AddressListActivity.class);
        // Edit is expected to open the map at the stored place, not at the device's position.
        click(row(book.findViewById(R.id.lvSavedAddress), 0).findViewById(R.id.ivEdit));
        Activity map = startNext();
        assertEquals("Rainbow Street, Jabal Amman, Amman, Jordan", text(map, R.id.tvAddress));
        click(map.findViewById(R.id.btnNext));
        Activity add = startNext();
        // With the place unchanged, AddAddress refills the stored details instead of building the
        // name from the place.
        assertEquals("7", text(add, R.id.tvOfficeFlatNumberValue));
        assertEquals("Sunrise", text(add, R.id.tvBuildingNameValue));
        assertEquals("Near the park", text(add, R.id.tvLandMarkValue));
        assertEquals("11181", text(add, R.id.tvPostalCodeValue));

        type(add, R.id.tvContactPersonValue, "Omar");
        click(add.findViewById(R.id.btnSignup));
        waitFor(map::isFinishing);
        List<ListAddressApiResponse.Datum> addresses = stored();
        // One record with the same key and the new contact means an update in place, with the
        // fields left alone kept as stored.
        assertEquals(1, addresses.size());
        assertEquals(key, addresses.get(0).getUser_address_key());
        assertEquals("Omar", addresses.get(0).getContact_person());
        assertEquals("7", addresses.get(0).getFlat_no());
        assertEquals("Sunrise", addresses.get(0).getApartment_name());
    }

    @Test
    public void deleteAsksFirstCancelKeepsTheRowAndOkayDeletesIt() throws Exception {
        // Four addresses are seeded so that one single delete and one double delete leave exactly
        // one row.
        save(rainbow, "Sara");
        save(abdali, "Omar");
        save(rainbow, "Lina");
        save(abdali, "Huda");
        AddressListActivity book = start(AddressListActivity.class);
        RecyclerView list = book.findViewById(R.id.lvSavedAddress);
        click(row(list, 0).findViewById(R.id.ivDelete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The message is read through the dialog's content view, since the text helper for
        // Activities does not apply to a Dialog.
        assertEquals("Are you sure want to delete this address?", text(confirm.findViewById(android.R.id.content), R.id.tvMessage));
        // Cancel has to close the dialog without touching the list or the server.
        click(confirm.findViewById(R.id.btnCancel));
        assertFalse(confirm.isShowing());
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(4, stored().size());

        click(row(list, 0).findViewById(R.id.ivDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOkay));
        // The row leaves the list only after the server answers, so the test waits for the count
        // rather than checking at once.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Omar", text(row(list, 0), R.id.tvAddressName));
        assertEquals(3, stored().size());
        assertEquals("Omar", stored().get(0).getContact_person());

        // two rows confirmed before the first answer arrives
        View omar = row(list, 0).findViewById(R.id.ivDelete);
        // Both delete views are taken before any tap, since the rows shift once a delete
        // completes.
        View lina = row(list, 1).findViewById(R.id.ivDelete);
        // performClick without idling confirms both deletes before either reply is handled; each
        // must still remove its own address, leaving only the fourth.
        omar.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOkay).performClick();
        lina.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOkay).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Huda", text(row(list, 0), R.id.tvAddressName));
        assertEquals("Huda", stored().get(0).getContact_person());
    }

    @Test
    public void addressBookListsTheAddressesGuardsTheMapWithPermissionAndGpsAndBackCloses() throws Exception {
        save(rainbow, "Sara");
        save(abdali, "Omar");
        AddressListActivity book = start(AddressListActivity.class);
        RecyclerView list = book.findViewById(R.id.lvSavedAddress);
        View first = row(list, 0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Sara", text(first, R.id.tvAddressName));
        assertEquals("Home", text(first, R.id.tvAddressType));
        // The address from save shows its flat "7" ahead of the place's parts, and its type is the
        // "Home" that save sends.
        assertEquals("7\nRainbow Street\nJabal Amman\nAmman\nJordan", text(first, R.id.tvAddressValue));
        assertEquals("Omar", text(row(list, 1), R.id.tvAddressName));

        // With permission denied, tapping Add asks for it; the answer is fed back by hand as
        // denied for both permissions.
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        click(book.findViewById(R.id.tlbarAdd));
        ShadowActivity.PermissionsRequest request = shadowOf(book).getLastRequestedPermission();
        book.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("failed", snackbar(book));
        // The permission request is recorded as a started activity with the request-permissions
        // action; consuming it here leaves the queue empty for the GPS check below.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());

        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        // Permission is back but both providers are off, so Add has to show the GPS message and
        // start nothing.
        locationOff();
        click(book.findViewById(R.id.tlbarAdd));
        waitFor(() -> Constants.PleaseEnableGPSonYourDeivce.equals(snackbar(book)));
        assertNull(shadowOf(app).getNextStartedActivity());

        click(book.findViewById(R.id.tlbarBack));
        // The toolbar's back button closes the book.
        assertTrue(book.isFinishing());
    }

    @Test
    public void addAddressChecksEachEmptyFieldInScreenOrder() throws Exception {
        ChooseAddressActivity choose = start(ChooseAddressActivity.class);
        click(choose.findViewById(R.id.llLocationViaMap));
        click(startNext().findViewById(R.id.btnNext));
        Activity add = startNext();
        // The building field comes prefilled from the place, so it is cleared to bring it into the
        // order being checked.
        type(add, R.id.tvBuildingNameValue, "");
        int[] fields = {R.id.tvOfficeFlatNumberValue, R.id.tvBuildingNameValue, R.id.tvLandMarkValue,
                R.id.tvPostalCodeValue, R.id.tvContactPersonValue, R.id.tvMobileNumberValue, R.id.tvAddressTypeValue};
        String[] labels = {Constants.OfficeFlatNumber, Constants.BuildingApartmentName, Constants.LandMark,
                Constants.PostalCode, Constants.ContactPerson, Constants.MobileNumber, Constants.AddressType};
        // Each pass taps Save, waits for the message naming the next empty field, made from
        // Constants.CannotbeEmpty and that field's label, then fills it with "x", so the message
        // has to walk all seven labels in screen order.
        for (int i = 0; i < fields.length; i++) {
            click(add.findViewById(R.id.btnSignup));
            String message = MessageFormat.format(Constants.CannotbeEmpty, labels[i]);
            waitFor(() -> message.equals(snackbar(add)));
            type(add, fields[i], "x");
        }
        // Nothing is saved, since the last pass fills the final field without tapping Save again.
        assertTrue(stored().isEmpty());
    }

    @Test
    public void withLocationOffSuggestionsMapAndEditAskForGpsAndOpenNothing() throws Exception {
        save(rainbow, "Sara");
        // With no provider on, the map has to be refused from "select via map", from a suggestion
        // and from an edit.
        locationOff();
        ChooseAddressActivity choose = start(ChooseAddressActivity.class);
        click(choose.findViewById(R.id.llLocationViaMap));
        assertEquals(Constants.PleaseEnableGPSonYourDeivce, snackbar(choose));
        type(choose, R.id.tvSenderNumberValue, "rain");
        click(row(choose.findViewById(R.id.lvSuggestions), 0));
        AddressListActivity book = start(AddressListActivity.class);
        click(row(book.findViewById(R.id.lvSavedAddress), 0).findViewById(R.id.ivEdit));
        assertEquals(Constants.PleaseEnableGPSonYourDeivce, snackbar(book));
        // One null check covers all three attempts, since no start request was consumed in
        // between.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void savingFromASuggestionRefreshesTheSavedListAndClearsTheSearch() throws Exception {
        // Built by controller so the chooser can go to the background while the map and AddAddress
        // run, then come back.
        ActivityController<ChooseAddressActivity> chooser = Robolectric.buildActivity(ChooseAddressActivity.class).setup();
        ChooseAddressActivity choose = chooser.get();
        type(choose, R.id.tvSenderNumberValue, "rain");
        click(row(choose.findViewById(R.id.lvSuggestions), 0));
        chooser.pause().stop();
        Activity map = startNext();
        click(map.findViewById(R.id.btnNext));
        Activity add = startNext();
        fill(add, "3", "By the stairs", "11181", "Sara", "0790000002", "Shop");
        click(add.findViewById(R.id.btnSignup));
        waitFor(map::isFinishing);

        // On return the chooser is expected to reload its saved list and reset the search: the new
        // row starts with the flat number and a comma before the place's address line, the search
        // box is empty, and the "select via map" row is visible again.
        chooser.restart().start().resume();
        View saved = row(choose.findViewById(R.id.lvSavedAddress), 0);
        assertEquals("3,Rainbow Street, Jabal Amman, Amman, Jordan", text(saved, R.id.tvAddressValue));
        assertEquals("", text(choose, R.id.tvSenderNumberValue));
        assertEquals(View.VISIBLE, choose.findViewById(R.id.llLocationViaMap).getVisibility());
    }

    @Test
    public void inArabicTheSaveButtonCarriesItsLabel() throws Exception {
        // The language is switched before the first screen, so every screen in the chain is built
        // with Arabic strings, including the save button's label checked at the end.
        arabic();
        ChooseAddressActivity choose = start(ChooseAddressActivity.class);
        click(choose.findViewById(R.id.llLocationViaMap));
        click(startNext().findViewById(R.id.btnNext));
        assertEquals("حفظ هذا العنوان", text(startNext(), R.id.btnSignup));
    }

    private void locationOff() {
        // With both GPS and network off, the app has no provider to take a position from.
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    }

    /**
     * The building name is left as prefilled, and the last argument goes into the address type
     * field.
     */
    private static void fill(Activity add, String flat, String landmark, String postalCode, String person, String mobile, String name) {
        type(add, R.id.tvOfficeFlatNumberValue, flat);
        type(add, R.id.tvLandMarkValue, landmark);
        type(add, R.id.tvPostalCodeValue, postalCode);
        type(add, R.id.tvContactPersonValue, person);
        type(add, R.id.tvMobileNumberValue, mobile);
        type(add, R.id.tvAddressTypeValue, name);
    }

    /**
     * setText fires the field's watchers the same way typing does.
     */
    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Overload for rows and dialog content, which are Views rather than Activities.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The list's row at this position, once the list has laid it out. */
    private static View row(RecyclerView list, int position) {
        // RecyclerView binds rows in a layout pass after its data arrives, so the holder is polled
        // for until it exists.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** An address the user saved before, added through the API. */
    private void save(Address place, String person) throws IOException {
        // Coordinates go as decimal text and the place's first address line as the location;
        // seeded addresses differ only in place and contact, all sharing flat, building, landmark,
        // postal code, mobile and type.
        api().addAddress(String.valueOf(place.getLatitude()), String.valueOf(place.getLongitude()), place.getAddressLine(0),
                "7", "Sunrise", "Near the park", "11181", person, "0790000002", "Home").execute();
    }

    /** The user's addresses on the server. */
    private List<ListAddressApiResponse.Datum> stored() throws IOException {
        // A fresh listAddress call reads the server's current state, whatever any screen shows.
        return api().listAddress().execute().body().getData();
    }

    private static ApiInterface api() {
        // Built from the shared ApiConfiguration, so it reaches the URL that AppTest set in
        // AppProperties.
        return ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
    }
}
