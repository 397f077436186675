/*
 * Shows one content page chosen by an int "type" extra. For the three known types the title comes
 * from Constants. The body is fetched through CommonApiCalls.CMSPage and rendered as a full HTML
 * page in a WebView. The app's language code picks which translation, font and text direction are
 * used. With no extras nothing is set or fetched, and the back arrow simply finishes the activity.
 */
package com.privelin.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privelin.R;
import com.privelin.api.CommonApiCalls;
import com.privelin.apimodel.CMSResponse;
import com.privelin.callback.ApiCallback;
import com.privelin.util.app.Constants;
import com.privelin.util.app.ConstantsInternal;
import com.privelin.util.app.SessionManager;

public class CMSActivity extends AppCompatActivity {

    @BindView(R.id.tlbarBack)
    ImageView tlbarBack;
    @BindView(R.id.tlbar_text)
    TextView tlbarText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvCMSValue)
    WebView tvCMSValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cms);
        ButterKnife.bind(this);

        initView();


    }

    private void initView() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Bundle.getInt returns 0 when the key is missing, so that case is compared against
            // the CMS values like any other value.
            int type = getIntent().getExtras().getInt("type");
            // A type matching none of the three values leaves the title as the layout sets it, but
            // the page is still requested with that type.
            if (type == ConstantsInternal.CMS.AboutUs.getValue()) {
                tlbarText.setText(Constants.AboutUs);
            } else if (type == ConstantsInternal.CMS.PrivacyPolicy.getValue()) {
                tlbarText.setText(Constants.PrivacyPolicy);
            } else if (type == ConstantsInternal.CMS.TermsCondition.getValue()) {
                tlbarText.setText(Constants.TermsAndCondition);
            }

            CommonApiCalls.getInstance().CMSPage(this, type, new ApiCallback.Listener() {
                @Override
                public void onSuccess(Object genericResponse) {
                    // The cast relies on CMSPage handing this listener a CMSResponse on success.
                    CMSResponse response = (CMSResponse) genericResponse;
                    CMSResponse.Data data = response.getData();


                    String html = "";
                    // "en" picks the English content, the regular font asset and left-to-right
                    // text. Every other language code picks the Arabic content, the _ar font asset
                    // and right-to-left text. Both branches share the same CSS: 14px justified
                    // text, a 16pt line height, and 1px collapsed table borders.
                    if (SessionManager.AppProperties.getInstance().getLanguageCode().equals("en"))
                        html = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/font_regular.ttf\")}" +
                                "body, table {font-family: MyFont;font-size: 14px;text-align: justify;line-height: 16pt;} " +
                                "figure {margin:0px} td {padding:2px 10px} table { border-collapse: collapse;}" +
                                " table, th, td { border: 1px solid #DDDEE0;}"
                                + "</style></head>"
                                + "<body style=\"direction:ltr\">"
                                + data.getEn().getContent()
                                + "</body></html>";
                    else
                        html = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/font_regular_ar.ttf\")}" +
                                "body, table {font-family: MyFont;font-size: 14px;text-align: justify;line-height: 16pt;} " +
                                "figure {margin:0px} td {padding:2px 10px} table { border-collapse: collapse;}" +
                                " table, th, td { border: 1px solid #DDDEE0;}"
                                + "</style></head>"
                                + "<body style=\"direction:rtl\">"
                                + data.getAr().getContent()
                                + "</body></html>";
                    // Both the base URL and the history URL are null, so the built string is the
                    // entire page.
                    tvCMSValue.
                            loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

                }

                // Failures are ignored: the title stays set and the WebView remains empty.
                @Override
                public void onFailure(String errorMsg) {

                }
            });


        }
    }

    @OnClick(R.id.tlbarBack)
    public void onViewClicked(View v) {
        // Only the back arrow is wired to this handler, so the switch has a single case.
        switch (v.getId()) {
            case R.id.tlbarBack:
                finish();
                break;

        }

    }
}
