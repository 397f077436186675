/*
 * Drives the account screens the way a user would, against the API server that AppTest starts for
 * each test. The tests cover a sign-up through Registraion followed by a login that lands on
 * HomeActivity, a wrong password, an unreachable server, the field checks on both screens in the
 * order they are reported, and the terms and privacy links in English and Arabic. Helpers set
 * field text, tap through AppTest.click so queued main-thread work runs, and read back the
 * snackbar, so each assertion sees the screen after it handled the tap.
 */
package com.privelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.privelin.activity.CMSActivity;
import com.privelin.activity.HomeActivity;
import com.privelin.activity.Login;
import com.privelin.activity.Registraion;
import com.privelin.api.ApiConfiguration;
import com.privelin.api.ApiInterface;
import com.privelin.util.app.Constants;
import com.privelin.util.app.ConstantsInternal;
import com.privelin.util.app.SessionManager;
import com.privelin.util.common.CustomProgressDialog;

import java.util.Arrays;
import java.util.Comparator;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Registering through Registration, then logging in at Login. */
public class AccountTest extends AppTest {

    /**
     * setText fires the field's text watchers just as typing does, which the mobile-number prefix
     * check below relies on.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The clickable spans of Registration's terms line, in text order. */
    private static ClickableSpan[] links(Registraion screen) {
        // The cast to Spanned assumes the screen put styled text on the terms line, which the
        // ClickableSpan lookup needs.
        Spanned text = (Spanned) ((TextView) screen.findViewById(R.id.tvConfirmTermsCondition)).getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // getSpans promises no order, so the spans are sorted by start offset; index 0 is then the
        // first link in the sentence and index 1 the second.
        Arrays.sort(spans, Comparator.comparingInt(text::getSpanStart));
        return spans;
    }

    private static String linkText(Registraion screen, ClickableSpan span) {
        // Cuts out the characters a span covers, so a test can check which words each link is
        // attached to.
        Spanned text = (Spanned) ((TextView) screen.findViewById(R.id.tvConfirmTermsCondition)).getText();
        return text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
    }

    /** Fills Registration for Lina and taps Sign up. */
    private static void register(Registraion registration) {
        // Every value passes all the checks that registrationReportsTheFirstFailingCheckInOrder
        // walks through: a six-character password matching its confirmation, an address with an @,
        // and the 12-digit number that the order test also accepts.
        type(registration, R.id.edt_firstname, "Lina");
        type(registration, R.id.edt_lastname, "Lina Foods");
        type(registration, R.id.edt_emailId, "lina@example.com");
        type(registration, R.id.edt_password, "secret9");
        type(registration, R.id.edt_confirmpassword, "secret9");
        type(registration, R.id.edt_mobilenumber, "962795551234");
        // Without the ticked terms box the screen stops at the terms message and sends nothing.
        click(registration.findViewById(R.id.cbTermsAndCondition));
        click(registration.findViewById(R.id.btnSignup));
    }

    /** Taps the button and returns the snackbar's text. */
    private static String submit(Activity screen, int button) {
        // click idles the main looper, so a snackbar raised by synchronous validation is already
        // in the view tree when it is read; results from the network need waitFor instead.
        click(screen.findViewById(button));
        return snackbar(screen);
    }

    @Test
    public void registeredUserCanLogInAndReachesHome() throws Exception {
        Login login = start(Login.class);
        // Login stays started while Registraion runs on top, so this same Login instance takes the
        // credentials once registration closes.
        click(login.findViewById(R.id.tvRegistration));
        Registraion registration = (Registraion) startNext();
        register(registration);

        // The success dialog comes only after the server's answer is posted to the main looper;
        // the progress dialog is also a Dialog, so the poll waits for the one holding an Okay
        // button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnOkay) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Registered successfully, please log in", ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        click(dialog.findViewById(R.id.btnOkay));
        assertTrue(registration.isFinishing());

        // The credentials are the ones register() sent, so the login succeeds only if the account
        // was really created.
        type(login, R.id.edt_emailId, "lina@example.com");
        type(login, R.id.edt_password, "secret9");
        click(login.findViewById(R.id.btnLogin));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // A non-empty key and token show that the login reply was stored in the shared session,
        // not merely that Home was opened.
        SessionManager.User user = SessionManager.User.getInstance();
        assertFalse(user.getKey().isEmpty());
        assertEquals("Lina", user.getFirstName());
        assertFalse(user.getAccessToken().isEmpty());
    }

