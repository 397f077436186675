/*
 * Lists orders in a RecyclerView with endless scrolling. A null entry in the list becomes a
 * loading row with a spinner. Other entries show the order number, date, receiver, status in its
 * own colour and any amounts the receiver pays, and a tap opens OrderDetailsActivity. The scroll
 * listener set up in the constructor calls the OnLoadMoreListener once near the end of the list,
 * then stays quiet until the caller calls setLoaded, so each batch needs a setLoaded call before
 * the next load can trigger.
 */
package com.privelin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.privelin.R;
import com.privelin.activity.OrderDetailsActivity;
import com.privelin.apimodel.OrderListApiResponse.Datum;
import com.privelin.listener.OnLoadMoreListener;
import com.privelin.util.app.Constants;
import com.privelin.util.common.CommonFunctions;

import java.text.MessageFormat;
import java.util.List;

public class OrdersAdapter extends RecyclerView.Adapter {

    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    /**
     * A load triggers once the last visible row is within this many rows of the end of the list.
     */
    private int visibleThreshold = 20;
    private int lastVisibleItem, totalItemCount;
    /**
     * Set when a load triggers and cleared only by setLoaded, so at most one trigger happens
     * between setLoaded calls.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;
    private List<Datum> mItemList;
    Context mContext;

    public OrdersAdapter(Context context, List<Datum> itemList, RecyclerView recyclerView) {
        this.mItemList = itemList;
        this.mContext = context;
        // Only a LinearLayoutManager or one of its subclasses gets the scroll listener; with any
        // other manager load-more never fires.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                    .getLayoutManager();
            recyclerView
                    .addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView,
                                               int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            totalItemCount = linearLayoutManager.getItemCount();
                            lastVisibleItem = linearLayoutManager
                                    .findLastVisibleItemPosition();
                            // Example: with 30 items and row 10 last visible, 30 <= 10 + 20, so a
                            // load starts; with row 9 last visible it does not. loading is set
                            // even when no listener is registered.
                            if (!loading
                                    && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                                if (onLoadMoreListener != null) {
                                    onLoadMoreListener.onLoadMore();
                                }
                                loading = true;
                            }
                        }
                    });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries become progress rows, so a caller shows the spinner by adding null to the
        // list.
        return mItemList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_order, parent, false);

            vh = new StudentViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.progressbar_item, parent, false);

            vh = new ProgressViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 final int position) {
        if (holder instanceof StudentViewHolder) {
            // The booking status colour must be a string Color.parseColor accepts, such as
            // "#FF0000", or binding the row throws.
            final Datum order = mItemList.get(position);
            ((StudentViewHolder) holder).tvOrderID.setText("#" + order.getAwbNumber());
            ((StudentViewHolder) holder).tvOrderDate.setText(order.getBookingDateTime());
            ((StudentViewHolder) holder).tvCustomerNameCompany.setText(order.getReceiverName());
            ((StudentViewHolder) holder).tsCustomerAddress.setText(order.getReceiverContactNumber());
            ((StudentViewHolder) holder).tvOrderStatus.setText(order.getBookingStatusName());
            ((StudentViewHolder) holder).tvOrderStatus.setTextColor(Color.parseColor(order.getBookingStatusColor()));
            ((StudentViewHolder) holder).btnMoreInfo.setText(Constants.MoreInfo);
            ((StudentViewHolder) holder).tvGoodsCostPaidByReceiver.setVisibility(View.GONE);
            // The receiver-pays text was hidden just above because holders are reused; it is shown
            // again only when the flag is 1.
            if (order.getGoodCostPaidBy() == 1) {
                ((StudentViewHolder) holder).tvGoodsCostPaidByReceiver.setVisibility(View.VISIBLE);
                // The goods cost, formatted with its currency, fills the placeholder in the
                // GoodCostRecivableFromReceiver pattern.
                String strGoodCost = MessageFormat.format(Constants.GoodCostRecivableFromReceiver, CommonFunctions.DeciamlDigitsAfterDotValue.getWithCurrencyCodeOriginal(order.getGoodsCost()));
                ((StudentViewHolder) holder).tvGoodsCostPaidByReceiver.setText(strGoodCost);
            }
            ((StudentViewHolder) holder).tvDeliveryFeePaidByReceiver.setVisibility(View.GONE);
            if (order.getDeliveryFeePaidBy() == 1) {
                ((StudentViewHolder) holder).tvDeliveryFeePaidByReceiver.setVisibility(View.VISIBLE);
                String strDeliveryFee = MessageFormat.format(Constants.DeliveryFeePaidByReceiver, CommonFunctions.DeciamlDigitsAfterDotValue.getWithCurrencyCodeOriginal(order.getDeliveryFee()));
                ((StudentViewHolder) holder).tvDeliveryFeePaidByReceiver.setText(strDeliveryFee);
            }
            ((StudentViewHolder) holder).llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The details screen receives the booking key, not the AWB number shown in the
                    // row.
                    bundle.putString("orderKey", order.getBookingKey());
                    CommonFunctions.getInstance().newIntent(mContext, OrderDetailsActivity.class, bundle, false);
                }
            });
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }

    }

    /**
     * Must be called after each load finishes, or no further loads trigger.
     */
    public void setLoaded() {
        loading = false;
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * The fields are initialised from itemView, which Java runs after super(v) has set it, so the
     * lookups find the inflated row's views.
     */
    public static class StudentViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderID = itemView.findViewById(R.id.tvOrderID);
        TextView tvOrderStatus = itemView.findViewById(R.id.tvOrderStatus);
        TextView tvOrderDate = itemView.findViewById(R.id.tvOrderDate);
        TextView tvCustomerNameCompany = itemView.findViewById(R.id.tvCustomerNameCompany);
        TextView tsCustomerAddress = itemView.findViewById(R.id.tsCustomerAddress);
        TextView btnMoreInfo = itemView.findViewById(R.id.btnMoreInfo);
        TextView tvGoodsCostPaidByReceiver = itemView.findViewById(R.id.tvGoodsCostPaidByReceiver);
        TextView tvDeliveryFeePaidByReceiver = itemView.findViewById(R.id.tvDeliveryFeePaidByReceiver);
        LinearLayout llParent = itemView.findViewById(R.id.llParent);

        public StudentViewHolder(View v) {
            super(v);
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar1);
        }
    }
}
