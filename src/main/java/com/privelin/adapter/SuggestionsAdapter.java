/*
 * Lists place suggestions, each with a main and a secondary text, and turns a tap into a map view
 * of that place. A tap requests location permission. Once permission is granted and location
 * services are on, the suggestion's description is geocoded in a background AsyncTask while a
 * progress dialog shows. MapActivity then opens with type Suggestion and the coordinates as
 * strings. Without permission or location services a snackbar is shown instead.
 */
package com.privelin.adapter;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privelin.R;
import com.privelin.activity.MapActivity;
import com.privelin.model.Suggestion;
import com.privelin.util.app.Constants;
import com.privelin.util.app.ConstantsInternal;
import com.privelin.util.common.CommonFunctions;
import com.privelin.util.common.CustomProgressDialog;

import java.io.IOException;
import java.util.List;

import lolodev.permissionswrapper.callback.OnRequestPermissionsCallBack;
import lolodev.permissionswrapper.wrapper.PermissionWrapper;

public class SuggestionsAdapter extends RecyclerView.Adapter<SuggestionsAdapter.ViewHolder> {

    private List<Suggestion> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    Context mContext;

    public SuggestionsAdapter(Context context, List<Suggestion> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_suggestion, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Suggestion suggestion = getItem(position);
        holder.tvMainText.setText(suggestion.getMain_text() == null ? "" : suggestion.getMain_text());
        holder.tvSecondaryText.setText(suggestion.getSecondary_text() == null ? "" : suggestion.getSecondary_text());
        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new PermissionWrapper.Builder(mContext)
                        .addPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .addPermissionRationale("Rationale message")
                        .addPermissionsGoSettings(true, "Custom message for settings dialog")
                        .addRequestPermissionsCallBack(new OnRequestPermissionsCallBack() {
                            @Override
                            public void onGrant() {
                                if (CommonFunctions.getInstance().isLocationEnabled(mContext)) {
                                    // The progress dialog covers the geocoder call, which blocks
                                    // and so runs off the main thread. Both the success and
                                    // caught-exception paths reach the dismiss call below.
                                    CustomProgressDialog.getInstance().show(mContext);
                                    new AsyncTask<Object, Object, Double[]>() {
                                        @Override
                                        protected Double[] doInBackground(Object... objects) {
                                            // Both stay 0.0 if geocoding finds nothing or throws,
                                            // and MapActivity then opens at latitude 0, longitude
                                            // 0.
                                            Double longitude = 0.0, latitude = 0.0;
                                            // The full description, not only the main text, is
                                            // sent to the geocoder.
                                            String location = suggestion.getDescription();
                                            Geocoder geocoder = new Geocoder(mContext);
                                            List<Address> addressList;
                                            try {
                                                // The last match wins
                                                addressList = geocoder.getFromLocationName(location, 10);
                                                for (Address address : addressList) {
                                                    longitude = address.getLongitude();
                                                    latitude = address.getLatitude();
                                                }
                                            } catch (IOException | IllegalArgumentException e) {
                                                // IOException covers a network or service failure
                                                // and IllegalArgumentException a null location name;
                                                // either way the zero coordinates are returned.
                                                e.printStackTrace();
                                            }
                                            // Latitude comes first, then longitude, and
                                            // onPostExecute reads them in that order.
                                            return new Double[]{latitude, longitude};
                                        }

                                        @Override
                                        protected void onPostExecute(Double[] found) {
                                            // Runs on the main thread, so the dialog can be
                                            // dismissed and the activity started here.
                                            Double latitude = found[0], longitude = found[1];
                                            CustomProgressDialog.getInstance().dismiss();
                                            Bundle mBundle = new Bundle();
                                            mBundle.putInt("type", ConstantsInternal.MapFrom.Suggestion.getValue());
                                            // Sent as text built by concatenation, e.g. 31.95
                                            // becomes "31.95", so MapActivity receives strings
                                            // rather than doubles.
                                            mBundle.putString("latitude", latitude + "");
                                            mBundle.putString("longitude", longitude + "");
                                            CommonFunctions.getInstance().newIntent(mContext, MapActivity.class, mBundle, false);
                                        }
                                    }.execute();

                                } else {
                                    CommonFunctions.getInstance().ShowSnackBar(mContext, Constants.PleaseEnableGPSonYourDeivce);
                                }
                            }

                            @Override
                            public void onDenied(String permission) {
                                // A denied permission only shows this snackbar, and MapActivity is
                                // not opened.
                                CommonFunctions.getInstance().ShowSnackBar(mContext, "failed");
                            }

                        })
                        .build().request();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    Suggestion getItem(int position) {
        return mData.get(position);
    }

    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMainText, tvSecondaryText;
        LinearLayout llParent;

        ViewHolder(View itemView) {
            super(itemView);
            tvMainText = itemView.findViewById(R.id.tvMainText);
            tvSecondaryText = itemView.findViewById(R.id.tvSecondaryText);
            llParent = itemView.findViewById(R.id.llParent);
        }
    }
}