    @Test
    public void wrongPasswordKeepsLoginAndShowsTheServersMessage() throws Exception {
        ApiInterface api = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        // The account is made straight through the API, so only Login's screen is exercised here.
        api.register("omar@example.com", "Omar", "Omar Co", "962790000002", "secret1", "secret1", "1", "1", "").execute();
        Login login = start(Login.class);
        type(login, R.id.edt_emailId, "omar@example.com");
        type(login, R.id.edt_password, "wrong99");
        click(login.findViewById(R.id.btnLogin));

        // Waiting for the server's message as a toast also ensures the failure callback has run
        // before the checks below.
        waitFor(() -> "Invalid password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // getNextStartedActivity consumes the request it returns, so null here means Home was
        // never asked for.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", SessionManager.User.getInstance().getKey());
    }

    @Test
    public void unreachableServerIsReportedAtRegistrationAndLogin() {
        // Nothing listens on port 1 of loopback, so each request fails before any reply arrives.
        SessionManager.AppProperties.getInstance().setDevelopmentURL("http://127.0.0.1:1/");
        Registraion registration = start(Registraion.class);
        register(registration);
        // Each failure shows one toast, so a count of 1 and then 2 tells registration's failure
        // from login's, and the progress dialog must be dismissed on that path.
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertFalse(CustomProgressDialog.getInstance().isShowing());
        assertFalse(registration.isFinishing());

        Login login = start(Login.class);
        type(login, R.id.edt_emailId, "lina@example.com");
        type(login, R.id.edt_password, "secret9");
        click(login.findViewById(R.id.btnLogin));
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertFalse(CustomProgressDialog.getInstance().isShowing());
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginReportsAnEmptyFieldBeforeCallingTheServer() {
        Login login = start(Login.class);
        // The email check runs before the password check, so the password message appears only
        // once the email field has text.
        assertEquals("Email/Mobile Number cannot be empty", submit(login, R.id.btnLogin));
        type(login, R.id.edt_emailId, "omar@example.com");
        assertEquals("Password cannot be empty", submit(login, R.id.btnLogin));
        // No dialog at all means even the progress dialog never opened, so validation stopped the
        // request before it went out.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void registrationReportsTheFirstFailingCheckInOrder() {
        Registraion screen = start(Registraion.class);
        int signup = R.id.btnSignup;
        // Each step fills the field named in the last message and taps again, proving the checks
        // run in this fixed order and only the first failure is shown.
        assertEquals("First Name cannot be empty", submit(screen, signup));
        type(screen, R.id.edt_firstname, "Lina");
        assertEquals("Company Name cannot be empty", submit(screen, signup));
        type(screen, R.id.edt_lastname, "Lina Foods");
        assertEquals("E-Mail cannot be empty", submit(screen, signup));
        // An address without an @ gets past the empty check and is rejected only later, after both
        // password checks.
        type(screen, R.id.edt_emailId, "lina.example.com");
        assertEquals("Password cannot be empty", submit(screen, signup));
        // "abc12" has 5 characters and fails; "abc123" has 6, the shortest length accepted.
        type(screen, R.id.edt_password, "abc12");
        assertEquals("Password should have atleast 6 characters.", submit(screen, signup));
        type(screen, R.id.edt_password, "abc123");
        assertEquals("Confirm Password cannot be empty", submit(screen, signup));
        type(screen, R.id.edt_confirmpassword, "abc12");
        assertEquals("Confirm Password should have atleast 6 characters.", submit(screen, signup));
        type(screen, R.id.edt_confirmpassword, "abc124");
        assertEquals("Password & Confirm Password didn't match", submit(screen, signup));
        type(screen, R.id.edt_confirmpassword, "abc123");
        assertEquals("Please enter a valid E-Mail", submit(screen, signup));
        type(screen, R.id.edt_emailId, "lina@example.com");
        // deleting into the country code brings the prefix back
        type(screen, R.id.edt_mobilenumber, "96");
        // The watcher turns "96" back into "962", so the field never holds less than the
        // three-digit country code.
        assertEquals("962", ((EditText) screen.findViewById(R.id.edt_mobilenumber)).getText().toString());
        // This number is one digit short of the 12-digit one accepted next.
        type(screen, R.id.edt_mobilenumber, "96279555123");
        assertEquals("Please enter a valid Mobile Number", submit(screen, signup));
        type(screen, R.id.edt_mobilenumber, "962795551234");
        assertEquals("Please Accept Terms and Condition", submit(screen, signup));
        // The terms check only reports; it does not tick the box.
        assertFalse(((CheckBox) screen.findViewById(R.id.cbTermsAndCondition)).isChecked());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void termsAndPrivacyLinksOpenTheirPages() {
        Registraion screen = start(Registraion.class);
        TextView text = screen.findViewById(R.id.tvConfirmTermsCondition);
        ClickableSpan[] spans = links(screen);
        assertEquals(2, spans.length);
        assertEquals("Terms & Condition", linkText(screen, spans[0]));
        assertEquals("Privacy Policy", linkText(screen, spans[1]));

        // Calling onClick with the TextView stands for a tap on the link; the -1 default shows up
        // if the "type" extra is missing.
        spans[0].onClick(text);
        Intent terms = nextStarted();
        assertEquals(CMSActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(ConstantsInternal.CMS.TermsCondition.getValue(), terms.getIntExtra("type", -1));
        spans[1].onClick(text);
        Intent privacy = nextStarted();
        assertEquals(CMSActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(ConstantsInternal.CMS.PrivacyPolicy.getValue(), privacy.getIntExtra("type", -1));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void registrationInArabicLinksBothPages() {
        // The language and direction are switched before the screen is built, so Registraion makes
        // its terms line from the Arabic Constants.
        arabic();
        Registraion screen = start(Registraion.class);
        ClickableSpan[] spans = links(screen);
        assertEquals(2, spans.length);
        // The links are compared with Constants, which initViews filled in Arabic, so the check
        // does not depend on the wording.
        assertEquals(Constants.TermsAndCondition, linkText(screen, spans[0]));
        assertEquals(Constants.PrivacyPolicy, linkText(screen, spans[1]));
        // The decor view's direction shows that the screen applied the stored RTL setting.
        assertEquals(View.LAYOUT_DIRECTION_RTL, screen.getWindow().getDecorView().getLayoutDirection());
    }
}
