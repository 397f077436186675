/*
 * Shows the contact screen: after binding its views it applies the layout direction, titles the
 * toolbar and adds the ContactUs fragment to flContainer on a first start; the back arrow finishes
 * the activity.
 */
package com.privelin.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privelin.R;
import com.privelin.fragment.ContactUs;
import com.privelin.util.app.Constants;
import com.privelin.util.common.CommonFunctions;

/**
 * Hosts the ContactUs fragment under a toolbar whose back arrow closes the screen.
 */
public class ContactUsActivity extends AppCompatActivity {

    @BindView(R.id.tlbarBack)
    ImageView tlbarBack;
    @BindView(R.id.tlbar_text)
    TextView tlbarText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        // Must follow setContentView, as binding looks the views up in the window; tlbarText stays
        // null until then.
        ButterKnife.bind(this);
        CommonFunctions.getInstance().ChangeDirection(this);
        tlbarText.setText(Constants.ContactUs);
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.flContainer, new ContactUs()).commit();
        }
    }

    @OnClick(R.id.tlbarBack)
    public void onViewClicked(View v) {
        // Only tlbarBack is routed here by the binding, so any other id falls through with no
        // effect.
        switch (v.getId()) {
            case R.id.tlbarBack:
                finish();
                break;
        }
    }
}
