/*
 * Lets the user pick a location in three ways. The user can type a query that is sent to the
 * Google Places autocomplete web service. They can open MapActivity after location permission and
 * GPS checks. Or they can choose one of the saved addresses loaded through
 * CommonApiCalls.listAddress. Each text change starts its own background request, whose parsed
 * predictions replace the shown suggestions. When the static isNeedToRefresh flag is set, onResume
 * reloads the saved addresses and clears the query.
 */
package com.privelin.activity;

import android.Manifest;
import android.location.Address;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privelin.R;
import com.privelin.adapter.AddressAdapter;
import com.privelin.adapter.SuggestionsAdapter;
import com.privelin.api.CommonApiCalls;
import com.privelin.apimodel.ListAddressApiResponse;
import com.privelin.callback.ApiCallback;
import com.privelin.model.Suggestion;
import com.privelin.util.app.Constants;
import com.privelin.util.app.ConstantsInternal;
import com.privelin.util.common.CommonFunctions;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import lolodev.permissionswrapper.callback.OnRequestPermissionsCallBack;
import lolodev.permissionswrapper.wrapper.PermissionWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseAddressActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance within the process. initView resets it to false
     * and onResume consumes it, so setting it true from anywhere causes exactly one reload on the
     * next resume.
     */
    public static Boolean isNeedToRefresh=false;
    @BindView(R.id.tlbarBack)
    ImageView tlbarBack;
    @BindView(R.id.tlbar_text)
    TextView tlbarText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvSenderNumberValue)
    EditText tvSenderNumberValue;
    @BindView(R.id.lvSuggestions)
    RecyclerView lvSuggestions;
    @BindView(R.id.pbLoader1)
    ProgressBar pbLoader1;
    @BindView(R.id.tvSearchForLocation)
    TextView tvSearchForLocation;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;
    @BindView(R.id.iv_mapicon)
    ImageView ivMapicon;
    @BindView(R.id.tvSelectLocationViaMap)
    TextView tvSelectLocationViaMap;
    @BindView(R.id.llLocationViaMap)
    LinearLayout llLocationViaMap;
    @BindView(R.id.tvSavedAddress)
    TextView tvSavedAddress;
    @BindView(R.id.llSavedAddress)
    LinearLayout llSavedAddress;

    @BindView(R.id.lvSavedAddress)
    RecyclerView lvSavedAddress;

    /**
     * These three parts are joined into the request URL inside autocomplete, which appends the
     * query string after them.
     */
    private static final String PLACES_API_BASE = "https://maps.googleapis.com/maps/api/place";
    private static final String TYPE_AUTOCOMPLETE = "/autocomplete";
    private static final String OUT_JSON = "/json";

    /**
     * Holds the list behind the current suggestion adapter. After each request the list is
     * replaced, not appended to.
     */
    ArrayList<Suggestion> resultList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_address);
        ButterKnife.bind(this);
        initView();

        tvSenderNumberValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both panels are shown first and hidden again when text is present, so they are
                // visible only while the field is empty.
                llAddress.setVisibility(View.VISIBLE);
                llLocationViaMap.setVisibility(View.VISIBLE);
                if (s.toString().length() > 0) {
                    llAddress.setVisibility(View.GONE);
                    llLocationViaMap.setVisibility(View.GONE);
                }

                // A request goes out on every change, including deleting down to an empty string.
                // For example, typing "ab" starts two independent requests, one for "a" and one
                // for "ab".
                autocomplete(s.toString());


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        llLocationViaMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fine and coarse location are requested together. onGrant runs once they are
                // granted and then checks GPS state before opening the map.
                new PermissionWrapper.Builder(ChooseAddressActivity.this)
                        .addPermissions(new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION})
                        .addPermissionRationale("Rationale message")
                        .addPermissionsGoSettings(true, "Custom message for settings dialog")
                        .addRequestPermissionsCallBack(new OnRequestPermissionsCallBack() {
                            @Override
                            public void onGrant() {

                                if (CommonFunctions.getInstance().isLocationEnabled(ChooseAddressActivity.this)) {
                                    Bundle bundle = new Bundle();
                                    // MapFrom.None is passed to MapActivity as its "type" extra.
                                    bundle.putInt("type", ConstantsInternal.MapFrom.None.getValue());
                                    CommonFunctions.getInstance().newIntent(ChooseAddressActivity.this, MapActivity.class, bundle, false);
                                } else
                                    CommonFunctions.getInstance().ShowSnackBar(ChooseAddressActivity.this, Constants.PleaseEnableGPSonYourDeivce);
                            }

                            @Override
                            public void onDenied(String permission) {
                                // On denial only a snackbar is shown, and the screen stays as it
                                // was.
                                CommonFunctions.getInstance().ShowSnackBar(ChooseAddressActivity.this, "failed");

                            }
                        })
                        .build()
                        .request();

            }
        });

        // Saved addresses load once here. Later reloads happen only through onResume while
        // isNeedToRefresh is true.
        LoadAddressList();
    }

    private void LoadAddressList() {
        // Each successful load sets a new adapter and layout manager, so a reload replaces the
        // whole list. Failures are ignored, which leaves any previous list in place.
        CommonApiCalls.getInstance().listAddress(this, new ApiCallback.Listener() {
            @Override
            public void onSuccess(Object genericResponse) {
                ListAddressApiResponse response = (ListAddressApiResponse) genericResponse;
                List<ListAddressApiResponse.Datum> datumList = response.getData();

                AddressAdapter addressAdapter = new AddressAdapter(ChooseAddressActivity.this, datumList, ConstantsInternal.Address.Choose);
                lvSavedAddress.setAdapter(addressAdapter);
                lvSavedAddress.setNestedScrollingEnabled(false);

                LinearLayoutManager layoutManager = new LinearLayoutManager(ChooseAddressActivity.this, LinearLayoutManager.VERTICAL, false);
                lvSavedAddress.setLayoutManager(layoutManager);

            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }



    private void initView() {
        // Cleared at creation, since onCreate already performs the first load.
        ChooseAddressActivity.isNeedToRefresh=false;
        tlbarText.setText(Constants.ChooseLocation);
        tvSenderNumberValue.setHint(Constants.EnterLocation);
        tvSelectLocationViaMap.setText(Constants.SelectLocationViaMap);
        tvSavedAddress.setText(Constants.SavedAddress);

    }

    @OnClick(R.id.tlbarBack)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tlbarBack:
                finish();
                break;

        }

    }


    /**
     * The request is built and parsed in doInBackground on a worker thread. The adapter is then
     * swapped in onPostExecute on the main thread. onPreExecute shows the loader and onPostExecute
     * hides it again.
     */
    private void autocomplete(final String input) {
        // Each request fills its own list, so overlapping requests do not share one.
        final ArrayList<Suggestion> suggestions = new ArrayList<>();
        final AsyncTask task = new AsyncTask<Object, Object, Address>() {
            @Override
            protected Address doInBackground(Object... objects) {
                HttpURLConnection conn = null;
                StringBuilder jsonResults = new StringBuilder();
                try {
                    StringBuilder sb = new StringBuilder(PLACES_API_BASE + TYPE_AUTOCOMPLETE + OUT_JSON);
                    sb.append("?key=" + ConstantsInternal.MapKey);
                    // The input is URL-encoded as UTF-8, so a query such as "a b" is sent as
                    // "a+b".
                    sb.append("&" + "components" + "=" + "&input=" + URLEncoder.encode(input, "utf8"));
                    URL url = new URL(sb.toString());
                    conn = (HttpURLConnection) url.openConnection();
                    InputStreamReader in = new InputStreamReader(conn.getInputStream());
                    // Load the results into a StringBuilder
                    int read;
                    char[] buff = new char[1024];
                    // The reader fills the 1024-char buffer repeatedly until read returns -1 at
                    // the end of the stream.
                    while ((read = in.read(buff)) != -1) {
                        jsonResults.append(buff, 0, read);
                    }
                } catch (MalformedURLException e) {

                } catch (IOException e) {

                } finally {
                    // The connection is disconnected whether reading succeeded or threw.
                    if (conn != null) {
                        conn.disconnect();
                    }

                }
                // After a network error jsonResults is empty, so parsing throws JSONException and
                // the list stays empty. If "predictions" is missing, or a prediction lacks a
                // required field, parsing stops there. Suggestions already added are kept. A
                // missing secondary_text is shown as "".
                try {
                    // Create a JSON object hierarchy from the results
                    JSONObject jsonObj = new JSONObject(jsonResults.toString());
                    JSONArray predsJsonArray = jsonObj.getJSONArray("predictions");
                    // Extract the Place descriptions from the results
                    for (int i = 0; i < predsJsonArray.length(); i++) {
                        Suggestion sug = new Suggestion();
                        sug.setDescription(predsJsonArray.getJSONObject(i).getString("description"));
                        // main_text comes from the nested structured_formatting object. Unlike
                        // secondary_text it is required, so a missing value throws and ends
                        // parsing.
                        sug.setMain_text(predsJsonArray.getJSONObject(i).getJSONObject("structured_formatting").getString("main_text"));
                        sug.setSecondary_text(predsJsonArray.getJSONObject(i).getJSONObject("structured_formatting").optString("secondary_text"));
                        suggestions.add(sug);
                    }
                } catch (JSONException e) {

                }
                // No Address is ever produced; the results reach onPostExecute through suggestions.
                return null;
            }

            @Override
            protected void onPostExecute(Address address) {
                // Even with no results the loader is hidden, and an empty adapter replaces the
                // previous suggestions.
                pbLoader1.setVisibility(View.GONE);
                resultList = suggestions;
                SuggestionsAdapter adapter = new SuggestionsAdapter(ChooseAddressActivity.this, resultList);
                lvSuggestions.setAdapter(adapter);
                lvSuggestions.setNestedScrollingEnabled(false);

                LinearLayoutManager layoutManager = new LinearLayoutManager(ChooseAddressActivity.this, LinearLayoutManager.VERTICAL, false);
                lvSuggestions.setLayoutManager(layoutManager);

            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                pbLoader1.setVisibility(View.VISIBLE);
            }

        };
        task.execute();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume. The flag is reset before reloading, so one set causes one
        // reload. Clearing the query also fires onTextChanged, which shows the address panels
        // again and sends one more autocomplete request with empty input.
        if (ChooseAddressActivity.isNeedToRefresh)
        {
            ChooseAddressActivity.isNeedToRefresh=false;
            LoadAddressList();
            tvSenderNumberValue.setText("");
        }
    }
}
