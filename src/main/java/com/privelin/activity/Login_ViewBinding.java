/*
 * Fills Login's nine view fields from its window and gives btnLogin and tvRegistration click
 * listeners that both call onViewClicked; unbind nulls the fields, removes both listeners and may
 * run only once. Every lookup throws if its id is missing or the view has another type, so the
 * layout must carry all nine ids.
 */
package com.privelin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privelin.R;

/**
 * Binds Login's fields and sends btnLogin and tvRegistration clicks to onViewClicked.
 */
public class Login_ViewBinding implements Unbinder {
  private Login target;

  /**
   * Kept apart from the target's fields so unbind can still detach the listeners after those
   * fields are nulled.
   */
  private View btnLoginView;
  private View tvRegistrationView;

  @UiThread
  public Login_ViewBinding(Login target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Login_ViewBinding(final Login target, View source) {
    this.target = target;

    // Reused for the two clickable views; each is copied to its own field before the variable is
    // overwritten.
    View view;
    target.tlbarText = Utils.findRequiredViewAsType(source, R.id.tlbar_text, "field 'tlbarText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtEmailId = Utils.findRequiredViewAsType(source, R.id.edt_emailId, "field 'edtEmailId'", EditText.class);
    target.tiEmailId = Utils.findRequiredViewAsType(source, R.id.tiEmailId, "field 'tiEmailId'", TextInputLayout.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.tiPassword = Utils.findRequiredViewAsType(source, R.id.tiPassword, "field 'tiPassword'", TextInputLayout.class);
    // Looked up untyped, then cast, because this one view feeds both the field and the listener.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNotYetRegistered = Utils.findRequiredViewAsType(source, R.id.tvNotYetRegistered, "field 'tvNotYetRegistered'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRegistration, "field 'tvRegistration' and method 'onViewClicked'");
    target.tvRegistration = Utils.castView(view, R.id.tvRegistration, "field 'tvRegistration'", TextView.class);
    tvRegistrationView = view;
    // Same handler as btnLogin; onViewClicked tells the two apart by id.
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
    Login target = this.target;
    // A second unbind stops here; without it the listener fields, already null, would throw a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlbarText = null;
    target.toolbar = null;
    target.edtEmailId = null;
    target.tiEmailId = null;
    target.edtPassword = null;
    target.tiPassword = null;
    target.btnLogin = null;
    target.tvNotYetRegistered = null;
    target.tvRegistration = null;

    // Each removed listener held the Login instance, so the views no longer keep it reachable.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvRegistrationView.setOnClickListener(null);
    tvRegistrationView = null;
  }
}
