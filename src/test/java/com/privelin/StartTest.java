/*
 * Checks where SplashActivity leads in three cases: a matching version, a version check that
 * cannot connect, and a newer version on the server; it also checks the ordering used by
 * VersionComparator. The server, start, signIn, nextStarted and waitFor come from AppTest. Each
 * test starts SplashActivity and then looks at the next started intent or at the latest dialog.
 */
package com.privelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.privelin.activity.HomeActivity;
import com.privelin.activity.Login;
import com.privelin.activity.SplashActivity;
import com.privelin.util.app.SessionManager;
import com.privelin.util.common.VersionComparator;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The launcher checks the app version against the API, then opens Login or Home. */
public class StartTest extends AppTest {

    @Test
    public void sameVersionOpensLoginWithoutSessionAndHomeWithOne() throws Exception {
        // No one is signed in yet, and by default the server answers the manifest's versionName,
        // so the versions match.
        start(SplashActivity.class);
        assertEquals(Login.class.getName(), nextStarted().getComponent().getClassName());

        // The second start of SplashActivity differs from the first only by this sign-in, so the
        // change to HomeActivity follows from it.
        signIn("sara@example.com");
        start(SplashActivity.class);
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void unreachableVersionCheckStillOpensLogin() {
        // Nothing normally listens on loopback port 1, so the version request fails to connect,
        // yet the splash must still move on to Login.
        SessionManager.AppProperties.getInstance().setDevelopmentURL("http://127.0.0.1:1/");
        start(SplashActivity.class);
        assertEquals(Login.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void newerServerVersionShowsTheUpdateDialog() {
        // Compared part by part, 1.10 counts as newer than, say, 1.9 (10 > 9), although as plain
        // text it sorts before it.
        server.setAppVersion("1.10");
        start(SplashActivity.class);
        // The dialog can appear only after the version request has answered, so the test polls.
        // Requiring tvTitle skips any latest dialog that lacks that view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("New Version", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString().startsWith("There is newer version"));
        assertEquals("Update", ((TextView) dialog.findViewById(R.id.btnUpdate)).getText().toString());
    }

    @Test
    public void versionsCompareNumericallyPartByPart() {
        // 1.9 against 1.10 compares 9 with 10. In 1.0 against 1, the missing part counts as 0. 2
        // against 1.9.9 is decided by the first part, 2 > 1.
        assertTrue(VersionComparator.compareVersionNames("1.9", "1.10") < 0);
        assertEquals(0, VersionComparator.compareVersionNames("1.0", "1"));
        assertTrue(VersionComparator.compareVersionNames("2", "1.9.9") > 0);
    }
}
