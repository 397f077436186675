/*
 * Connects AddressListActivity's fields to its layout by id, and sends clicks on the back icon,
 * the title and the add icon to onViewClicked. The toolbar and the list are only looked up, and a
 * missing or mistyped view throws. unbind clears the fields, removes the three listeners and
 * throws if called a second time.
 */
package com.privelin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privelin.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AddressListActivity target;

  private View tlbarBackClickable;
  private View tlbarTextClickable;
  private View tlbarAddClickable;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // Searches from the decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tlbarBack, "field 'tlbarBack' and method 'onViewClicked'");
    target.tlbarBack = Utils.castView(view, R.id.tlbarBack, "field 'tlbarBack'", ImageView.class);
    tlbarBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title gets a debounced click listener even though onViewClicked ignores it.
    view = Utils.findRequiredView(source, R.id.tlbar_text, "field 'tlbarText' and method 'onViewClicked'");
    target.tlbarText = Utils.castView(view, R.id.tlbar_text, "field 'tlbarText'", TextView.class);
    tlbarTextClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The list is only looked up here; its adapter and layout manager are set after each load.
    target.lvSavedAddress = Utils.findRequiredViewAsType(source, R.id.lvSavedAddress, "field 'lvSavedAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tlbarAdd, "field 'tlbarAdd' and method 'onViewClicked'");
    target.tlbarAdd = Utils.castView(view, R.id.tlbarAdd, "field 'tlbarAdd'", ImageView.class);
    tlbarAddClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    // Throws on a second call rather than failing on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlbarBack = null;
    target.tlbarText = null;
    target.toolbar = null;
    target.lvSavedAddress = null;
    target.tlbarAdd = null;

    // Each stored clickable view has its listener removed so none keeps a reference to the
    // activity.
    tlbarBackClickable.setOnClickListener(null);
    tlbarBackClickable = null;
    tlbarTextClickable.setOnClickListener(null);
    tlbarTextClickable = null;
    tlbarAddClickable.setOnClickListener(null);
    tlbarAddClickable = null;
  }
}
