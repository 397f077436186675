/*
 * Connects DashBoard's fourteen view fields to the views in its inflated layout and later clears
 * them. The constructor resolves each id under source and stores the cast view in the fragment.
 * unbind() nulls the same fields once, and DashBoard's onDestroyView calls it, so callbacks that
 * arrive afterwards see null views.
 */
package com.privelin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privelin.R;
import com.tmall.ultraviewpager.UltraViewPager;

public class DashBoard_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind(), so it also serves as the already-unbound flag.
   */
  private DashBoard target;

  /**
   * Every id is required. A missing view, or one of another type, throws IllegalStateException
   * naming the field, so removing any of these from the layout makes binding fail.
   */
  @UiThread
  public DashBoard_ViewBinding(DashBoard target, View source) {
    this.target = target;

    target.tlbarText = Utils.findRequiredViewAsType(source, R.id.tlbarText, "field 'tlbarText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.uvpBanner = Utils.findRequiredViewAsType(source, R.id.uvpBanner, "field 'uvpBanner'", UltraViewPager.class);
    target.tvHello = Utils.findRequiredViewAsType(source, R.id.tvHello, "field 'tvHello'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvAmountPayable = Utils.findRequiredViewAsType(source, R.id.tvAmountPayable, "field 'tvAmountPayable'", TextView.class);
    target.tvAmountPayableHint = Utils.findRequiredViewAsType(source, R.id.tvAmountPayableHint, "field 'tvAmountPayableHint'", TextView.class);
    target.tvAmountPayableValue = Utils.findRequiredViewAsType(source, R.id.tvAmountPayableValue, "field 'tvAmountPayableValue'", TextView.class);
    target.llAmountPayable = Utils.findRequiredViewAsType(source, R.id.llAmountPayable, "field 'llAmountPayable'", LinearLayout.class);
    target.orderInfo = Utils.findRequiredViewAsType(source, R.id.orderInfo, "field 'orderInfo'", CardView.class);
    target.tvAmountReceivable = Utils.findRequiredViewAsType(source, R.id.tvAmountReceivable, "field 'tvAmountReceivable'", TextView.class);
    target.tvAmountReceivableHint = Utils.findRequiredViewAsType(source, R.id.tvAmountReceivableHint, "field 'tvAmountReceivableHint'", TextView.class);
    target.tvAmountReceivableValue = Utils.findRequiredViewAsType(source, R.id.tvAmountReceivableValue, "field 'tvAmountReceivableValue'", TextView.class);
    target.llAmountReceivable = Utils.findRequiredViewAsType(source, R.id.llAmountReceivable, "field 'llAmountReceivable'", LinearLayout.class);
  }

  /**
   * A second call throws, because target is cleared first. No listeners were attached, so only the
   * fields need resetting.
   */
  @Override
  @CallSuper
  public void unbind() {
    DashBoard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, DashBoard code that touches views after onDestroyView gets a
    // NullPointerException unless it checks first, as the transaction callback does with
    // tvAmountPayableValue.
    target.tlbarText = null;
    target.toolbar = null;
    target.uvpBanner = null;
    target.tvHello = null;
    target.tvUsername = null;
    target.tvAmountPayable = null;
    target.tvAmountPayableHint = null;
    target.tvAmountPayableValue = null;
    target.llAmountPayable = null;
    target.orderInfo = null;
    target.tvAmountReceivable = null;
    target.tvAmountReceivableHint = null;
    target.tvAmountReceivableValue = null;
    target.llAmountReceivable = null;
  }
}
