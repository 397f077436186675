/*
 * Shows the user's saved addresses as a vertical list loaded from the API, and starts the flow for
 * adding a new one. The static isNeedToRefresh flag is set by other screens, such as AddAddress
 * after a save, and makes onResume reload the list once. The add button asks for location
 * permissions and checks that location services are on before opening MapActivity with type None,
 * which AddAddress later reads to choose its fresh-location path.
 */
package com.privelin.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privelin.R;
import com.privelin.adapter.AddressAdapter;
import com.privelin.api.CommonApiCalls;
import com.privelin.apimodel.ListAddressApiResponse;
import com.privelin.callback.ApiCallback;
import com.privelin.util.app.Constants;
import com.privelin.util.app.ConstantsInternal;
import com.privelin.util.common.CommonFunctions;

import java.util.List;

import lolodev.permissionswrapper.callback.OnRequestPermissionsCallBack;
import lolodev.permissionswrapper.wrapper.PermissionWrapper;

public class AddressListActivity extends AppCompatActivity {


    /**
     * Shared across screens because it is static; other activities set it to request a reload
     * here.
     */
    public static Boolean isNeedToRefresh = false;
    @BindView(R.id.tlbarBack)
    ImageView tlbarBack;
    @BindView(R.id.tlbar_text)
    TextView tlbarText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lvSavedAddress)
    RecyclerView lvSavedAddress;
    @BindView(R.id.tlbarAdd)
    ImageView tlbarAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);

        // Cleared on creation because the load just below already brings the list up to date, so a
        // flag left over from earlier does not cause a second load in onResume.
        isNeedToRefresh = false;

        initView();

        LoadAddressList();
    }


    private void initView() {
        //--------Set Text Value of All UI Here
        tlbarText.setText(Constants.Addresses);

        tlbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Each successful response builds a new adapter and layout manager, replacing whatever the
     * list showed before.
     */
    private void LoadAddressList() {

        CommonApiCalls.getInstance().listAddress(this, new ApiCallback.Listener() {
            @Override
            public void onSuccess(Object object) {
                ListAddressApiResponse mResponse = (ListAddressApiResponse) object;
                List<ListAddressApiResponse.Datum> mAddressList = mResponse.getData();
                // The AddressBook mode tells the adapter the list is shown as the user's address
                // book.
                AddressAdapter mAddressAdapter = new AddressAdapter(AddressListActivity.this, mAddressList, ConstantsInternal.Address
                        .AddressBook);

                lvSavedAddress.setAdapter(mAddressAdapter);
                // With nested scrolling off, the list does not take part in the scrolling of an
                // enclosing scroll container.
                lvSavedAddress.setNestedScrollingEnabled(false);

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(AddressListActivity.this, LinearLayoutManager.VERTICAL, false);
                lvSavedAddress.setLayoutManager(mLayoutManager);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    @OnClick({R.id.tlbarBack, R.id.tlbar_text, R.id.tlbarAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tlbarBack:
                finish();
                break;
            case R.id.tlbar_text:
                // Clicks on the title are accepted but do nothing.
                break;

            case R.id.tlbarAdd:
                performAddAddress();
                break;
        }
    }

    private void performAddAddress() {
        // Both fine and coarse location are requested together; navigation happens only in
        // onGrant.
        new PermissionWrapper.Builder(this)
                .addPermissions(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION})
                .addPermissionRationale("Rationale message")
                .addPermissionsGoSettings(true, "Custom message for settings dialog")
                .addRequestPermissionsCallBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {
                        // Permission alone is not enough: when location services are off, a
                        // snackbar is shown and the map is not opened.
                        if (CommonFunctions.getInstance().isLocationEnabled(AddressListActivity.this)) {
                            Bundle mBundle = new Bundle();
                            // Type None makes AddAddress fill its fields from the geocoded
                            // location, as a new address.
                            mBundle.putInt("type", ConstantsInternal.MapFrom.None.getValue());
                            CommonFunctions.getInstance().newIntent(AddressListActivity.this, MapActivity.class, mBundle, false);
                        } else {
                            CommonFunctions.getInstance().ShowSnackBar(AddressListActivity.this, Constants.PleaseEnableGPSonYourDeivce);
                        }
                    }

                    @Override
                    public void onDenied(String permission) {
                        // Shows the same generic message whichever permission was refused.
                        CommonFunctions.getInstance().ShowSnackBar(AddressListActivity.this, "failed");
                    }

                })
                .build()
                .request();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one save triggers exactly one reload.
        if (isNeedToRefresh) {
            isNeedToRefresh = false;
            LoadAddressList();
        }
    }
}
