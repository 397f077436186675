/*
 * Connects BookingConfirmation's annotated fields to real views. The constructor looks up each id
 * under a root view, checks its type and stores it in the activity. unbind later clears those
 * fields so the activity no longer holds the views. Binding must happen after setContentView,
 * because every lookup is required and fails if the view is absent.
 */
package com.privelin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privelin.R;
import com.privelin.util.checkview.CheckView;

public class BookingConfirmation_ViewBinding implements Unbinder {
  private BookingConfirmation target;

  @UiThread
  public BookingConfirmation_ViewBinding(BookingConfirmation target) {
    // When no root is given, the window's decor view is searched, so any id inside the activity's
    // content view resolves.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingConfirmation_ViewBinding(BookingConfirmation target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error. The lookups do not depend on one another, so their order does
    // not matter.
    target.tlbarBack = Utils.findRequiredViewAsType(source, R.id.tlbarBack, "field 'tlbarBack'", ImageView.class);
    target.tlbarText = Utils.findRequiredViewAsType(source, R.id.tlbar_text, "field 'tlbarText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cvSuccess = Utils.findRequiredViewAsType(source, R.id.cvSuccess, "field 'cvSuccess'", CheckView.class);
    target.tvOrderPlace = Utils.findRequiredViewAsType(source, R.id.tvOrderPlace, "field 'tvOrderPlace'", TextView.class);
    target.tvThanksForYourOrder = Utils.findRequiredViewAsType(source, R.id.tvThanksForYourOrder, "field 'tvThanksForYourOrder'", TextView.class);
    target.tvOrderRefrenceNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderRefrenceNumber, "field 'tvOrderRefrenceNumber'", TextView.class);
    target.btnContinueShopping = Utils.findRequiredViewAsType(source, R.id.btnContinueShopping, "field 'btnContinueShopping'", TextView.class);
    target.llParentLayout = Utils.findRequiredViewAsType(source, R.id.llParentLayout, "field 'llParentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingConfirmation target = this.target;
    // The target is cleared before the fields are nulled, so a second call to unbind hits this
    // check and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlbarBack = null;
    target.tlbarText = null;
    target.toolbar = null;
    target.cvSuccess = null;
    target.tvOrderPlace = null;
    target.tvThanksForYourOrder = null;
    target.tvOrderRefrenceNumber = null;
    target.btnContinueShopping = null;
    target.llParentLayout = null;
  }
}
