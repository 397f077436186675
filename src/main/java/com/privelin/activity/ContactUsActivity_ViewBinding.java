/*
 * Fills ContactUsActivity's three view fields from its window and routes back-arrow clicks to
 * onViewClicked; unbind clears the fields and detaches the listener, and may run only once. Each
 * lookup throws if the view is missing or of another type.
 */
package com.privelin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privelin.R;

/**
 * Binds ContactUsActivity's toolbar and sends tlbarBack clicks to onViewClicked.
 */
public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;

  private View tlbarBackView;

  @UiThread
  public ContactUsActivity_ViewBinding(ContactUsActivity target) {
    // The decor view is the root searched, which covers the toolbar as well as the content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    this.target = target;

    View view;
    // Fetched untyped because the same view takes both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tlbarBack, "field 'tlbarBack' and method 'onViewClicked'");
    target.tlbarBack = Utils.castView(view, R.id.tlbarBack, "field 'tlbarBack'", ImageView.class);
    tlbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tlbarText = Utils.findRequiredViewAsType(source, R.id.tlbar_text, "field 'tlbarText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUsActivity target = this.target;
    // Guards a second unbind, which would otherwise reach the already nulled tlbarBackView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlbarBack = null;
    target.tlbarText = null;
    target.toolbar = null;

    // Dropping the listener releases the activity it captured.
    tlbarBackView.setOnClickListener(null);
    tlbarBackView = null;
  }
}
