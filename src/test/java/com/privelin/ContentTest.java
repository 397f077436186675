/*
 * Checks the screens reached from the More tab. Each content row opens CMSActivity, whose WebView
 * must get an HTML page that embeds the matching resource file, sets the body direction and names
 * a font present in the app's assets. clickMoreRow signs in, opens Home on More and clicks a row;
 * the resulting screen or intent is then taken with startNext or nextStarted. Other tests cover a
 * page left empty when offline or when the server is unreachable, the Contact Us intents and the
 * share chooser.
 */
package com.privelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.TabLayout;
import android.webkit.WebView;
import android.widget.TextView;

import com.privelin.activity.CMSActivity;
import com.privelin.activity.ContactUsActivity;
import com.privelin.activity.HomeActivity;
import com.privelin.util.app.Constants;
import com.privelin.util.app.SessionManager;
import com.privelin.util.common.CustomProgressDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** About, privacy, terms; Contact us; Share app: all reached from Home's More tab. */
public class ContentTest extends AppTest {

    /** Signs in, opens Home, selects the More tab and clicks the row. */
    private HomeActivity clickMoreRow(int rowId) throws Exception {
        signIn("sara@example.com");
        HomeActivity home = start(HomeActivity.class);
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Tab 3 is More, whose rows are looked up by id below.
        tabs.getTabAt(3).select();
        idle();
        click(home.findViewById(rowId));
        return home;
    }

    /** Opens the CMS page the app asked for and returns the page the WebView was given. */
    private ShadowWebView.LoadDataWithBaseURL cmsPage(String title) throws Exception {
        Activity cms = startNext();
        assertTrue(cms instanceof CMSActivity);
        assertEquals(title, ((TextView) cms.findViewById(R.id.tlbar_text)).getText().toString());
        ShadowWebView web = shadowOf((WebView) cms.findViewById(R.id.tvCMSValue));
        // The content arrives asynchronously, so the test waits until the WebView records a
        // loadDataWithBaseURL call.
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        return web.getLastLoadDataWithBaseURL();
    }

    private String standIn(String file) throws Exception {
        // Reads the expected body from the test resources by file name; the .en or .ar part of the
        // name picks the language.
        try (InputStream in = getClass().getResourceAsStream("/standin/courier/cms/" + file)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private void assertPage(ShadowWebView.LoadDataWithBaseURL page, String file, String dir, String font) throws Exception {
        assertEquals("text/html", page.mimeType);
        // The page wraps the resource content in its own markup, so containment rather than
        // equality is checked.
        assertTrue(page.data.contains(standIn(file)));
        // dir is ltr for English and rtl for Arabic, and the font file differs to match.
        assertTrue(page.data.contains("<body style=\"direction:" + dir + "\">"));
        assertTrue(page.data.contains("url(\"file:///android_asset/fonts/" + font + "\")"));
        // The font the page names ships in the app's assets.
        app.getAssets().open("fonts/" + font).close();
    }

    @Test
    public void eachPageShowsItsTitleAndEnglishContentLeftToRight() throws Exception {
        HomeActivity home = clickMoreRow(R.id.llAboutUs);
        assertPage(cmsPage("About Us"), "about-us.en.html", "ltr", "font_regular.ttf");
        click(home.findViewById(R.id.llPrivacyPolicy));
        assertPage(cmsPage("Privacy Policy"), "privacy-and-policy.en.html", "ltr", "font_regular.ttf");
        click(home.findViewById(R.id.llTermsAndCondition));
        assertPage(cmsPage("Terms & Condition"), "terms-and-condition.en.html", "ltr", "font_regular.ttf");
    }

    @Test
    public void termsInArabicShowArabicContentRightToLeft() throws Exception {
        arabic();
        clickMoreRow(R.id.llTermsAndCondition);
        ShadowWebView.LoadDataWithBaseURL page = cmsPage("الشروط و الأحكام");
        assertPage(page, "terms-and-condition.ar.html", "rtl", "font_regular_ar.ttf");
        // The Arabic page must not also carry the English content.
        assertFalse(page.data.contains(standIn("terms-and-condition.en.html")));
    }

    @Test
    public void cmsPageStaysEmptyOfflineOrWhenTheServerIsUnreachable() throws Exception {
        HomeActivity home = clickMoreRow(R.id.llAboutUs);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline, so the screen toasts the no-connection message,
        // loads nothing and shows no progress.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity offline = startNext();
        assertEquals(Constants.NoInternetConnection, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((WebView) offline.findViewById(R.id.tvCMSValue)).getLastLoadDataWithBaseURL());
        assertFalse(CustomProgressDialog.getInstance().isShowing());

        // Connectivity is restored so that only the unreachable server can keep the page empty in
        // the second half.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        SessionManager.AppProperties.getInstance().setDevelopmentURL("http://127.0.0.1:1/");
        click(home.findViewById(R.id.llAboutUs));
        Activity unreachable = startNext();
        // Even with a network, a failed request leaves the WebView without any loaded page.
        assertNull(shadowOf((WebView) unreachable.findViewById(R.id.tvCMSValue)).getLastLoadDataWithBaseURL());
    }

    @Test
    public void contactRowsStartWhatsAppDialMailAndFacebook() throws Exception {
        clickMoreRow(R.id.llContactUs);
        Activity contact = startNext();
        assertTrue(contact instanceof ContactUsActivity);
        assertEquals("Contact Us", ((TextView) contact.findViewById(R.id.tlbar_text)).getText().toString());
        assertEquals("+962790000001", ((TextView) contact.findViewById(R.id.tvWhatsAppNumber1)).getText().toString());

        // Each row must start an intent with the exact action and data string. Chat links carry
        // the number without a plus sign, while dial URIs keep it.
        assertStarts(contact, R.id.llWhatsapp1, Intent.ACTION_VIEW, "https://api.whatsapp.com/send?phone=962790000001");
        assertStarts(contact, R.id.llWhatsapp2, Intent.ACTION_VIEW, "https://api.whatsapp.com/send?phone=962790000002");
        assertStarts(contact, R.id.llPhoneNumber1, Intent.ACTION_DIAL, "tel:+962790000003");
        assertStarts(contact, R.id.llPhoneNumber2, Intent.ACTION_DIAL, "tel:+962790000004");
        assertStarts(contact, R.id.llEmail, Intent.ACTION_SENDTO, "mailto:support@speed-delivery.example");
        assertStarts(contact, R.id.ivFacebook, Intent.ACTION_VIEW, "https://www.facebook.com/speeddelivery.example");

        click(contact.findViewById(R.id.tlbarBack));
        assertTrue(contact.isFinishing());
    }

    private void assertStarts(Activity screen, int viewId, String action, String uri) {
        click(screen.findViewById(viewId));
        // Reads the intent the click started without launching it, so each row can be checked in
        // turn on the same screen.
        Intent intent = nextStarted();
        assertEquals(action, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    @Test
    public void shareAppOpensTheChooserWithTheShareText() throws Exception {
        clickMoreRow(R.id.llShareApp);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share App", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the actual plain-text send intent in EXTRA_INTENT, and the share text
        // is compared exactly.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("I am using the PriveLin App. You can find it @ ", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
