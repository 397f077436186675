/*
 * Connects the fields of a SendPackage to the views of its layout and sends clicks on three of
 * them to SendPackage.onViewClicked. The constructor looks up each view by id and assigns it to
 * the matching field; unbind undoes this by nulling those fields and removing the click listeners.
 * The object keeps the target and the three clickable views so that unbind can reach them, and
 * calling unbind a second time throws because the target is already null.
 */
package com.privelin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privelin.R;

/**
 * Handed back to SendPackage as its Unbinder; each instance belongs to one bound view tree.
 */
public class SendPackage_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private SendPackage target;

  /**
   * These three references are kept only so unbind can remove each view's click listener.
   */
  private View btnBookRequestView;
  private View llPickupAddressView;
  private View llDeliveryAddressView;

  @UiThread
  public SendPackage_ViewBinding(final SendPackage target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.tlbarText = Utils.findRequiredViewAsType(source, R.id.tlbarText, "field 'tlbarText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPickAddressText = Utils.findRequiredViewAsType(source, R.id.tvPickAddressText, "field 'tvPickAddressText'", TextView.class);
    target.tvPickAddressValue = Utils.findRequiredViewAsType(source, R.id.tvPickAddressValue, "field 'tvPickAddressValue'", TextView.class);
    target.tvSenderNumberText = Utils.findRequiredViewAsType(source, R.id.tvSenderNumberText, "field 'tvSenderNumberText'", TextView.class);
    // Fields declared as EditText in SendPackage must be EditText views in the layout, while the
    // pickup and delivery value fields need only be TextView.
    target.tvSenderNumberValue = Utils.findRequiredViewAsType(source, R.id.tvSenderNumberValue, "field 'tvSenderNumberValue'", EditText.class);
    target.tvDeliveryAddressText = Utils.findRequiredViewAsType(source, R.id.tvDeliveryAddressText, "field 'tvDeliveryAddressText'", TextView.class);
    target.tvDeliveryAddressValue = Utils.findRequiredViewAsType(source, R.id.tvDeliveryAddressValue, "field 'tvDeliveryAddressValue'", TextView.class);
    target.tvReceiverNumberText = Utils.findRequiredViewAsType(source, R.id.tvReceiverNumberText, "field 'tvReceiverNumberText'", TextView.class);
    target.tvReceiverNumberValue = Utils.findRequiredViewAsType(source, R.id.tvReceiverNumberValue, "field 'tvReceiverNumberValue'", EditText.class);
    target.tvPackageContentText = Utils.findRequiredViewAsType(source, R.id.tvPackageContentText, "field 'tvPackageContentText'", TextView.class);
    target.tvPackageContentValue = Utils.findRequiredViewAsType(source, R.id.tvPackageContentValue, "field 'tvPackageContentValue'", EditText.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tvReceiverName, "field 'tvReceiverName'", TextView.class);
    target.tvReceiverNameValue = Utils.findRequiredViewAsType(source, R.id.tvReceiverNameValue, "field 'tvReceiverNameValue'", EditText.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tvNotes, "field 'tvNotes'", TextView.class);
    target.tvNotesValue = Utils.findRequiredViewAsType(source, R.id.tvNotesValue, "field 'tvNotesValue'", EditText.class);
    target.tvGoodsValueText = Utils.findRequiredViewAsType(source, R.id.tvGoodsValueText, "field 'tvGoodsValueText'", TextView.class);
    target.tvGoodsValue = Utils.findRequiredViewAsType(source, R.id.tvGoodsValue, "field 'tvGoodsValue'", EditText.class);
    target.tvDeliveryFeeText = Utils.findRequiredViewAsType(source, R.id.tvDeliveryFeeText, "field 'tvDeliveryFeeText'", TextView.class);
    target.tvDeliveryFeeValue = Utils.findRequiredViewAsType(source, R.id.tvDeliveryFeeValue, "field 'tvDeliveryFeeValue'", EditText.class);
    target.cbCollegeGoodsValue = Utils.findRequiredViewAsType(source, R.id.cbCollegeGoodsValue, "field 'cbCollegeGoodsValue'", CheckBox.class);
    target.cbCollectDeliveyFee = Utils.findRequiredViewAsType(source, R.id.cbCollectDeliveyFee, "field 'cbCollectDeliveyFee'", CheckBox.class);
    // Views that also carry a click handler are looked up once as plain views, so the same view
    // can be cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.btnBookRequest, "field 'btnBookRequest' and method 'onViewClicked'");
    target.btnBookRequest = Utils.castView(view, R.id.btnBookRequest, "field 'btnBookRequest'", TextView.class);
    btnBookRequestView = view;
    // DebouncingOnClickListener ignores clicks that come in too quickly after another, so a fast
    // double tap on the book button calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view through so onViewClicked can branch on its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPickupAddress, "field 'llPickupAddress' and method 'onViewClicked'");
    target.llPickupAddress = Utils.castView(view, R.id.llPickupAddress, "field 'llPickupAddress'", LinearLayout.class);
    llPickupAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDeliveryAddress, "field 'llDeliveryAddress' and method 'onViewClicked'");
    target.llDeliveryAddress = Utils.castView(view, R.id.llDeliveryAddress, "field 'llDeliveryAddress'", LinearLayout.class);
    llDeliveryAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three views have no click handler, so the single typed lookup is enough.
    target.tvConfirmMessage = Utils.findRequiredViewAsType(source, R.id.tvConfirmMessage, "field 'tvConfirmMessage'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyNameValue = Utils.findRequiredViewAsType(source, R.id.tvCompanyNameValue, "field 'tvCompanyNameValue'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendPackage target = this.target;
    // Clearing target right after this check means only the first unbind call gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed views, and any later use
    // of them throws NullPointerException.
    target.tlbarText = null;
    target.toolbar = null;
    target.tvPickAddressText = null;
    target.tvPickAddressValue = null;
    target.tvSenderNumberText = null;
    target.tvSenderNumberValue = null;
    target.tvDeliveryAddressText = null;
    target.tvDeliveryAddressValue = null;
    target.tvReceiverNumberText = null;
    target.tvReceiverNumberValue = null;
    target.tvPackageContentText = null;
    target.tvPackageContentValue = null;
    target.tvReceiverName = null;
    target.tvReceiverNameValue = null;
    target.tvNotes = null;
    target.tvNotesValue = null;
    target.tvGoodsValueText = null;
    target.tvGoodsValue = null;
    target.tvDeliveryFeeText = null;
    target.tvDeliveryFeeValue = null;
    target.cbCollegeGoodsValue = null;
    target.cbCollectDeliveyFee = null;
    target.btnBookRequest = null;
    target.llPickupAddress = null;
    target.llDeliveryAddress = null;
    target.tvConfirmMessage = null;
    target.tvCompanyName = null;
    target.tvCompanyNameValue = null;

    // Each listener is removed from the view kept for it in the constructor, and the reference is
    // then dropped.
    btnBookRequestView.setOnClickListener(null);
    btnBookRequestView = null;
    llPickupAddressView.setOnClickListener(null);
    llPickupAddressView = null;
    llDeliveryAddressView.setOnClickListener(null);
    llDeliveryAddressView = null;
  }
}
