/*
 * Binds CMSActivity's four view fields and routes back-arrow clicks to onViewClicked. unbind
 * clears those fields and removes the click listener, and a second call throws.
 */
package com.privelin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privelin.R;

public class CMSActivity_ViewBinding implements Unbinder {
  private CMSActivity target;

  private View tlbarBackView;

  @UiThread
  public CMSActivity_ViewBinding(CMSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CMSActivity_ViewBinding(final CMSActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tlbarBack, "field 'tlbarBack' and method 'onViewClicked'");
    target.tlbarBack = Utils.castView(view, R.id.tlbarBack, "field 'tlbarBack'", ImageView.class);
    // The clicked view is kept here so that unbind can still remove its listener after the
    // target's field has been nulled.
    tlbarBackView = view;
    // DebouncingOnClickListener drops further clicks until a posted reset runs on the main thread,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tlbarText = Utils.findRequiredViewAsType(source, R.id.tlbar_text, "field 'tlbarText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCMSValue = Utils.findRequiredViewAsType(source, R.id.tvCMSValue, "field 'tvCMSValue'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CMSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlbarBack = null;
    target.tlbarText = null;
    target.toolbar = null;
    target.tvCMSValue = null;

    // Detaching the listener keeps the anonymous class, which holds the activity, from outliving
    // the binding.
    tlbarBackView.setOnClickListener(null);
    tlbarBackView = null;
  }
}
