/*
 * Assigns Registraion's annotated view fields from the layout and attaches click listeners to the
 * three clickable views, each calling onViewClicked with the tapped view. The one-argument
 * constructor searches the activity window's decor view, so it only finds the form after
 * setContentView has run. unbind reverses the work: it nulls every field it set, removes the three
 * listeners and marks the binding cleared, so a second call throws.
 */
package com.privelin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privelin.R;

public class Registraion_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private Registraion target;

  /**
   * The three views that get listeners are kept so that unbind can detach them without looking
   * them up again.
   */
  private View tlbarBackView;
  private View btnSignupView;
  private View tvLoginView;

  @UiThread
  public Registraion_ViewBinding(Registraion target) {
    // findViewById on the decor view searches the whole window content, including the layout set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Registraion_ViewBinding(final Registraion target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used instead of findRequiredViewAsType because the raw view is also
    // needed for the listener; the description string names the field and method in the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tlbarBack, "field 'tlbarBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and reports the field name if it is not.
    target.tlbarBack = Utils.castView(view, R.id.tlbarBack, "field 'tlbarBack'", ImageView.class);
    tlbarBackView = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on the main thread,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining lookups find and cast in one call; these views get no listener.
    target.tlbarText = Utils.findRequiredViewAsType(source, R.id.tlbar_text, "field 'tlbarText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtFirstname = Utils.findRequiredViewAsType(source, R.id.edt_firstname, "field 'edtFirstname'", EditText.class);
    target.tifirstname = Utils.findRequiredViewAsType(source, R.id.tifirstname, "field 'tifirstname'", TextInputLayout.class);
    target.llFirstName = Utils.findRequiredViewAsType(source, R.id.llFirstName, "field 'llFirstName'", LinearLayout.class);
    target.edtLastname = Utils.findRequiredViewAsType(source, R.id.edt_lastname, "field 'edtLastname'", EditText.class);
    target.tilastname = Utils.findRequiredViewAsType(source, R.id.tilastname, "field 'tilastname'", TextInputLayout.class);
    target.llLastName = Utils.findRequiredViewAsType(source, R.id.llLastName, "field 'llLastName'", LinearLayout.class);
    target.edtEmailId = Utils.findRequiredViewAsType(source, R.id.edt_emailId, "field 'edtEmailId'", EditText.class);
    target.tiEmailId = Utils.findRequiredViewAsType(source, R.id.tiEmailId, "field 'tiEmailId'", TextInputLayout.class);
    target.llEmailId = Utils.findRequiredViewAsType(source, R.id.llEmailId, "field 'llEmailId'", LinearLayout.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.tiPassword = Utils.findRequiredViewAsType(source, R.id.tiPassword, "field 'tiPassword'", TextInputLayout.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.llPassword, "field 'llPassword'", LinearLayout.class);
    target.edtConfirmpassword = Utils.findRequiredViewAsType(source, R.id.edt_confirmpassword, "field 'edtConfirmpassword'", EditText.class);
    target.tiConfirmPassword = Utils.findRequiredViewAsType(source, R.id.tiConfirmPassword, "field 'tiConfirmPassword'", TextInputLayout.class);
    target.llConfirmPassword = Utils.findRequiredViewAsType(source, R.id.llConfirmPassword, "field 'llConfirmPassword'", LinearLayout.class);
    target.edtMobilenumber = Utils.findRequiredViewAsType(source, R.id.edt_mobilenumber, "field 'edtMobilenumber'", EditText.class);
    target.tiMobileNumber = Utils.findRequiredViewAsType(source, R.id.tiMobileNumber, "field 'tiMobileNumber'", TextInputLayout.class);
    target.llMobileNumber = Utils.findRequiredViewAsType(source, R.id.llMobileNumber, "field 'llMobileNumber'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSignup, "field 'btnSignup' and method 'onViewClicked'");
    target.btnSignup = Utils.castView(view, R.id.btnSignup, "field 'btnSignup'", TextView.class);
    btnSignupView = view;
    // With debouncing, a quick double tap on sign-up runs performRegistration once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cbTermsAndCondition = Utils.findRequiredViewAsType(source, R.id.cbTermsAndCondition, "field 'cbTermsAndCondition'", CheckBox.class);
    target.tvConfirmTermsCondition = Utils.findRequiredViewAsType(source, R.id.tvConfirmTermsCondition, "field 'tvConfirmTermsCondition'", TextView.class);
    target.tvAlreadyRegistered = Utils.findRequiredViewAsType(source, R.id.tvAlreadyRegistered, "field 'tvAlreadyRegistered'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Registraion target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call throw.
    this.target = null;

    target.tlbarBack = null;
    target.tlbarText = null;
    target.toolbar = null;
    target.edtFirstname = null;
    target.tifirstname = null;
    target.llFirstName = null;
    target.edtLastname = null;
    target.tilastname = null;
    target.llLastName = null;
    target.edtEmailId = null;
    target.tiEmailId = null;
    target.llEmailId = null;
    target.edtPassword = null;
    target.tiPassword = null;
    target.llPassword = null;
    target.edtConfirmpassword = null;
    target.tiConfirmPassword = null;
    target.llConfirmPassword = null;
    target.edtMobilenumber = null;
    target.tiMobileNumber = null;
    target.llMobileNumber = null;
    target.btnSignup = null;
    target.tvLogin = null;
    target.cbTermsAndCondition = null;
    target.tvConfirmTermsCondition = null;
    target.tvAlreadyRegistered = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to target, from
    // the views.
    tlbarBackView.setOnClickListener(null);
    tlbarBackView = null;
    btnSignupView.setOnClickListener(null);
    btnSignupView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
