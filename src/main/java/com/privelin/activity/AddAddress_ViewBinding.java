/*
 * Connects AddAddress's annotated fields to the views in its layout by id, and routes clicks on
 * the back icon and the save button to onViewClicked. Lookups use ButterKnife's required-view
 * helpers, which throw if an id is missing or the view has the wrong type. unbind undoes all of it
 * and may be called only once.
 */
package com.privelin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privelin.R;

public class AddAddress_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value there marks the bindings as already released.
   */
  private AddAddress target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View tlbarBackClickable;
  private View btnSignupClickable;

  @UiThread
  public AddAddress_ViewBinding(AddAddress target) {
    // Uses the activity's decor view as the search root, so it works only after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddress_ViewBinding(final AddAddress target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.tlbarBack, "field 'tlbarBack' and method 'onViewClicked'");
    target.tlbarBack = Utils.castView(view, R.id.tlbarBack, "field 'tlbarBack'", ImageView.class);
    tlbarBackClickable = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap cannot run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.tlbarText = Utils.findRequiredViewAsType(source, R.id.tlbar_text, "field 'tlbarText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvLocationValue = Utils.findRequiredViewAsType(source, R.id.tvLocationValue, "field 'tvLocationValue'", TextView.class);
    target.tvOfficeFlatNumber = Utils.findRequiredViewAsType(source, R.id.tvOfficeFlatNumber, "field 'tvOfficeFlatNumber'", TextView.class);
    target.tvOfficeFlatNumberValue = Utils.findRequiredViewAsType(source, R.id.tvOfficeFlatNumberValue, "field 'tvOfficeFlatNumberValue'", EditText.class);
    target.tvBuildingName = Utils.findRequiredViewAsType(source, R.id.tvBuildingName, "field 'tvBuildingName'", TextView.class);
    target.tvBuildingNameValue = Utils.findRequiredViewAsType(source, R.id.tvBuildingNameValue, "field 'tvBuildingNameValue'", EditText.class);
    target.tvLandMark = Utils.findRequiredViewAsType(source, R.id.tvLandMark, "field 'tvLandMark'", TextView.class);
    target.tvLandMarkValue = Utils.findRequiredViewAsType(source, R.id.tvLandMarkValue, "field 'tvLandMarkValue'", EditText.class);
    target.tvContactPerson = Utils.findRequiredViewAsType(source, R.id.tvContactPerson, "field 'tvContactPerson'", TextView.class);
    target.tvContactPersonValue = Utils.findRequiredViewAsType(source, R.id.tvContactPersonValue, "field 'tvContactPersonValue'", EditText.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", TextView.class);
    target.tvMobileNumberValue = Utils.findRequiredViewAsType(source, R.id.tvMobileNumberValue, "field 'tvMobileNumberValue'", EditText.class);
    target.tvAddressType = Utils.findRequiredViewAsType(source, R.id.tvAddressType, "field 'tvAddressType'", TextView.class);
    target.tvAddressTypeValue = Utils.findRequiredViewAsType(source, R.id.tvAddressTypeValue, "field 'tvAddressTypeValue'", EditText.class);
    // The save button is bound the same way as the back icon, with its own debounced listener.
    view = Utils.findRequiredView(source, R.id.btnSignup, "field 'btnSignup' and method 'onViewClicked'");
    target.btnSignup = Utils.castView(view, R.id.btnSignup, "field 'btnSignup'", TextView.class);
    btnSignupClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPostalCode = Utils.findRequiredViewAsType(source, R.id.tvPostalCode, "field 'tvPostalCode'", TextView.class);
    target.tvPostalCodeValue = Utils.findRequiredViewAsType(source, R.id.tvPostalCodeValue, "field 'tvPostalCodeValue'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddress target = this.target;
    // A second unbind throws instead of failing on the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding its views after unbinding.
    target.tlbarBack = null;
    target.tlbarText = null;
    target.toolbar = null;
    target.tvLocation = null;
    target.tvLocationValue = null;
    target.tvOfficeFlatNumber = null;
    target.tvOfficeFlatNumberValue = null;
    target.tvBuildingName = null;
    target.tvBuildingNameValue = null;
    target.tvLandMark = null;
    target.tvLandMarkValue = null;
    target.tvContactPerson = null;
    target.tvContactPersonValue = null;
    target.tvMobileNumber = null;
    target.tvMobileNumberValue = null;
    target.tvAddressType = null;
    target.tvAddressTypeValue = null;
    target.btnSignup = null;
    target.tvPostalCode = null;
    target.tvPostalCodeValue = null;

    // Removing the listeners stops the views from calling back into the activity.
    tlbarBackClickable.setOnClickListener(null);
    tlbarBackClickable = null;
    btnSignupClickable.setOnClickListener(null);
    btnSignupClickable = null;
  }
}
