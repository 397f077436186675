/*
 * Connects ProfileActivity's annotated fields and its three clickable views to a layout. The
 * two-argument constructor finds each required view by ID, casts it to the field's declared type
 * and assigns it to the target. For tlbarBack, btnSaveProfile and btnUpdate it also keeps the view
 * and installs a debouncing listener that forwards to onViewClicked. unbind nulls every field,
 * removes those three listeners, and throws if called a second time.
 */
package com.privelin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privelin.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what guards against repeated calls.
   */
  private ProfileActivity target;

  /**
   * These three views are held apart from the target's fields so unbind can still reach them to
   * remove listeners after the fields are cleared.
   */
  private View tlbarBackView;

  private View saveProfileView;

  private View updatePasswordView;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Searches the activity's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the ID is absent, and
    // castView throws if the view found is not the expected class.
    view = Utils.findRequiredView(source, R.id.tlbarBack, "field 'tlbarBack' and method 'onViewClicked'");
    target.tlbarBack = Utils.castView(view, R.id.tlbarBack, "field 'tlbarBack'", ImageView.class);
    tlbarBackView = view;
    // Clicks pass the view itself, so onViewClicked can tell tlbarBack, btnSaveProfile and
    // btnUpdate apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tlbarText = Utils.findRequiredViewAsType(source, R.id.tlbar_text, "field 'tlbarText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tvProfile, "field 'tvProfile'", TextView.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", EditText.class);
    target.tiFirstName = Utils.findRequiredViewAsType(source, R.id.tiFirstName, "field 'tiFirstName'", TextInputLayout.class);
    target.edtCompanyName = Utils.findRequiredViewAsType(source, R.id.edtCompanyName, "field 'edtCompanyName'", EditText.class);
    target.tiCompanyName = Utils.findRequiredViewAsType(source, R.id.tiCompanyName, "field 'tiCompanyName'", TextInputLayout.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.tiEmail = Utils.findRequiredViewAsType(source, R.id.tiEmail, "field 'tiEmail'", TextInputLayout.class);
    // The cast only needs the view to be a TextView, so an EditText in the layout also passes.
    target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtMobileNumber, "field 'edtMobileNumber'", TextView.class);
    target.tiMobileNumber = Utils.findRequiredViewAsType(source, R.id.tiMobileNumber, "field 'tiMobileNumber'", TextInputLayout.class);
    // Reassigning the local view is fine because each clickable view has already been saved to its
    // own field before this lookup.
    view = Utils.findRequiredView(source, R.id.btnSaveProfile, "field 'btnSaveProfile' and method 'onViewClicked'");
    target.btnSaveProfile = Utils.castView(view, R.id.btnSaveProfile, "field 'btnSaveProfile'", Button.class);
    saveProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChangePassword = Utils.findRequiredViewAsType(source, R.id.tvChangePassword, "field 'tvChangePassword'", TextView.class);
    target.edOldPassword = Utils.findRequiredViewAsType(source, R.id.edOldPassword, "field 'edOldPassword'", EditText.class);
    target.tiOldPassword = Utils.findRequiredViewAsType(source, R.id.tiOldPassword, "field 'tiOldPassword'", TextInputLayout.class);
    target.edNewPassword = Utils.findRequiredViewAsType(source, R.id.edNewPassword, "field 'edNewPassword'", EditText.class);
    target.tiNewPassword = Utils.findRequiredViewAsType(source, R.id.tiNewPassword, "field 'tiNewPassword'", TextInputLayout.class);
    target.edConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edConfirmPassword, "field 'edConfirmPassword'", EditText.class);
    target.tiConfirmPassword = Utils.findRequiredViewAsType(source, R.id.tiConfirmPassword, "field 'tiConfirmPassword'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
    updatePasswordView = view;
    // Same debounced wiring as the other buttons.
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
    ProfileActivity target = this.target;
    // Throws when the bindings were already cleared, so each constructed binding can be unbound
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the view references the activity holds.
    target.tlbarBack = null;
    target.tlbarText = null;
    target.toolbar = null;
    target.tvProfile = null;
    target.edtFirstName = null;
    target.tiFirstName = null;
    target.edtCompanyName = null;
    target.tiCompanyName = null;
    target.edtEmail = null;
    target.tiEmail = null;
    target.edtMobileNumber = null;
    target.tiMobileNumber = null;
    target.btnSaveProfile = null;
    target.tvChangePassword = null;
    target.edOldPassword = null;
    target.tiOldPassword = null;
    target.edNewPassword = null;
    target.tiNewPassword = null;
    target.edConfirmPassword = null;
    target.tiConfirmPassword = null;
    target.btnUpdate = null;

    // Listeners are removed through the saved views because the target's button fields are already
    // null at this point.
    tlbarBackView.setOnClickListener(null);
    tlbarBackView = null;
    saveProfileView.setOnClickListener(null);
    saveProfileView = null;
    updatePasswordView.setOnClickListener(null);
    updatePasswordView = null;
  }
}
