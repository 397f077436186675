/*
 * Builds a send-package booking form: onCreateView inflates and binds the layout, clears the
 * shared pickup and delivery selection in ConstantsInternal, and fills labels and hints from
 * Constants. Tapping the pickup or delivery row records which address is being chosen in
 * ConstantsInternal.mAddressTochoose and opens ChooseAddressActivity. onResume copies any
 * FromLocation or ToLocation held there into the form, with the address key as the view tag and
 * the readable address as text. The book button checks the fields in screen order and calls
 * bookOrder only when all are filled; on success the shared selection and form are reset and
 * BookingConfirmation opens with the returned data.
 */
package com.privelin.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.privelin.R;
import com.privelin.activity.BookingConfirmation;
import com.privelin.activity.ChooseAddressActivity;
import com.privelin.api.CommonApiCalls;
import com.privelin.apimodel.BookOrderApiResponse;
import com.privelin.callback.ApiCallback;
import com.privelin.util.app.Constants;
import com.privelin.util.app.ConstantsInternal;
import com.privelin.util.common.CommonFunctions;

/**
 * The bound view fields are assigned in onCreateView and set back to null in onDestroyView, so
 * they may only be used between those two calls.
 */
public class SendPackage extends Fragment {
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which nulls
     * every bound view field below.
     */
    Unbinder unbinder;
    @BindView(R.id.tlbarText)
    TextView tlbarText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvPickAddressText)
    TextView tvPickAddressText;
    /**
     * Shows the chosen pickup address as text; its tag carries the address key that performBooking
     * checks and sends to bookOrder.
     */
    @BindView(R.id.tvPickAddressValue)
    TextView tvPickAddressValue;
    @BindView(R.id.tvSenderNumberText)
    TextView tvSenderNumberText;
    @BindView(R.id.tvSenderNumberValue)
    EditText tvSenderNumberValue;
    @BindView(R.id.tvDeliveryAddressText)
    TextView tvDeliveryAddressText;
    /**
     * Same split as the pickup field: readable delivery address as text, address key as tag.
     */
    @BindView(R.id.tvDeliveryAddressValue)
    TextView tvDeliveryAddressValue;
    @BindView(R.id.tvReceiverNumberText)
    TextView tvReceiverNumberText;
    @BindView(R.id.tvReceiverNumberValue)
    EditText tvReceiverNumberValue;
    @BindView(R.id.tvPackageContentText)
    TextView tvPackageContentText;
    @BindView(R.id.tvPackageContentValue)
    EditText tvPackageContentValue;
    @BindView(R.id.tvReceiverName)
    TextView tvReceiverName;
    @BindView(R.id.tvReceiverNameValue)
    EditText tvReceiverNameValue;
    @BindView(R.id.tvNotes)
    TextView tvNotes;
    @BindView(R.id.tvNotesValue)
    EditText tvNotesValue;
    @BindView(R.id.tvGoodsValueText)
    TextView tvGoodsValueText;
    @BindView(R.id.tvGoodsValue)
    EditText tvGoodsValue;
    @BindView(R.id.tvDeliveryFeeText)
    TextView tvDeliveryFeeText;
    @BindView(R.id.tvDeliveryFeeValue)
    EditText tvDeliveryFeeValue;
    /**
     * The checked state of this box and the next is sent to bookOrder as "1" or "0".
     */
    @BindView(R.id.cbCollegeGoodsValue)
    CheckBox cbCollegeGoodsValue;
    @BindView(R.id.cbCollectDeliveyFee)
    CheckBox cbCollectDeliveyFee;
    @BindView(R.id.btnBookRequest)
    TextView btnBookRequest;
    @BindView(R.id.llPickupAddress)
    LinearLayout llPickupAddress;
    @BindView(R.id.llDeliveryAddress)
    LinearLayout llDeliveryAddress;

    private String mParam1;
    private String mParam2;

    /**
     * Set in onAttach only when the host implements the interface and cleared in onDetach; a host
     * without the interface simply receives no events.
     */
    private OnFragmentInteractionListener mListener;
    @BindView(R.id.tvConfirmMessage)
    TextView tvConfirmMessage;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvCompanyNameValue)
    EditText tvCompanyNameValue;

    public SendPackage() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SendPackage.
     */
    public static SendPackage newInstance(String param1, String param2) {
        // Arguments kept through setArguments come back in onCreate even when the system recreates
        // the fragment with the empty constructor.
        SendPackage fragment = new SendPackage();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was made with the constructor instead of
        // newInstance; both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_send_package, container, false);
        unbinder= ButterKnife.bind(this,view);

        // Clearing the shared selection here keeps a new form from showing an address picked for
        // an earlier one; onResume runs after this, finds both locations null and leaves the
        // address fields empty.
        ConstantsInternal.mAddressTochoose=0;
        ConstantsInternal.FromLocation= null;
        ConstantsInternal.ToLocation= null;

        // Must come after the bind call above, or every setText in initView would hit a null
        // field.
        initView();

        return view;
    }

    /**
     * Initialize Views.
     */
    private void initView() {
        // Every label and hint comes from Constants; the notes field uses the same Constants.Notes
        // text for both its label and its hint.
        tlbarText.setText(Constants.SendPackage);
        tvPickAddressText.setText(Constants.PickupAddress);
        tvPickAddressValue.setHint(Constants.SearchPickupAddress);
        tvSenderNumberText.setText(Constants.YourContactNumber);
        tvSenderNumberValue.setHint(Constants.NumberSample);
        tvPackageContentText.setText(Constants.PackageContent);
        tvCompanyName.setText(Constants.CompanyName);
        tvCompanyNameValue.setHint(Constants.CompanyNameExample);
        tvPackageContentValue.setHint(Constants.PackageContentExample);
        tvReceiverName.setText(Constants.ReceiverName);
        tvReceiverNameValue.setHint(Constants.ReceiverNameExample);
        tvNotes.setText(Constants.Notes);
        tvNotesValue.setHint(Constants.Notes);
        tvGoodsValueText.setText(Constants.GoodsCost);
        tvDeliveryFeeText.setText(Constants.DeliveryFee);
        btnBookRequest.setText(Constants.BookRequest);
        cbCollegeGoodsValue.setText(Constants.CollectGoodsValueFromTheConsignee);
        cbCollectDeliveyFee.setText(Constants.CollectDeliveryFeeFromTheConsignee);
        tvDeliveryAddressText.setText(Constants.DeliveryAddress);
        tvDeliveryAddressValue.setHint(Constants.SearchDeliveryAddress);
        tvReceiverNumberText.setText(Constants.ReceiverContactNumber);
        tvReceiverNumberValue.setHint(Constants.NumberSample);
        tvConfirmMessage.setText(Constants.ConfirmMessage);
    }

    /**
     * Forwards the Uri to the host if one is attached; with no listener the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound field and detaches the click listeners, so no view field may be
        // used after this point.
        unbinder.unbind();
    }

    /**
     * One handler serves all three clickable views and tells them apart by view id.
     */
    @OnClick({R.id.btnBookRequest, R.id.llPickupAddress,R.id.llDeliveryAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBookRequest:
                performBooking();
                break;
            case R.id.llPickupAddress:

                // 1 marks the pickup address as the one being chosen; the delivery row writes 2,
                // and onCreateView and a successful booking reset it to 0.
                ConstantsInternal.mAddressTochoose=1;
                //Navigate to choose address screen.
                CommonFunctions.getInstance().newIntent(getContext(), ChooseAddressActivity.class,Bundle.EMPTY,false);
                break;
            case R.id.llDeliveryAddress:

                ConstantsInternal.mAddressTochoose=2;
                //Navigate to choose address screen.
                CommonFunctions.getInstance().newIntent(getContext(), ChooseAddressActivity.class,Bundle.EMPTY,false);
                break;
        }
    }

    /**
     * Checks, in order, pickup, sender number, delivery, company name, receiver name, receiver
     * number, contents, notes, goods cost and delivery fee; the first empty one is passed to
     * EmptyField with its label and the method returns, so only the first missing field is
     * reported per tap.
     */
    private void performBooking() {
        // Addresses are checked by tag, not by text: the tag is set only in onResume, and a
        // location with a null key gets the tag "", which this check treats as missing.
        if(tvPickAddressValue.getTag()==null || tvPickAddressValue.getTag().toString().equals("")){
            CommonFunctions.getInstance().EmptyField(getActivity(),Constants.PickupAddress);
            return;
        }
        // Text fields are trimmed before the check, so a value of only spaces counts as empty; the
        // trimmed value is also what gets sent.
        if (tvSenderNumberValue.getText().toString().trim().equals("")){
            CommonFunctions.getInstance().EmptyField(getActivity(),Constants.YourContactNumber);
            return;
        }
       if (tvDeliveryAddressValue.getTag()==null || tvDeliveryAddressValue.getTag().toString().equals("")){
           CommonFunctions.getInstance().EmptyField(getActivity(),Constants.DeliveryAddress);
           return;
       }
        if (tvCompanyNameValue.getText().toString().trim().equals("")){
            CommonFunctions.getInstance().EmptyField(getActivity(),Constants.CompanyName);
            return;
        }
         if (tvReceiverNameValue.getText().toString().trim().equals("")){
            CommonFunctions.getInstance().EmptyField(getActivity(),Constants.ReceiverName);
            return;
        }
        if (tvReceiverNumberValue.getText().toString().trim().equals("")){
            CommonFunctions.getInstance().EmptyField(getActivity(),Constants.ReceiverContactNumber);
            return;
        }
        if (tvPackageContentValue.getText().toString().trim().equals("")){
            CommonFunctions.getInstance().EmptyField(getActivity(),Constants.PackageContent);
            return;
        }
        if (tvNotesValue.getText().toString().trim().equals("")){
            CommonFunctions.getInstance().EmptyField(getActivity(),Constants.Notes);
            return;
        }
        if (tvGoodsValue.getText().toString().trim().equals("")){
            CommonFunctions.getInstance().EmptyField(getActivity(),Constants.GoodsCost);
            return;
        }
        if (tvDeliveryFeeValue.getText().toString().trim().equals("")){
            CommonFunctions.getInstance().EmptyField(getActivity(),Constants.DeliveryFee);
            return;
        }
        // Arguments follow bookOrder's parameter order, not the order of the checks, with company
        // name passed last; the two addresses are sent as the keys from the tags, not the
        // displayed text.
        CommonApiCalls.getInstance().bookOrder(getActivity(),
                tvPickAddressValue.getTag().toString(),
                tvSenderNumberValue.getText().toString().trim(),
                tvDeliveryAddressValue.getTag().toString(),
                tvReceiverNameValue.getText().toString().trim(),
                tvReceiverNumberValue.getText().toString().trim(),
                tvPackageContentValue.getText().toString().trim(),
                tvNotesValue.getText().toString().trim(),
                tvGoodsValue.getText().toString().trim(),
                tvDeliveryFeeValue.getText().toString().trim(),
                cbCollegeGoodsValue.isChecked()?"1":"0",
                cbCollectDeliveyFee.isChecked()?"1":"0",
                tvCompanyNameValue.getText().toString().trim(),
        new ApiCallback.Listener() {
            @Override
            public void onSuccess(Object response) {
                // Resetting the shared selection first means onResume, which runs again when the
                // user comes back from the confirmation screen, does not refill the form with the
                // booked addresses.
                ConstantsInternal.FromLocation= null;
                ConstantsInternal.ToLocation= null;
                ConstantsInternal.mAddressTochoose=0;

                // The cast assumes the success response is always a BookOrderApiResponse. Any other type
                // throws ClassCastException here.
                BookOrderApiResponse.Data booking=((BookOrderApiResponse)response).getData();
                // The pickup tag becomes null and the delivery tag "", and both fail the tag check
                // in performBooking, so new addresses must be chosen before the next booking.
                tvPickAddressValue.setText("");tvPickAddressValue.setTag(null);
                tvSenderNumberValue.setText("");
                tvDeliveryAddressValue.setText("");tvDeliveryAddressValue.setTag("");
                tvReceiverNumberValue.setText("");
                tvReceiverNameValue.setText("");
                cbCollectDeliveyFee.setChecked(false);
                cbCollegeGoodsValue.setChecked(false);
                tvPackageContentValue.setText("");
                tvNotesValue.setText("");
                tvGoodsValue.setText("");
                tvDeliveryFeeValue.setText("");
                // The booking data is handed to BookingConfirmation under the key "data", which
                // requires BookOrderApiResponse.Data to be Serializable.
                Bundle bundle=new Bundle();
                bundle.putSerializable("data",booking);
                CommonFunctions.getInstance().newIntent(getContext(), BookingConfirmation.class,bundle,false);
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so while a location is set it overwrites the sender number here,
        // and the receiver number and name below, replacing any edits typed into those fields;
        // each null value from the location becomes an empty string.
        if (ConstantsInternal.FromLocation!=null){
            tvPickAddressValue.setText(ConstantsInternal.FromLocation.getFull_address()==null?"":ConstantsInternal.FromLocation.getFull_address());
            // A null key becomes "", which performBooking then reports as a missing pickup
            // address.
            tvPickAddressValue.setTag(ConstantsInternal.FromLocation.getUser_address_key()==null?"":ConstantsInternal.FromLocation.getUser_address_key());
            tvSenderNumberValue.setText(ConstantsInternal.FromLocation.getContact_mobile_number()==null?"":ConstantsInternal.FromLocation.getContact_mobile_number());
        }
        if (ConstantsInternal.ToLocation!=null){
            tvDeliveryAddressValue.setText(ConstantsInternal.ToLocation.getFull_address()==null?"":ConstantsInternal.ToLocation.getFull_address());
            tvDeliveryAddressValue.setTag(ConstantsInternal.ToLocation.getUser_address_key()==null?"":ConstantsInternal.ToLocation.getUser_address_key());
            tvReceiverNumberValue.setText(ConstantsInternal.ToLocation.getContact_mobile_number()==null?"":ConstantsInternal.ToLocation.getContact_mobile_number());
            tvReceiverNameValue.setText(ConstantsInternal.ToLocation.getContact_person()==null?"":ConstantsInternal.ToLocation.getContact_person());
        }
    }

    /**
     * Lets the host activity receive interaction events from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
