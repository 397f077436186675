/*
 * Connects OrderDetailsActivity's annotated fields and back-button handler to views in a layout.
 * The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor looks up each required view by ID, casts it to the field's type, stores it on the
 * target, and wires tlbarBack's clicks to onViewClicked. unbind reverses this by nulling every
 * field and detaching the click listener, and it may run only once.
 */
package com.privelin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privelin.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private OrderDetailsActivity target;

  /**
   * Kept separately so unbind can remove the click listener even after target.tlbarBack has been
   * nulled.
   */
  private View tlbarBackView;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when no view has the ID,
    // and castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.tlbarBack, "field 'tlbarBack' and method 'onViewClicked'");
    target.tlbarBack = Utils.castView(view, R.id.tlbarBack, "field 'tlbarBack'", ImageView.class);
    tlbarBackView = view;
    // The debouncing listener drops rapid repeat clicks, then passes the clicked view to
    // onViewClicked, whose switch on the view ID picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tlbarText = Utils.findRequiredViewAsType(source, R.id.tlbar_text, "field 'tlbarText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvOrderID = Utils.findRequiredViewAsType(source, R.id.tvOrderID, "field 'tvOrderID'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
    target.tvGoodsCostPaidByReceiver = Utils.findRequiredViewAsType(source, R.id.tvGoodsCostPaidByReceiver, "field 'tvGoodsCostPaidByReceiver'", TextView.class);
    target.tvDeliveryFeePaidByReceiver = Utils.findRequiredViewAsType(source, R.id.tvDeliveryFeePaidByReceiver, "field 'tvDeliveryFeePaidByReceiver'", TextView.class);
    target.orderInfo = Utils.findRequiredViewAsType(source, R.id.orderInfo, "field 'orderInfo'", CardView.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tvReceiverName, "field 'tvReceiverName'", TextView.class);
    target.tvReceiverNumber = Utils.findRequiredViewAsType(source, R.id.tvReceiverNumber, "field 'tvReceiverNumber'", TextView.class);
    target.tsCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tsCustomerAddress, "field 'tsCustomerAddress'", TextView.class);
    target.receiverInfo = Utils.findRequiredViewAsType(source, R.id.receiverInfo, "field 'receiverInfo'", CardView.class);
    target.tvPackageContent = Utils.findRequiredViewAsType(source, R.id.tvPackageContent, "field 'tvPackageContent'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tvNotes, "field 'tvNotes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlbarBack = null;
    target.tlbarText = null;
    target.toolbar = null;
    target.tvOrderID = null;
    target.tvOrderStatus = null;
    target.tvOrderDate = null;
    target.tvGoodsCostPaidByReceiver = null;
    target.tvDeliveryFeePaidByReceiver = null;
    target.orderInfo = null;
    target.tvReceiverName = null;
    target.tvReceiverNumber = null;
    target.tsCustomerAddress = null;
    target.receiverInfo = null;
    target.tvPackageContent = null;
    target.tvNotes = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    tlbarBackView.setOnClickListener(null);
    tlbarBackView = null;
  }
}
