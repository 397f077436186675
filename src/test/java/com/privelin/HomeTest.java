/*
 * Exercises HomeActivity's tab bar, the double back press that exits, the More tab's language
 * toggle, the profile screen and logout, all after signing in. The tab helper clicks the tab's
 * view and then reads the fragment in flContainer, so each tab is checked by the type of fragment
 * it shows. Both the language switch and logout finish Home and start a new activity, which the
 * tests pick up with startNext or nextStarted. The stored user and language are read back through
 * SessionManager's singletons.
 */
package com.privelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.privelin.activity.HomeActivity;
import com.privelin.activity.Login;
import com.privelin.activity.ProfileActivity;
import com.privelin.fragment.DashBoard;
import com.privelin.fragment.More;
import com.privelin.fragment.Orders;
import com.privelin.fragment.SendPackage;
import com.privelin.util.app.Constants;
import com.privelin.util.app.ConstantsInternal;
import com.privelin.util.app.SessionManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Home's tabs and back, the language switch, the profile and logging out. */
public class HomeTest extends AppTest {

    /** Taps Home's tab at the position and returns the fragment it shows. */
    private static Fragment tab(HomeActivity home, int position) {
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Clicks the tab's own view, found as a child of the strip at index 0, so the real click
        // path runs rather than a programmatic select.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(position));
        // Read after the click, once the fragment in the container has been swapped.
        return home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    private static EditText edit(ProfileActivity profile, int id) {
        return profile.findViewById(id);
    }

    private static String tabText(HomeActivity home, int position) {
        return ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(position).getText().toString();
    }

    @Test
    public void tabsShowTheirScreensAndBackTwiceLeaves() throws Exception {
        signIn("sara@example.com");
        HomeActivity home = start(HomeActivity.class);
        assertEquals(Constants.Home, tabText(home, 0));
        assertEquals(Constants.SendPackage, tabText(home, 1));
        assertEquals(Constants.Orders, tabText(home, 2));
        assertEquals(Constants.More, tabText(home, 3));
        // Before any tab is tapped, the container already shows the dashboard.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof DashBoard);
        assertTrue(tab(home, 1) instanceof SendPackage);
        assertTrue(tab(home, 2) instanceof Orders);
        assertTrue(tab(home, 3) instanceof More);
        assertTrue(tab(home, 0) instanceof DashBoard);

        // The first press only shows a toast and keeps Home open.
        home.onBackPressed();
        assertEquals(Constants.PleaseclickBACKagaintoexit, ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // after two seconds the first press no longer counts
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        // Advancing 2100 ms puts this press outside the window, so it counts as a first press
        // again; only the next press, inside the window, finishes Home.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void languageToggleRestartsHomeInArabicRightToLeftAndBackInEnglish() throws Exception {
        signIn("sara@example.com");
        HomeActivity home = start(HomeActivity.class);
        // Constants.Home is captured now because, after the switch, the same field reads the
        // Arabic label, as the next screen's asserts show.
        String englishHome = Constants.Home;
        More more = (More) tab(home, 3);
        // The toggle stores "ar" with right-to-left direction and finishes Home; the new Home is
        // then taken as the next started activity.
        click(more.getView().findViewById(R.id.tlbarLangswitchToggle));
        assertTrue(home.isFinishing());
        assertEquals("ar", SessionManager.AppProperties.getInstance().getLanguageCode());
        assertEquals(ConstantsInternal.AppDirection.RTL, SessionManager.AppProperties.getInstance().getAppDirection());

        HomeActivity arabic = (HomeActivity) startNext();
        assertEquals("الصفحة الرئيسية", tabText(arabic, 0));
        assertEquals(Constants.Home, tabText(arabic, 0));
        // The direction is applied to the whole window's decor view, not only to the tab labels.
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getWindow().getDecorView().getLayoutDirection());
        More arabicMore = (More) tab(arabic, 3);

        click(arabicMore.getView().findViewById(R.id.tlbarLangswitchToggle));
        assertTrue(arabic.isFinishing());
        assertEquals("en", SessionManager.AppProperties.getInstance().getLanguageCode());
        HomeActivity english = (HomeActivity) startNext();
        assertEquals(englishHome, tabText(english, 0));
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void profileUpdateIsStoredInTheSessionAndShownInMore() throws Exception {
        signIn("sara@example.com");
        HomeActivity home = start(HomeActivity.class);
        click(tab(home, 3).getView().findViewById(R.id.llProfile));
        ProfileActivity profile = (ProfileActivity) startNext();
        EditText name = edit(profile, R.id.edtFirstName);
        assertEquals("Sara", name.getText().toString());
        assertEquals("Sara Trading", edit(profile, R.id.edtCompanyName).getText().toString());
        assertEquals("sara@example.com", edit(profile, R.id.edtEmail).getText().toString());
        assertEquals("962790000001", ((TextView) profile.findViewById(R.id.edtMobileNumber)).getText().toString());

        // The trailing space is trimmed when saved, as the asserts below show.
        name.setText("Sara M ");
        edit(profile, R.id.edtCompanyName).setText("Sara Logistics");
        edit(profile, R.id.edtEmail).setText("sara.m@example.com");
        click(profile.findViewById(R.id.btnSaveProfile));
        SessionManager.User user = SessionManager.User.getInstance();
        assertEquals("Sara M", user.getFirstName());
        // The company field is stored as the user's last name.
        assertEquals("Sara Logistics", user.getLastName());
        assertEquals("sara.m@example.com", user.getEmail());

        click(profile.findViewById(R.id.tlbarBack));
        assertTrue(profile.isFinishing());
        tab(home, 0);
        // More shows the updated name after switching away and back.
        assertEquals("Sara M", ((TextView) tab(home, 3).getView().findViewById(R.id.tvUserName)).getText().toString());
    }

    @Test
    public void profileAndPasswordFormsReportTheirFirstFailingCheck() throws Exception {
        signIn("sara@example.com");
        ProfileActivity profile = start(ProfileActivity.class);
        EditText name = edit(profile, R.id.edtFirstName);
        EditText email = edit(profile, R.id.edtEmail);
        // A name made only of spaces fails first, then an empty company fails as the last name,
        // then an email without "@".
        name.setText("  ");
        click(profile.findViewById(R.id.btnSaveProfile));
        assertEquals("First Name cannot be empty", snackbar(profile));
        name.setText("Sara");
        edit(profile, R.id.edtCompanyName).setText("");
        click(profile.findViewById(R.id.btnSaveProfile));
        assertEquals("Last Name cannot be empty", snackbar(profile));
        edit(profile, R.id.edtCompanyName).setText("Sara Co");
        email.setText("sara.example.com");
        click(profile.findViewById(R.id.btnSaveProfile));
        assertEquals("Please enter a valid E-Mail", snackbar(profile));
        // Failed saves leave the stored session unchanged.
        assertEquals("Sara Trading", SessionManager.User.getInstance().getLastName());
        assertEquals("sara@example.com", SessionManager.User.getInstance().getEmail());
        // an empty email is allowed
        email.setText("");
        click(profile.findViewById(R.id.btnSaveProfile));
        assertEquals("", SessionManager.User.getInstance().getEmail());

        // Password checks run in order: old password, new password, then whether the new and
        // confirmed passwords match.
        click(profile.findViewById(R.id.btnUpdate));
        assertEquals("Old Password cannot be empty", snackbar(profile));
        edit(profile, R.id.edOldPassword).setText("secret1");
        click(profile.findViewById(R.id.btnUpdate));
        assertEquals("New Password cannot be empty", snackbar(profile));
        edit(profile, R.id.edNewPassword).setText("secret2");
        edit(profile, R.id.edConfirmPassword).setText("secret3");
        click(profile.findViewById(R.id.btnUpdate));
        assertEquals(Constants.PasswordNotMatching, snackbar(profile));
    }

    @Test
    public void logoutClearsTheSessionAndOpensLoginAlone() throws Exception {
        signIn("sara@example.com");
        HomeActivity home = start(HomeActivity.class);
        click(tab(home, 3).getView().findViewById(R.id.llLogout));
        // Logout empties the stored user key.
        assertEquals("", SessionManager.User.getInstance().getKey());
        Intent next = nextStarted();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        // The mask ignores other flags but requires both of these, so Login opens in a fresh task
        // with nothing behind it.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, next.getFlags() & flags);
        assertTrue(home.isFinishing());
    }
}
