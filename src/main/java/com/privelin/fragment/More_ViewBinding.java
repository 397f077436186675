/*
 * Connects More's annotated fields to views in the inflated layout and routes clicks on the eight
 * menu rows to More.onViewClicked; unbind undoes all of it. The constructor looks up each id in
 * source, and a missing view or a wrong type raises an IllegalStateException that names the field
 * from the description string. Clickable rows get a DebouncingOnClickListener. It ignores a
 * further click on any debounced view until the first one has been handled, which keeps a double
 * tap from opening a screen twice. Both More.onCreateView, through ButterKnife.bind, and
 * More.onDestroyView, through unbind, depend on this class.
 */
package com.privelin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privelin.R;

public class More_ViewBinding implements Unbinder {
  private More target;

  /**
   * The clickable rows are also kept here so unbind can remove their listeners after the matching
   * fields on the target are nulled.
   */
  private View llSavedAddressView;

  private View llShareAppView;

  private View llAboutUsView;

  private View llContactUsView;

  private View llPrivacyPolicyView;

  private View llTermsAndConditionView;

  private View llProfileView;

  private View llLogoutView;

  @UiThread
  public More_ViewBinding(final More target, View source) {
    // Whether this is null tells unbind if the bindings have already been cleared.
    this.target = target;

    // Reused for each clickable row: it is looked up once, then assigned to the target field and
    // given a listener.
    View view;
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", TextView.class);
    target.tvEmailID = Utils.findRequiredViewAsType(source, R.id.tvEmailID, "field 'tvEmailID'", TextView.class);
    target.tvSavedAddress = Utils.findRequiredViewAsType(source, R.id.tvSavedAddress, "field 'tvSavedAddress'", TextView.class);
    // The lookup is split from the cast because the same view needs a click listener, and the
    // description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.llSavedAddress, "field 'llSavedAddress' and method 'onViewClicked'");
    target.llSavedAddress = Utils.castView(view, R.id.llSavedAddress, "field 'llSavedAddress'", LinearLayout.class);
    llSavedAddressView = view;
    // The anonymous listener captures the final target and passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvShareApp = Utils.findRequiredViewAsType(source, R.id.tvShareApp, "field 'tvShareApp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llShareApp, "field 'llShareApp' and method 'onViewClicked'");
    target.llShareApp = Utils.castView(view, R.id.llShareApp, "field 'llShareApp'", LinearLayout.class);
    llShareAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAboutUs = Utils.findRequiredViewAsType(source, R.id.tvAboutUs, "field 'tvAboutUs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llAboutUs, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.llAboutUs, "field 'llAboutUs'", LinearLayout.class);
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvContactUs = Utils.findRequiredViewAsType(source, R.id.tvContactUs, "field 'tvContactUs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llContactUs, "field 'llContactUs' and method 'onViewClicked'");
    target.llContactUs = Utils.castView(view, R.id.llContactUs, "field 'llContactUs'", LinearLayout.class);
    llContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llPrivacyPolicy, "field 'llPrivacyPolicy' and method 'onViewClicked'");
    target.llPrivacyPolicy = Utils.castView(view, R.id.llPrivacyPolicy, "field 'llPrivacyPolicy'", LinearLayout.class);
    llPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTermsAndCondition = Utils.findRequiredViewAsType(source, R.id.tvTermsAndCondition, "field 'tvTermsAndCondition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTermsAndCondition, "field 'llTermsAndCondition' and method 'onViewClicked'");
    target.llTermsAndCondition = Utils.castView(view, R.id.llTermsAndCondition, "field 'llTermsAndCondition'", LinearLayout.class);
    llTermsAndConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tvProfile, "field 'tvProfile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llProfile, "field 'llProfile' and method 'onViewClicked'");
    target.llProfile = Utils.castView(view, R.id.llProfile, "field 'llProfile'", LinearLayout.class);
    llProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The language label, toggle and row are bound without listeners; the toggle's listener is
    // attached in More.initView instead.
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tvLanguage, "field 'tvLanguage'", TextView.class);
    target.tlbarLangswitchToggle = Utils.findRequiredViewAsType(source, R.id.tlbarLangswitchToggle, "field 'tlbarLangswitchToggle'", ToggleButton.class);
    target.llChangeLanguage = Utils.findRequiredViewAsType(source, R.id.llChangeLanguage, "field 'llChangeLanguage'", LinearLayout.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tvLogout, "field 'tvLogout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llLogout, "field 'llLogout' and method 'onViewClicked'");
    target.llLogout = Utils.castView(view, R.id.llLogout, "field 'llLogout'", LinearLayout.class);
    llLogoutView = view;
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
    // The field is copied and nulled before any cleanup, so a second unbind fails at once on the
    // null check.
    More target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it from holding the destroyed view hierarchy.
    target.tvUserName = null;
    target.tvMobileNumber = null;
    target.tvEmailID = null;
    target.tvSavedAddress = null;
    target.llSavedAddress = null;
    target.tvShareApp = null;
    target.llShareApp = null;
    target.tvAboutUs = null;
    target.llAboutUs = null;
    target.tvContactUs = null;
    target.llContactUs = null;
    target.tvPrivacyPolicy = null;
    target.llPrivacyPolicy = null;
    target.tvTermsAndCondition = null;
    target.llTermsAndCondition = null;
    target.tvProfile = null;
    target.llProfile = null;
    target.tvLanguage = null;
    target.tlbarLangswitchToggle = null;
    target.llChangeLanguage = null;
    target.tvLogout = null;
    target.llLogout = null;

    // Each listener holds the target, so removing it from the row breaks the link from view back
    // to fragment before the row reference is dropped.
    llSavedAddressView.setOnClickListener(null);
    llSavedAddressView = null;
    llShareAppView.setOnClickListener(null);
    llShareAppView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    llContactUsView.setOnClickListener(null);
    llContactUsView = null;
    llPrivacyPolicyView.setOnClickListener(null);
    llPrivacyPolicyView = null;
    llTermsAndConditionView.setOnClickListener(null);
    llTermsAndConditionView = null;
    llProfileView.setOnClickListener(null);
    llProfileView = null;
    llLogoutView.setOnClickListener(null);
    llLogoutView = null;
  }
}
