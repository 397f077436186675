/*
 * Shows an account menu: the signed-in user's name, mobile and email from the SessionManager.User
 * singleton, labels taken from Constants, and rows that open other screens or log out. It also has
 * a toggle that switches the app between Arabic and English. onCreateView inflates the layout and
 * binds the view fields through ButterKnife, then initView fills them. Those fields are usable
 * only until onDestroyView unbinds them. Changing the language stores the code and direction, then
 * refreshes Constants, finishes the host activity and relaunches HomeActivity. onAttach and
 * onDetach keep the optional host listener current.
 */
package com.privelin.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.privelin.R;
import com.privelin.activity.AddressListActivity;
import com.privelin.activity.CMSActivity;
import com.privelin.activity.ContactUsActivity;
import com.privelin.activity.HomeActivity;
import com.privelin.activity.Login;
import com.privelin.activity.ProfileActivity;
import com.privelin.util.app.Constants;
import com.privelin.util.app.ConstantsInternal;
import com.privelin.util.app.SessionManager;
import com.privelin.util.common.CommonFunctions;

import java.util.Locale;

public class More extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read back from the arguments in onCreate; they stay null when the fragment was created
     * without arguments.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Non-null only while attached to a host that implements OnFragmentInteractionListener, so
     * onButtonPressed does nothing otherwise.
     */
    private OnFragmentInteractionListener mListener;

    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvMobileNumber)
    TextView tvMobileNumber;
    @BindView(R.id.tvEmailID)
    TextView tvEmailID;
    @BindView(R.id.tvSavedAddress)
    TextView tvSavedAddress;
    @BindView(R.id.llSavedAddress)
    LinearLayout llSavedAddress;
    @BindView(R.id.tvShareApp)
    TextView tvShareApp;
    @BindView(R.id.llShareApp)
    LinearLayout llShareApp;
    @BindView(R.id.tvAboutUs)
    TextView tvAboutUs;
    @BindView(R.id.llAboutUs)
    LinearLayout llAboutUs;
    @BindView(R.id.tvContactUs)
    TextView tvContactUs;
    @BindView(R.id.llContactUs)
    LinearLayout llContactUs;
    @BindView(R.id.tvPrivacyPolicy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.llPrivacyPolicy)
    LinearLayout llPrivacyPolicy;
    @BindView(R.id.tvTermsAndCondition)
    TextView tvTermsAndCondition;
    @BindView(R.id.llTermsAndCondition)
    LinearLayout llTermsAndCondition;
    @BindView(R.id.tvProfile)
    TextView tvProfile;
    @BindView(R.id.llProfile)
    LinearLayout llProfile;
    @BindView(R.id.tvLogout)
    TextView tvLogout;
    @BindView(R.id.llLogout)
    LinearLayout llLogout;
    @BindView(R.id.tvLanguage)
    TextView tvLanguage;
    @BindView(R.id.tlbarLangswitchToggle)
    ToggleButton tlbarLangswitchToggle;
    @BindView(R.id.llChangeLanguage)
    LinearLayout llChangeLanguage;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; a second unbind
     * on the same object throws IllegalStateException.
     */
    Unbinder unbinder;

    public More() {
        // Required empty public constructor
    }


    /**
     * The strings go into the arguments Bundle, not fields, so the system can rebuild the fragment
     * with the empty constructor and onCreate still recovers them.
     */
    public static More newInstance(String param1, String param2) {
        More fragment = new More();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        // Binding has to happen before initView, because initView reads every bound field and they
        // are null until bind assigns them.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {

        tvUserName.setText(SessionManager.User.getInstance().getFirstName());
        tvMobileNumber.setText(SessionManager.User.getInstance().getMobile());
        tvEmailID.setText(SessionManager.User.getInstance().getEmail());
        // Row labels come from Constants rather than string resources, which is why the toggle
        // handler calls Constants.initViews before relaunching.
        tvProfile.setText(Constants.MyAccount);
        tvSavedAddress.setText(Constants.SavedAddress);
        tvLanguage.setText(Constants.Language);
        tvShareApp.setText(Constants.ShareApp);
        tvAboutUs.setText(Constants.AboutUs);
        tvContactUs.setText(Constants.ContactUs);
        tvPrivacyPolicy.setText(Constants.PrivacyPolicy);
        tvTermsAndCondition.setText(Constants.TermsAndCondition);
        tvLogout.setText(Constants.Logout);

        // The toggle shows checked only for the exact code "ar"; "en" or any other code shows
        // unchecked. The stored code must be non-null because equals is called on it.
        if (SessionManager.AppProperties.getInstance().getLanguageCode().equals("ar")) {
            tlbarLangswitchToggle.setChecked(true);
        } else {
            tlbarLangswitchToggle.setChecked(false);
        }

        // Switching language restarts HomeActivity in a fresh task
        tlbarLangswitchToggle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A ToggleButton flips its checked state before the click listener runs, so
                // isChecked here is the state the user just chose: checked means switch to Arabic.
                if (tlbarLangswitchToggle.isChecked()) {

                    SessionManager.AppProperties.getInstance().setLanguageCode("ar");
                    // RTL is stored with "ar". The else branch stores LTR with "en".
                    SessionManager.AppProperties.getInstance().setAppDirection(ConstantsInternal.AppDirection.RTL);
                    // Called while getActivity() is still attached, before finish.
                    Constants.initViews(getActivity());

                    // finish only schedules destruction, so getActivity() and getContext() still
                    // return the host for the rest of this handler.
                    getActivity().finish();

                    Intent intent = new Intent(getContext(), HomeActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
                    // FLAG_ACTIVITY_NEW_TASK, so the old task's activities are dropped and
                    // HomeActivity starts as the new root.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    getActivity().startActivity(intent);

                    // Updates the default Locale and the resources configuration after the
                    // relaunch has been requested, using the still-valid context.
                    More.setLocale(getContext(), "ar");


                } else {
                    SessionManager.AppProperties.getInstance().setLanguageCode("en");
                    SessionManager.AppProperties.getInstance().setAppDirection(ConstantsInternal.AppDirection.LTR);
                    Constants.initViews(getActivity());

                    getActivity().finish();

                    Intent intent = new Intent(getContext(), HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    getActivity().startActivity(intent);

                    More.setLocale(getContext(), "en");
                }
            }
        });
    }

    /**
     * Builds a Locale from the bare language code, for example "ar" gives new Locale("ar") with no
     * country. It makes that the JVM default and then pushes a new Configuration holding only that
     * locale into the context's resources. Passing null metrics keeps the current display metrics.
     */
    protected static void setLocale(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config, null);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The instanceof guard lets hosts that do not implement the interface attach without a
        // ClassCastException; mListener just stays null.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops the fragment from keeping the activity alive after detach.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound field is null and the row click listeners are removed, so
        // nothing may touch those views until onCreateView binds again.
        unbinder.unbind();
    }

    /**
     * One handler for the eight menu rows, dispatched on the clicked view's id. The language row
     * and toggle are not listed; the toggle's own listener is set in initView.
     */
    @OnClick({R.id.llSavedAddress, R.id.llShareApp, R.id.llAboutUs, R.id.llContactUs, R.id.llPrivacyPolicy, R.id.llTermsAndCondition, R.id.llProfile, R.id.llLogout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llSavedAddress:

                CommonFunctions.getInstance().newIntent(getContext(), AddressListActivity.class, Bundle.EMPTY, false);
                break;
            case R.id.llShareApp:
                LoadShareApp();
                break;
            case R.id.llAboutUs:
                // The int under "type" picks which page CMSActivity shows; About Us, Privacy
                // Policy and Terms rows differ only in this value.
                Bundle bundle = new Bundle();
                bundle.putInt("type", ConstantsInternal.CMS.AboutUs.getValue());
                CommonFunctions.getInstance().newIntent(getContext(), CMSActivity.class, bundle, false);
                break;
            case R.id.llContactUs:
                CommonFunctions.getInstance().newIntent(getContext(), ContactUsActivity.class, new Bundle(), false);
                break;
            case R.id.llPrivacyPolicy:
                Bundle bundlePrivacy = new Bundle();
                bundlePrivacy.putInt("type", ConstantsInternal.CMS.PrivacyPolicy.getValue());
                CommonFunctions.getInstance().newIntent(getContext(), CMSActivity.class, bundlePrivacy, false);
                break;
            case R.id.llTermsAndCondition:
                Bundle bundleTermsAndCondition = new Bundle();
                bundleTermsAndCondition.putInt("type", ConstantsInternal.CMS.TermsCondition.getValue());
                CommonFunctions.getInstance().newIntent(getContext(), CMSActivity.class, bundleTermsAndCondition, false);
                break;
            case R.id.llProfile:

                CommonFunctions.getInstance().newIntent(getContext(), ProfileActivity.class, Bundle.EMPTY, false);
                break;
            case R.id.llLogout:
                // The session is cleared before Login is opened, and this is the only row that
                // passes true to newIntent.
                SessionManager.getInstance().Logout();
                CommonFunctions.getInstance().newIntent(getContext(), Login.class, Bundle.EMPTY, true);
                break;

        }
    }

    private void LoadShareApp() {
        // A plain-text ACTION_SEND is wrapped in a chooser titled with Constants.ShareApp, so the
        // user picks the receiving app each time.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Share App");
        String shareMessage = "I am using the PriveLin App. You can find it @ ";
        intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(intent, Constants.ShareApp));
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
