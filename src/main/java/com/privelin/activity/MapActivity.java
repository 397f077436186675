package com.privelin.activity;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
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
import com.privelin.apimodel.ListAddressApiResponse;
import com.privelin.util.app.Constants;
import com.privelin.util.app.ConstantsInternal;
import com.privelin.util.common.CommonFunctions;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Shows a place and its geocoded address; Next opens AddAddress with it. The int extra "type"
 * (MapFrom) says where the place comes from: Suggestion brings "latitude" and "longitude",
 * EditAddress brings the stored address in "data", None uses the device's last known location.
 * No map is drawn: a plain area with a pin stands where the map would be.
 */
public class MapActivity extends AppCompatActivity {

    /**
     * The live instance, so AddAddress can close this screen after saving.
     */
    public static Activity mActivity;

    @BindView(R.id.tlbarBack)
    ImageView tlbarBack;
    @BindView(R.id.tlbar_text)
    TextView tlbarText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.btnNext)
    TextView btnNext;

    int type;
    /**
     * Sent to AddAddress as they are. For EditAddress they are the stored strings, so AddAddress's
     * exact match restores the stored fields when the place is unchanged.
     */
    String latitude = "0.0";
    String longitude = "0.0";
    /**
     * The place's address; one without address lines while the geocoder knows none there.
     */
    Address mAddress = new Address(Locale.getDefault());
    ListAddressApiResponse.Datum mAddressData = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        mActivity = this;
        ButterKnife.bind(this);
        tlbarText.setText(Constants.SetLocation);
        btnNext.setText(Constants.Next);
        LoadLocation();
    }

    private void LoadLocation() {
        type = getIntent().getExtras().getInt("type");
        if (type == ConstantsInternal.MapFrom.EditAddress.getValue()) {
            mAddressData = (ListAddressApiResponse.Datum) getIntent().getExtras().getSerializable("data");
            latitude = mAddressData.getLatitude();
            longitude = mAddressData.getLongitude();
        } else if (type == ConstantsInternal.MapFrom.Suggestion.getValue()) {
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
        } else {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null)
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                latitude = String.valueOf(location.getLatitude());
                longitude = String.valueOf(location.getLongitude());
            }
        }

        try {
            List<Address> addressList = new Geocoder(this).getFromLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), 1);
            // The geocoder answers with an empty list when it knows no address there.
            if (!addressList.isEmpty()) {
                mAddress = addressList.get(0);
                tvAddress.setText(mAddress.getAddressLine(0));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tlbarBack, R.id.btnNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tlbarBack:
                finish();
                break;
            case R.id.btnNext:
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putString("latitude", latitude);
                bundle.putString("longitude", longitude);
                bundle.putParcelable("address_data", mAddress);
                if (type == ConstantsInternal.MapFrom.EditAddress.getValue())
                    bundle.putSerializable("data", mAddressData);
                CommonFunctions.getInstance().newIntent(this, AddAddress.class, bundle, false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mActivity == this)
            mActivity = null;
    }
}
