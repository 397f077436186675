/*
 * Looks up the views of a ChooseAddressActivity in its window, stores them in the activity's
 * package-private fields, and attaches the back arrow's click handler; unbind later reverses both.
 * Binding must happen after the activity's content view is set, since each required lookup throws
 * when its view is absent or has another type. The target and the back arrow's view are held
 * between the two calls, and unbind may run only once.
 */
package com.privelin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privelin.R;

/**
 * Binds ChooseAddressActivity's fields and sends tlbarBack clicks to onViewClicked. The map row
 * and the search field get their listeners in the activity itself.
 */
public class ChooseAddressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on null to detect a second call.
   */
  private ChooseAddressActivity target;

  /**
   * Kept only so unbind can remove the listener attached to it.
   */
  private View tlbarBackView;

  @UiThread
  public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target) {
    // The decor view is the search root, so views outside the content layout, such as the toolbar,
    // are found too.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAddressActivity_ViewBinding(final ChooseAddressActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, so the view is fetched untyped
    // first and cast next; the quoted text only names the binding in the error thrown when the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.tlbarBack, "field 'tlbarBack' and method 'onViewClicked'");
    target.tlbarBack = Utils.castView(view, R.id.tlbarBack, "field 'tlbarBack'", ImageView.class);
    tlbarBackView = view;
    // The debouncing listener drops rapid repeat clicks; each click that passes reaches
    // onViewClicked along with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tlbarText = Utils.findRequiredViewAsType(source, R.id.tlbar_text, "field 'tlbarText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSenderNumberValue = Utils.findRequiredViewAsType(source, R.id.tvSenderNumberValue, "field 'tvSenderNumberValue'", EditText.class);
    target.lvSuggestions = Utils.findRequiredViewAsType(source, R.id.lvSuggestions, "field 'lvSuggestions'", RecyclerView.class);
    target.pbLoader1 = Utils.findRequiredViewAsType(source, R.id.pbLoader1, "field 'pbLoader1'", ProgressBar.class);
    target.tvSearchForLocation = Utils.findRequiredViewAsType(source, R.id.tvSearchForLocation, "field 'tvSearchForLocation'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    target.ivMapicon = Utils.findRequiredViewAsType(source, R.id.iv_mapicon, "field 'ivMapicon'", ImageView.class);
    target.tvSelectLocationViaMap = Utils.findRequiredViewAsType(source, R.id.tvSelectLocationViaMap, "field 'tvSelectLocationViaMap'", TextView.class);
    target.llLocationViaMap = Utils.findRequiredViewAsType(source, R.id.llLocationViaMap, "field 'llLocationViaMap'", LinearLayout.class);
    target.tvSavedAddress = Utils.findRequiredViewAsType(source, R.id.tvSavedAddress, "field 'tvSavedAddress'", TextView.class);
    target.llSavedAddress = Utils.findRequiredViewAsType(source, R.id.llSavedAddress, "field 'llSavedAddress'", LinearLayout.class);
    target.lvSavedAddress = Utils.findRequiredViewAsType(source, R.id.lvSavedAddress, "field 'lvSavedAddress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAddressActivity target = this.target;
    // A second call fails here with a clear message, before tlbarBackView, already null, would be
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlbarBack = null;
    target.tlbarText = null;
    target.toolbar = null;
    target.tvSenderNumberValue = null;
    target.lvSuggestions = null;
    target.pbLoader1 = null;
    target.tvSearchForLocation = null;
    target.llAddress = null;
    target.ivMapicon = null;
    target.tvSelectLocationViaMap = null;
    target.llLocationViaMap = null;
    target.tvSavedAddress = null;
    target.llSavedAddress = null;
    target.lvSavedAddress = null;

    // The listener captures the activity, so removing it stops the view from keeping the activity
    // reachable.
    tlbarBackView.setOnClickListener(null);
    tlbarBackView = null;
  }
}
