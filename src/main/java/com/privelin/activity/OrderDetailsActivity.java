/*
 * Shows one order's details. onCreate binds the views, reads the "orderKey" extra and requests
 * that order through CommonApiCalls. On success the response's Data object goes first to LoadData,
 * which fills the order, payment, receiver and note fields, and then to LoadStatus, which turns
 * the track list into a vertical step indicator. mOrderKey is the only state carried between these
 * steps. The views must be bound before the callback runs because both loaders write to them.
 */
package com.privelin.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyachi.stepview.VerticalStepView;
import com.privelin.R;
import com.privelin.api.CommonApiCalls;
import com.privelin.apimodel.OrderViewApiResponse;
import com.privelin.callback.ApiCallback;
import com.privelin.util.app.Constants;
import com.privelin.util.common.CommonFunctions;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The bound fields stay null until ButterKnife.bind assigns them in onCreate.
 */
public class OrderDetailsActivity extends AppCompatActivity {
    @BindView(R.id.tlbarBack)
    ImageView tlbarBack;
    @BindView(R.id.tlbar_text)
    TextView tlbarText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvOrderID)
    TextView tvOrderID;
    @BindView(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.tvOrderDate)
    TextView tvOrderDate;
    @BindView(R.id.tvGoodsCostPaidByReceiver)
    TextView tvGoodsCostPaidByReceiver;
    @BindView(R.id.tvDeliveryFeePaidByReceiver)
    TextView tvDeliveryFeePaidByReceiver;
    @BindView(R.id.orderInfo)
    CardView orderInfo;
    @BindView(R.id.tvReceiverName)
    TextView tvReceiverName;
    @BindView(R.id.tvReceiverNumber)
    TextView tvReceiverNumber;
    @BindView(R.id.tsCustomerAddress)
    TextView tsCustomerAddress;
    @BindView(R.id.receiverInfo)
    CardView receiverInfo;
    @BindView(R.id.tvNotes)
    TextView tvNotes;
    @BindView(R.id.tvPackageContent)
    TextView tvPackageContent;


    /**
     * Key sent to the order-view call; it starts empty and is replaced from the launching intent's
     * extras before LoadApi runs.
     */
    String mOrderKey = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        // Binding must come before initView and the API call, since both write to the bound
        // fields.
        ButterKnife.bind(this);

        initView();

        // Expects the launching intent to carry extras with a String under "orderKey"; the key is
        // read before LoadApi so the request uses it.
        mOrderKey = getIntent().getExtras().getString("orderKey");
        LoadApi();
    }

    private void LoadApi() {
        // onSuccess casts the result to OrderViewApiResponse; onFailure leaves the screen as
        // initView set it.
        CommonApiCalls.getInstance().orderView(this, mOrderKey, new ApiCallback.Listener() {
            @Override
            public void onSuccess(Object object) {
                OrderViewApiResponse.Data data = ((OrderViewApiResponse) object).getData();
                LoadData(data);
                // LoadData runs before LoadStatus, and both read the same Data instance.
                LoadStatus(data);
            }

            @Override
            public void onFailure(String strMessage) {

            }
        });
    }

    private void LoadData(OrderViewApiResponse.Data data) {
        // The AWB number, prefixed with '#', is shown both as the toolbar title and in the order
        // ID field, replacing the empty title set by initView.
        tlbarText.setText("#" + data.getAwbNumber());

        tvOrderID.setText("#" + data.getAwbNumber());
        tvOrderDate.setText(data.getBookingDateTime());
        tvOrderStatus.setText(data.getBookingStatusName());
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // a string it cannot parse.
        tvOrderStatus.setTextColor(Color.parseColor(data.getBookingStatusColor()));


        // Each payment line is hidden first and shown only when its paid-by flag equals 1, so any
        // other flag value leaves it hidden.
        tvGoodsCostPaidByReceiver.setVisibility(View.GONE);
        if (data.getGoodCostPaidBy() == 1) {
            tvGoodsCostPaidByReceiver.setVisibility(View.VISIBLE);
            // The CommonFunctions helper formats the goods cost with its currency code, and
            // MessageFormat then places it into the Constants pattern.
            String goodsCost = MessageFormat.format(Constants.GoodCostRecivableFromReceiver, CommonFunctions.DeciamlDigitsAfterDotValue.getWithCurrencyCodeOriginal(data.getGoodsCost()));
            tvGoodsCostPaidByReceiver.setText(goodsCost);
        }
        tvDeliveryFeePaidByReceiver.setVisibility(View.GONE);
        if (data.getDeliveryFeePaidBy() == 1) {
            tvDeliveryFeePaidByReceiver.setVisibility(View.VISIBLE);
            String deliveryFee = MessageFormat.format(Constants.DeliveryFeePaidByReceiver, CommonFunctions.DeciamlDigitsAfterDotValue.getWithCurrencyCodeOriginal(data.getDeliveryFee()));
            tvDeliveryFeePaidByReceiver.setText(deliveryFee);
        }

        tvReceiverName.setText(data.getReceiverName());
        tvReceiverNumber.setText(data.getReceiverContactNumber());
        // Builds the address from up to five parts in a fixed order, skipping null or empty ones;
        // each included part except the zipcode ends with a newline. For example, name "Home",
        // empty flat and apartment, landmark "Park" and zipcode "12345" give "Home\nPark\n12345",
        // and without a zipcode the text ends in a newline.
        String receiverAddress = "";
        if (data.getReceiver().getAddressName() != null && !data.getReceiver().getAddressName().isEmpty()) {
            receiverAddress = data.getReceiver().getAddressName() + "\n";
        }
        if (data.getReceiver().getFlatNo() != null && !data.getReceiver().getFlatNo().isEmpty()) {
            receiverAddress = receiverAddress + data.getReceiver().getFlatNo() + "\n";
        }
        if (data.getReceiver().getApartmentName() != null && !data.getReceiver().getApartmentName().isEmpty()) {
            receiverAddress = receiverAddress + data.getReceiver().getApartmentName() + "\n";
        }
        if (data.getReceiver().getLandmark() != null && !data.getReceiver().getLandmark().isEmpty()) {
            receiverAddress = receiverAddress + data.getReceiver().getLandmark() + "\n";
        }
        if (data.getReceiver().getZipcode() != null && !data.getReceiver().getZipcode().isEmpty()) {
            receiverAddress = receiverAddress + data.getReceiver().getZipcode();
        }


        tsCustomerAddress.setText(receiverAddress);


        // Notes and package content are each shown after their Constants label and " : ".
        tvNotes.setText(Constants.Notes + " : " + data.getNotes());
        tvPackageContent.setText(Constants.PackageContent + " : " + data.getPackageContent());
    }

    private void initView() {
        // Clears the toolbar title until LoadData sets it from the response.
        tlbarText.setText("");

    }

    /**
     * Each track entry becomes one step label, with its status name and creation time on two
     * lines, in list order. count totals the entries whose completed flag is 1, and count-1 is
     * passed as the completing position. For flags 1,1,0, count is 2 and the indicator marks
     * position 1, the second step.
     */
    private void LoadStatus(OrderViewApiResponse.Data data) {
        VerticalStepView stepsView = findViewById(R.id.step_view);

        List<String> list = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < data.getTrack().size(); i++) {
            list.add(data.getTrack().get(i).getStatusName() + "\n" + data.getTrack().get(i).getCreatedAt());

            if(data.getTrack().get(i).getCompleted() == 1)
                count++;
        }

        // Completed and attention steps share the completed icon, and both text colors use the
        // same app color, so only the line colors and icons separate finished steps from pending
        // ones.
        stepsView
                .setStepsViewIndicatorComplectingPosition(count-1)
                .reverseDraw(false)
                .setStepViewTexts(list)
                .setLinePaddingProportion(0.85f)
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(OrderDetailsActivity.this, R.color.green))
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(OrderDetailsActivity.this, R.color.dark_gray))
                .setStepViewComplectedTextColor(ContextCompat.getColor(OrderDetailsActivity.this, R.color.appcolor))
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(OrderDetailsActivity.this, R.color.appcolor))
                .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(OrderDetailsActivity.this, R.drawable.ic_status_completed))
                .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(OrderDetailsActivity.this, R.drawable.ic_status_pending))
                .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(OrderDetailsActivity.this, R.drawable.ic_status_completed));
    }

    /**
     * Only tlbarBack is bound here, so the switch has a single case, which closes the activity.
     */
    @OnClick(R.id.tlbarBack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tlbarBack:
                finish();
                break;
        }
    }
}
