/*
 * Fills MapActivity's five view fields from its window and wires tlbarBack and btnNext to
 * onViewClicked; unbind reverses this once and throws on any later call. A missing id or a view of
 * another type makes construction throw.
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
 * Binds MapActivity's fields and sends tlbarBack and btnNext clicks to onViewClicked.
 */
public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  private View tlbarBackView;
  private View btnNextView;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    // The window's decor view is the search root, so this form works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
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
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // btnNext is a TextView used as a button, so the cast is to TextView.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", TextView.class);
    btnNextView = view;
    // Both listeners call the same method, which finishes the screen or opens AddAddress depending
    // on the clicked id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    // target is nulled first, so this check is what makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlbarBack = null;
    target.tlbarText = null;
    target.toolbar = null;
    target.tvAddress = null;
    target.btnNext = null;

    // Detaching the listeners drops the references they hold to the activity.
    tlbarBackView.setOnClickListener(null);
    tlbarBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
