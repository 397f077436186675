/*
 * Binds the Orders title text, toolbar and order RecyclerView from the inflated source view,
 * failing with IllegalStateException if any id is missing or has the wrong type. No click handlers
 * are attached. unbind nulls the three fields and throws if called a second time.
 */
package com.privelin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privelin.R;

public class Orders_ViewBinding implements Unbinder {
  private Orders target;

  @UiThread
  public Orders_ViewBinding(Orders target, View source) {
    this.target = target;

    target.tlbarText = Utils.findRequiredViewAsType(source, R.id.tlbarText, "field 'tlbarText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvOrderList = Utils.findRequiredViewAsType(source, R.id.lvOrderList, "field 'lvOrderList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Orders target = this.target;
    // target is nulled first, so this check turns a repeated unbind into an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlbarText = null;
    target.toolbar = null;
    target.lvOrderList = null;
  }
}
