/*
 * Shows a user's saved addresses in a RecyclerView, in a mode fixed by the Address value given to
 * the constructor. In AddressBook mode each row shows the full address over several lines, with
 * edit and delete controls. In other modes a row shows a two-line summary. In Choose mode a tap
 * stores the row in ConstantsInternal.FromLocation or ToLocation, picked by
 * ConstantsInternal.mAddressTochoose, and finishes the activity. Edit asks for location permission
 * before opening MapActivity with the record; delete confirms in a dialog, calls the delete API
 * and drops the row on success.
 */
package com.privelin.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privelin.R;
import com.privelin.activity.MapActivity;
import com.privelin.api.CommonApiCalls;
import com.privelin.apimodel.ListAddressApiResponse.Datum;
import com.privelin.callback.ApiCallback;
import com.privelin.util.app.Constants;
import com.privelin.util.app.ConstantsInternal;
import com.privelin.util.app.ConstantsInternal.Address;
import com.privelin.util.common.CommonFunctions;

import java.util.List;

import lolodev.permissionswrapper.callback.OnRequestPermissionsCallBack;
import lolodev.permissionswrapper.wrapper.PermissionWrapper;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    private List<Datum> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    /**
     * Kept as an Activity rather than a plain Context because choosing an address finishes it.
     */
    Activity mContext;
    /**
     * Fixed for the adapter's life; it decides how a row's address is laid out and whether a row
     * tap does anything.
     */
    Address mAddressType;

    public AddressAdapter(Activity context, List<Datum> data, Address addressType) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext = context;
        this.mAddressType = addressType;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_user_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Datum savedAddress = getItem(position);
        holder.tvAddressName.setText(savedAddress.getContact_person() == null ? "" : savedAddress.getContact_person());
        holder.tvAddressType.setText(savedAddress.getAddress_name() == null ? "" : savedAddress.getAddress_name());
        if (mAddressType == Address.AddressBook) {
            // Example: flat "12" and full address "Main St, Amman" give "12\nMain St\nAmman". When
            // the full address is null the whole text is empty, even if a flat number exists.
            holder.tvAddressValue.setText(savedAddress.getFull_address() == null ? "" : (savedAddress.getFlat_no() == null ? "" : savedAddress.getFlat_no()) + "\n" + savedAddress.getFull_address().replace(", ", "\n"));
            holder.tvAddressValue.setMaxLines(10);
            holder.llFunctions.setVisibility(View.VISIBLE);
        } else {
            // Same parts joined by a comma with the full address left as is, e.g. "12,Main St,
            // Amman", and cut to two lines.
            holder.tvAddressValue.setText(savedAddress.getFull_address() == null ? "" : (savedAddress.getFlat_no() == null ? "" : savedAddress.getFlat_no()) + "," + savedAddress.getFull_address());
            holder.tvAddressValue.setMaxLines(2);
            holder.llFunctions.setVisibility(View.GONE);
        }

        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing outside Choose mode, and nothing when mAddressTochoose is
                // neither 1 nor 2.
                if (mAddressType == Address.Choose) {
                    if (ConstantsInternal.mAddressTochoose == 1) {
                        ConstantsInternal.FromLocation = savedAddress;
                        mContext.finish();
                    } else if (ConstantsInternal.mAddressTochoose == 2) {
                        ConstantsInternal.ToLocation = savedAddress;
                        mContext.finish();
                    }
                }
            }
        });

        holder.ivEdit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Permission is requested on each edit tap. MapActivity opens only once permission
                // is granted and location services are on; otherwise a snackbar is shown.
                new PermissionWrapper.Builder(mContext)
                        .addPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .addPermissionRationale("Rationale message")
                        .addPermissionsGoSettings(true, "Custom message for settings dialog")
                        .addRequestPermissionsCallBack(new OnRequestPermissionsCallBack() {
                            @Override
                            public void onGrant() {
                                if (CommonFunctions.getInstance().isLocationEnabled(mContext)) {
                                    Bundle bundle = new Bundle();
                                    // The type value tells MapActivity it is editing, and
                                    // putSerializable requires the Datum record to be
                                    // Serializable.
                                    bundle.putInt("type", ConstantsInternal.MapFrom.EditAddress.getValue());
                                    bundle.putSerializable("data", savedAddress);
                                    CommonFunctions.getInstance().newIntent(mContext, MapActivity.class, bundle, false);
                                } else {
                                    CommonFunctions.getInstance().ShowSnackBar(mContext, Constants.PleaseEnableGPSonYourDeivce);
                                }
                            }

                            @Override
                            public void onDenied(String permission) {
                                CommonFunctions.getInstance().ShowSnackBar(mContext, "failed");
                            }
                        })
                        .build().request();
            }
        });

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The confirmation dialog is not cancellable, so it closes only through one of its
                // two buttons.
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_yesno);
                dialog.setCancelable(false);
                final TextView tvMessage = dialog.findViewById(R.id.tvMessage);
                Button btnCancel = dialog.findViewById(R.id.btnCancel);
                Button btnOkay = dialog.findViewById(R.id.btnOkay);
                tvMessage.setText(Constants.AreYouSureWantToDeleteThisAddress);
                btnCancel.setText(Constants.Cancel);
                btnOkay.setText(Constants.Okay);
                btnOkay.setAllCaps(false);
                btnCancel.setAllCaps(false);
                btnOkay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes before the request is sent, and the row stays in the
                        // list until the server reports success.
                        dialog.dismiss();
                        // The server identifies the address to delete by its user_address_key.
                        CommonApiCalls.getInstance().deleteAddress(mContext, savedAddress.getUser_address_key(), new ApiCallback.Listener() {
                            @Override
                            public void onSuccess(Object response) {
                                // Removes this row's record itself, so an earlier delete that
                                // shifted the rows cannot make it remove another one.
                                mData.remove(savedAddress);
                                notifyChange(mData);
                            }

                            @Override
                            public void onFailure(String error) {

                            }
                        });
                    }
                });
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    Datum getItem(int position) {
        return mData.get(position);
    }

    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * Callers pass the same list the adapter already holds, so the effect is the full
     * notifyDataSetChanged refresh.
     */
    private void notifyChange(List<Datum> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAddressValue, tvAddressType, tvAddressName;
        ImageView ivEdit, ivDelete;
        LinearLayout llFunctions;
        /**
         * Declared as FrameLayout, so the llParent view in item_user_address has to be a
         * FrameLayout despite its name.
         */
        FrameLayout llParent;

        ViewHolder(View itemView) {
            super(itemView);
            tvAddressName = itemView.findViewById(R.id.tvAddressName);
            tvAddressType = itemView.findViewById(R.id.tvAddressType);
            tvAddressValue = itemView.findViewById(R.id.tvAddressValue);
            llFunctions = itemView.findViewById(R.id.llFunctions);
            llParent = itemView.findViewById(R.id.llParent);
            ivEdit = itemView.findViewById(R.id.ivEdit);
            ivDelete = itemView.findViewById(R.id.ivDelete);
        }
    }
}
