/*
 * Collects the details of a map-picked location and saves them through the API, either as a new
 * address or as an update to an existing one. onCreate binds the views, initView sets the labels
 * and hints, and LoadData fills the fields from the intent extras, where the "type" extra picks a
 * fresh geocoded location or edit mode. LoadData stores latitude, longitude and completeAddress in
 * fields that performAddAddress later sends. A successful save finishes this screen after a delay,
 * flags both address lists for a reload and closes the map screen if it is still referenced.
 */
package com.privelin.activity;

import android.location.Address;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privelin.R;
import com.privelin.api.CommonApiCalls;
import com.privelin.apimodel.ListAddressApiResponse;
import com.privelin.callback.ApiCallback;
import com.privelin.util.app.Constants;
import com.privelin.util.app.ConstantsInternal;
import com.privelin.util.common.CommonFunctions;

public class AddAddress extends AppCompatActivity {

    @BindView(R.id.tlbarBack)
    ImageView tlbarBack;
    @BindView(R.id.tlbar_text)
    TextView tlbarText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvLocationValue)
    TextView tvLocationValue;
    @BindView(R.id.tvOfficeFlatNumber)
    TextView tvOfficeFlatNumber;
    @BindView(R.id.tvOfficeFlatNumberValue)
    EditText tvOfficeFlatNumberValue;
    @BindView(R.id.tvBuildingName)
    TextView tvBuildingName;
    @BindView(R.id.tvBuildingNameValue)
    EditText tvBuildingNameValue;
    @BindView(R.id.tvLandMark)
    TextView tvLandMark;
    @BindView(R.id.tvLandMarkValue)
    EditText tvLandMarkValue;
    @BindView(R.id.tvContactPerson)
    TextView tvContactPerson;
    @BindView(R.id.tvContactPersonValue)
    EditText tvContactPersonValue;
    @BindView(R.id.tvMobileNumber)
    TextView tvMobileNumber;
    @BindView(R.id.tvMobileNumberValue)
    EditText tvMobileNumberValue;
    @BindView(R.id.tvAddressType)
    TextView tvAddressType;
    @BindView(R.id.tvAddressTypeValue)
    EditText tvAddressTypeValue;
    @BindView(R.id.btnSignup)
    TextView btnSignup;
    @BindView(R.id.tvPostalCode)
    TextView tvPostalCode;
    @BindView(R.id.tvPostalCodeValue)
    EditText tvPostalCodeValue;
    /**
     * Taken as strings from the intent extras in LoadData and sent unchanged to the API; they stay
     * empty when there are no extras or the type matches neither branch.
     */
    String latitude = "";
    String longitude = "";

    /**
     * Holds the first address line of the geocoded result, or an empty string, and is sent as the
     * full address text.
     */
    String completeAddress = "";

    /**
     * Set only in edit mode; its address key tells the update call which record to change.
     */
    ListAddressApiResponse.Datum mAddressData = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initView and LoadData run, because both write to the bound
        // fields, which are null until then.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        initView();
        LoadData();
    }

    /**
     * Without extras, nothing is filled in and the coordinates stay empty strings.
     */
    private void LoadData() {
        if (getIntent() != null && getIntent().getExtras() != null) {

            // A suggestion and a plain map pick share one path: every field comes from the
            // geocoded Address.
            if (getIntent().getExtras().getInt("type") == ConstantsInternal.MapFrom.Suggestion.getValue() || getIntent().getExtras().getInt("type") == ConstantsInternal.MapFrom.None.getValue()) {
                latitude = getIntent().getStringExtra("latitude");
                longitude = getIntent().getStringExtra("longitude");
                Address geocodedAddress = getIntent().getExtras().getParcelable("address_data");
                tvLocationValue.setText(geocodedAddress.getAddressLine(0) != null ? geocodedAddress.getAddressLine(0) : "");
                completeAddress = geocodedAddress.getAddressLine(0) != null ? geocodedAddress.getAddressLine(0) : "";
                // Joins thoroughfare and sublocality with a comma. For example, "Main St" and
                // "Downtown" give "Main St,Downtown"; with no thoroughfare this gives "Downtown",
                // and with no sublocality "Main St,".
                tvBuildingNameValue.setText((geocodedAddress.getThoroughfare() != null ? (geocodedAddress.getThoroughfare() + ",") : "") + (geocodedAddress.getSubLocality() != null ? geocodedAddress.getSubLocality() : ""));
            } else if (getIntent().getExtras().getInt("type") == ConstantsInternal.MapFrom.EditAddress.getValue()) {
                // In edit mode the stored address record arrives serialized under "data".
                mAddressData = (ListAddressApiResponse.Datum) getIntent().getExtras().getSerializable("data");

                // Contact number, contact person and address name are always restored, whether or
                // not the location moved.
                tvMobileNumberValue.setText(mAddressData.getContact_mobile_number());
                tvContactPersonValue.setText(mAddressData.getContact_person());
                tvAddressTypeValue.setText(mAddressData.getAddress_name());

                //Stored address details are only filled in when the map location is unchanged
                latitude = getIntent().getStringExtra("latitude");
                longitude = getIntent().getStringExtra("longitude");

                // The comparison is exact string equality, so the same coordinates written in a
                // different format count as a changed location.
                if (latitude.equals(mAddressData.getLatitude()) && longitude.equals(mAddressData.getLongitude())) {
                    tvOfficeFlatNumberValue.setText(mAddressData.getFlat_no());
                    tvBuildingNameValue.setText(mAddressData.getApartment_name());
                    tvLandMarkValue.setText(mAddressData.getLandmark());
                    tvPostalCodeValue.setText(mAddressData.getZipcode());
                }

                // The geocoded building name is only used when the location changed, so a restored
                // apartment name stays.
                Address geocodedAddress = getIntent().getExtras().getParcelable("address_data");
                // The location line always follows the newly geocoded address, even in edit mode.
                tvLocationValue.setText(geocodedAddress.getAddressLine(0) != null ? geocodedAddress.getAddressLine(0) : "");
                completeAddress = geocodedAddress.getAddressLine(0) != null ? geocodedAddress.getAddressLine(0) : "";
                // This is the reverse of the earlier test, so the building field gets either the
                // stored value or the geocoded one, never both.
                if (!(latitude.equals(mAddressData.getLatitude()) && longitude.equals(mAddressData.getLongitude())))
                    tvBuildingNameValue.setText((geocodedAddress.getThoroughfare() != null ? (geocodedAddress.getThoroughfare() + ",") : "") + (geocodedAddress.getSubLocality() != null ? geocodedAddress.getSubLocality() : ""));
            }
        }
    }

    /**
     * Sets only static label texts and hints from Constants; nothing here depends on the intent.
     */
    private void initView() {
        //--------Set Text Value of All UI Here

        tvLocation.setText(Constants.Location);
        tlbarText.setText(Constants.SaveLocation);

        tvOfficeFlatNumber.setText(Constants.OfficeFlatNumber);
        tvOfficeFlatNumberValue.setHint(Constants.OfficeFlatNumberEx);

        tvBuildingName.setText(Constants.BuildingApartmentName);
        tvBuildingNameValue.setHint(Constants.BuildingApartmentNameEx);

        tvLandMark.setText(Constants.LandMark);
        tvLandMarkValue.setHint(Constants.LandMarkEx);

        tvPostalCode.setText(Constants.PostalCode);
        tvPostalCodeValue.setHint(Constants.PostalCodeEx);

        tvContactPerson.setText(Constants.ContactPerson);
        tvContactPersonValue.setHint(Constants.ContactPersonEx);

        tvMobileNumber.setText(Constants.MobileNumber);
        tvMobileNumberValue.setHint(Constants.NumberSample);

        tvAddressType.setText(Constants.SaveAddressAs);
        tvAddressTypeValue.setHint(Constants.SaveAddressAsEx);

        btnSignup.setText(Constants.SaveThisAddress);
    }

    @OnClick({R.id.btnSignup, R.id.tlbarBack})
    public void onViewClicked(View view) {
        // Dispatches on the view id: the save button validates and submits, and the back icon
        // closes the screen without saving.
        switch (view.getId()) {
            case R.id.btnSignup:
                performAddAddress();
                break;

            case R.id.tlbarBack:
                finish();
                break;

        }
    }

    /**
     * Checks the fields in screen order and stops at the first empty one, showing that field's
     * label. A field holding only spaces counts as empty, as it is sent trimmed.
     */
    private void performAddAddress() {

        if (tvOfficeFlatNumberValue.getText().toString().trim().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(this, Constants.OfficeFlatNumber);
            return;
        }

        if (tvBuildingNameValue.getText().toString().trim().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(this, Constants.BuildingApartmentName);
            return;
        }

        if (tvLandMarkValue.getText().toString().trim().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(this, Constants.LandMark);
            return;
        }

        if (tvPostalCodeValue.getText().toString().trim().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(this, Constants.PostalCode);
            return;
        }

        if (tvContactPersonValue.getText().toString().trim().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(this, Constants.ContactPerson);
            return;
        }

        if (tvMobileNumberValue.getText().toString().trim().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(this, Constants.MobileNumber);
            return;
        }

        if (tvAddressTypeValue.getText().toString().trim().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(this, Constants.AddressType);
            return;
        }

        // The mode is read again from the intent at save time, and the record is deserialized
        // afresh rather than taken from the field.
        if (getIntent().getExtras().getInt("type") == ConstantsInternal.MapFrom.EditAddress.getValue()) {
            mAddressData = (ListAddressApiResponse.Datum) getIntent().getExtras().getSerializable("data");
            // Every text value is trimmed before sending, which matches the trimmed emptiness
            // checks above.
            CommonApiCalls.getInstance().updateAddress(this, mAddressData.getUser_address_key(), latitude, longitude, completeAddress, tvOfficeFlatNumberValue.getText().toString().trim(), tvBuildingNameValue.getText().toString().trim(), tvLandMarkValue.getText().toString().trim(), tvPostalCodeValue.getText().toString().trim(), tvContactPersonValue.getText().toString().trim(), tvMobileNumberValue.getText().toString().trim(), tvAddressTypeValue.getText().toString().trim(), new ApiCallback.Listener() {
                @Override
                public void onSuccess(Object object) {
                    // The refresh flags are read when those screens resume, so the lists reload
                    // once after this save.
                    CommonFunctions.getInstance().FinishActivityWithDelay(AddAddress.this);
                    ChooseAddressActivity.isNeedToRefresh = true;
                    AddressListActivity.isNeedToRefresh = true;
                    // The map screen reference is static and can be unset, so it is checked before
                    // being finished; closing it keeps back navigation from returning to the map.
                    if (MapActivity.mActivity != null) {
                        MapActivity.mActivity.finish();
                    }
                }

                @Override
                public void onFailure(String error) {

                }
            });

        } else {
            // The add call sends the same fields as the update but no address key.
            CommonApiCalls.getInstance().addAddress(this, latitude, longitude, completeAddress, tvOfficeFlatNumberValue.getText().toString().trim(), tvBuildingNameValue.getText().toString().trim(), tvLandMarkValue.getText().toString().trim(), tvPostalCodeValue.getText().toString().trim(), tvContactPersonValue.getText().toString().trim(), tvMobileNumberValue.getText().toString().trim(), tvAddressTypeValue.getText().toString().trim(), new ApiCallback.Listener() {
                @Override
                public void onSuccess(Object object) {
                    CommonFunctions.getInstance().FinishActivityWithDelay(AddAddress.this);
                    ChooseAddressActivity.isNeedToRefresh = true;
                    AddressListActivity.isNeedToRefresh = true;
                    if (MapActivity.mActivity != null) {
                        MapActivity.mActivity.finish();
                    }
                }

                @Override
                public void onFailure(String error) {

                }
            });
        }
    }
}
