/*
 * Binds the four splash-screen views to SplashActivity's fields through ButterKnife, and clears
 * them again. The one-argument constructor looks the views up under the activity window's decor
 * view. unbind nulls every field and may be called only once per binding.
 */
package com.privelin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privelin.R;

public class SplashActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a second unbind call is detected.
   */
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the quoted field
    // name appears in the error message.
    target.tvPriveLin = Utils.findRequiredViewAsType(source, R.id.tvPriveLin, "field 'tvPriveLin'", TextView.class);
    target.tvFastestDelivery = Utils.findRequiredViewAsType(source, R.id.tvFastestDelivery, "field 'tvFastestDelivery'", TextView.class);
    target.tvInJordon = Utils.findRequiredViewAsType(source, R.id.tvInJordon, "field 'tvInJordon'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPriveLin = null;
    target.tvFastestDelivery = null;
    target.tvInJordon = null;
    target.llLayout = null;
  }
}
