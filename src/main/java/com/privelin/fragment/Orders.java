package com.privelin.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.privelin.R;
import com.privelin.adapter.OrdersAdapter;
import com.privelin.api.CommonApiCalls;
import com.privelin.apimodel.OrderListApiResponse;
import com.privelin.callback.ApiCallback;
import com.privelin.util.app.Constants;

import java.util.List;

/**
 * The user's bookings, loaded from the server each time the view is created. Tapping a row is
 * handled by OrdersAdapter.
 */
public class Orders extends Fragment {

    @BindView(R.id.tlbarText)
    TextView tlbarText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lvOrderList)
    RecyclerView lvOrderList;
    Unbinder unbinder;

    public Orders() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orders, container, false);
        unbinder = ButterKnife.bind(this, view);
        tlbarText.setText(Constants.Orders);
        LoadOrders();
        return view;
    }

    private void LoadOrders() {
        CommonApiCalls.getInstance().orderList(getContext(), new ApiCallback.Listener() {
            @Override
            public void onSuccess(Object response) {
                // The views are unbound when the tab was left before the answer came.
                if (lvOrderList == null) return;
                List<OrderListApiResponse.Datum> list = ((OrderListApiResponse) response).getData();
                // The layout manager must be set first: OrdersAdapter reads it in its constructor.
                lvOrderList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                lvOrderList.setAdapter(new OrdersAdapter(getActivity(), list, lvOrderList));
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
