/*
 * Shows the dashboard: a toolbar title, a greeting with the session user's first name, a banner of
 * three bundled images, and the payable and receivable amounts fetched through CommonApiCalls.
 * onCreateView binds the views with ButterKnife, fills the fixed labels, sets up the banner and
 * then starts the transaction request. The request's callback writes the currency-formatted
 * amounts into the bound value views. onDestroyView unbinds, which nulls those views, so a
 * response arriving later has to check them first. A host activity implementing
 * OnFragmentInteractionListener receives events through onButtonPressed while the fragment is
 * attached.
 */
package com.privelin.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.privelin.R;
import com.privelin.adapter.BannerAdapter;
import com.privelin.api.CommonApiCalls;
import com.privelin.apimodel.TransactionApiResponse;
import com.privelin.callback.ApiCallback;
import com.privelin.util.app.Constants;
import com.privelin.util.app.SessionManager;
import com.privelin.util.common.CommonFunctions;
import com.tmall.ultraviewpager.UltraViewPager;

public class DashBoard extends Fragment {

    /**
     * Bundle keys that newInstance writes and onCreate reads back. The two must stay in sync.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.tlbarText)
    TextView tlbarText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.uvpBanner)
    UltraViewPager uvpBanner;
    @BindView(R.id.tvHello)
    TextView tvHello;
    @BindView(R.id.tvUsername)
    TextView tvUsername;
    @BindView(R.id.tvAmountPayable)
    TextView tvAmountPayable;
    @BindView(R.id.tvAmountPayableHint)
    TextView tvAmountPayableHint;
    @BindView(R.id.tvAmountPayableValue)
    TextView tvAmountPayableValue;
    @BindView(R.id.llAmountPayable)
    LinearLayout llAmountPayable;
    @BindView(R.id.orderInfo)
    CardView orderInfo;
    @BindView(R.id.tvAmountReceivable)
    TextView tvAmountReceivable;
    @BindView(R.id.tvAmountReceivableHint)
    TextView tvAmountReceivableHint;
    @BindView(R.id.tvAmountReceivableValue)
    TextView tvAmountReceivableValue;
    @BindView(R.id.llAmountReceivable)
    LinearLayout llAmountReceivable;
    /**
     * Set in onCreateView and consumed in onDestroyView, so it is null before the view exists.
     */
    Unbinder unbinder;
    /**
     * Drawable ids shown in order by the banner. The array's length decides in LoadBanner whether
     * looping and auto-scroll are on; with three entries they are.
     */
    int[] banners = new int[]{R.drawable.banner1,R.drawable.banner2,R.drawable.banner3};
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;

    /**
     * The framework recreates fragments through this constructor, so any inputs belong in the
     * bundle set by newInstance, not in constructor parameters.
     */
    public DashBoard() {
        // Required empty public constructor
    }

    /**
     * Stores the two strings as arguments so they survive recreation. onCreate then copies them
     * into mParam1 and mParam2.
     */
    public static DashBoard newInstance(String param1, String param2) {
        DashBoard fragment = new DashBoard();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There are no arguments when the fragment was built with the plain constructor, which
        // leaves both params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dash_board, container, false);
        // Binding must happen before initView and LoadBanner, because both dereference the bound
        // fields.
        unbinder = ButterKnife.bind(this, view);
        //Initializing all view elements
        initView();
        LoadBanner();
        // Started after the labels are set. The response fills only the two value views.
        LoadTransactions();
        return view;
    }

    private void LoadTransactions() {
        // The result comes back through ApiCallback.Listener. onSuccess receives an Object that is
        // cast below.
        CommonApiCalls.getInstance().transaction(getContext(), new ApiCallback.Listener() {
            @Override
            public void onSuccess(Object response) {
                // The views are unbound when the dashboard was left before the answer came.
                if (tvAmountPayableValue == null) return;
                //Get response
                final TransactionApiResponse.Data data = ((TransactionApiResponse)response).getData();
                // The response is cast to TransactionApiResponse, so any other object type passed
                // to onSuccess throws ClassCastException. Both amounts go through the same
                // currency formatter.
                tvAmountPayableValue.setText(CommonFunctions.DeciamlDigitsAfterDotValue.
                        getWithCurrencyCodeOriginal(data.getAmount_payable()));
                tvAmountReceivableValue.setText(CommonFunctions.DeciamlDigitsAfterDotValue.
                        getWithCurrencyCodeOriginal(data.getAmount_receivable()));
            }

            // Failures are ignored, which leaves the value views with whatever the layout shows.
            @Override
            public void onFailure(String message) {

            }
        });
    }

    //Load banner, currently static
    private void LoadBanner() {
        //Initialize banner and set its auto-scrolling, no of banners
        uvpBanner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        BannerAdapter adapter = new BannerAdapter(getActivity(), banners,true);
        uvpBanner.setAdapter(adapter);

        //initialize built-in indicator
        uvpBanner.initIndicator();
        //set style of indicators
        uvpBanner.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL| Gravity.BOTTOM);
        // This first build applies only the gravity. With more than one banner, the indicator is
        // set up again below with colors, margin and radius.
        uvpBanner.getIndicator().build();

        // With the three drawables in banners, this branch always runs. A single entry or none
        // would turn looping off.
        if (banners.length > 1) {
            uvpBanner.setInfiniteLoop(true);
            // Interval in milliseconds, so a new banner appears every 5 seconds.
            uvpBanner.setAutoScroll(5000);
            //initialize built-in indicator
            uvpBanner.initIndicator();
            //set style of indicators
            uvpBanner.getIndicator().setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                    .setFocusColor(getResources().getColor(R.color.dark_gray))
                    .setNormalColor(getResources().getColor(R.color.light_gray))
                    .setMargin(0, 0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,10,getResources().getDisplayMetrics()))
                    .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,4,getResources().getDisplayMetrics()));

            // The chain above converts a 10dp bottom margin and a 4dp radius to pixels using the
            // screen density, for example 20 and 8 at density 2.0. Gravity is applied again after
            // the second initIndicator, before build() renders the styled indicator.
            uvpBanner.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL| Gravity.BOTTOM);
            uvpBanner.getIndicator().build();
        }else{
            // Looping is off and the interval is 0 when there is at most one banner.
            uvpBanner.setInfiniteLoop(false);
            uvpBanner.setAutoScroll(0);
        }
    }

    //Set toolbar title, greeting, user name and amount labels
    private void initView() {
        // Texts come from Constants rather than resources. The name is read from the session's
        // User singleton at view creation, so a later change only shows once the view is rebuilt.
        tlbarText.setText(Constants.DashBoard);
        tvHello.setText(Constants.Hello);
        tvUsername.setText(SessionManager.User.getInstance().getFirstName());
        tvAmountPayable.setText(Constants.AmountPayable);
        tvAmountPayableHint.setText(Constants.AmountPayableHint);
        tvAmountReceivable.setText(Constants.AmountReceivable);
        tvAmountReceivableHint.setText(Constants.AmountReceivableHint);
    }

    /**
     * Forwards to the host only while a listener is set; otherwise the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement the interface are accepted, and mListener simply stays null.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops the detached fragment from holding on to the old activity.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view, which is what the null check in the transaction callback relies
        // on. onCreateView binds again when the view is recreated.
        unbinder.unbind();
    }

    /**
     * Implemented by a host activity that wants to receive interaction
     * events from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
