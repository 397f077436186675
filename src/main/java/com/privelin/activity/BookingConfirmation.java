/*
 * Shows the success screen after an order is booked. onCreate reads the order passed in the
 * launching intent, and initView then fills the texts from Constants and from the order's awb
 * number. It also starts a delayed check mark and an entrance animation. The continue button
 * leaves the screen through the back action.
 */
package com.privelin.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fujiyuu75.sequent.Sequent;
import com.privelin.R;
import com.privelin.apimodel.BookOrderApiResponse;
import com.privelin.util.app.Constants;
import com.privelin.util.checkview.CheckView;

public class BookingConfirmation extends AppCompatActivity {

    @BindView(R.id.tlbarBack)
    ImageView tlbarBack;
    @BindView(R.id.tlbar_text)
    TextView tlbarText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cvSuccess)
    CheckView cvSuccess;
    @BindView(R.id.tvOrderPlace)
    TextView tvOrderPlace;
    @BindView(R.id.tvThanksForYourOrder)
    TextView tvThanksForYourOrder;
    @BindView(R.id.tvOrderRefrenceNumber)
    TextView tvOrderRefrenceNumber;
    @BindView(R.id.btnContinueShopping)
    TextView btnContinueShopping;
    @BindView(R.id.llParentLayout)
    LinearLayout llParentLayout;
    /**
     * Set only from the intent's "data" extra. initView dereferences it, so the launching intent
     * must carry a serializable "data" extra of this type.
     */
    BookOrderApiResponse.Data mOrderData = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_confirmation);
        ButterKnife.bind(this);

        if (getIntent() != null && getIntent().getExtras() != null) {
            this.mOrderData = (BookOrderApiResponse.Data) getIntent().getExtras().getSerializable("data");

        }


        // initView runs only after the extra is read, because it builds the reference line from
        // mOrderData.
        initView();

        btnContinueShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onBackPressed is not overridden here, so this button finishes the screen as the
                // system back key would. The toolbar back arrow is hidden in initView, which
                // leaves this button and the system back key as the ways out.
                onBackPressed();
            }
        });
    }

    private void initView() {
        tlbarText.setText(Constants.RequestPlaced);
        tlbarBack.setVisibility(View.GONE);


        tvOrderPlace.setText(Constants.OrderPlaced);
        tvThanksForYourOrder.setText(Constants.ThanksForYourOrder);
        tvOrderRefrenceNumber.setText(Constants.OrderReferenceNo+mOrderData.getAwb_number());
        btnContinueShopping.setText(Constants.Home);

        // The check mark animation is deferred by 100 ms through a Handler on the main thread
        // instead of starting directly in onCreate.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                cvSuccess.check();
            }
        }, 100);

        // Animates the children of llParentLayout one after another, each over 300 ms, using the
        // overshoot animation resource.
        Sequent
                .origin(llParentLayout)
                .duration(300)
                .anim(this, R.anim.overshoot)
                .start();
    }
}
