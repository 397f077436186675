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

/**
 * Binds More's fields to views inside source. Every lookup is required, so a missing id or a wrong
 * view type throws during binding.
 */
public class More_ViewBinding implements Unbinder {
  private More target;

  /**
   * Clickable views are held here so unbind can detach their listeners after the target's fields
   * are nulled.
   */
  private View view2131296449;

  private View view2131296450;

  private View view2131296424;

  private View view2131296430;

  private View view2131296447;

  private View view2131296451;

  private View view2131296448;

  private View view2131296439;

  /**
   * Must run on the UI thread. More.onCreateView reaches it through ButterKnife.bind.
   */
  @UiThread
  public More_ViewBinding(final More target, View source) {
    this.target = target;

    View view;
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", TextView.class);
    target.tvEmailID = Utils.findRequiredViewAsType(source, R.id.tvEmailID, "field 'tvEmailID'", TextView.class);
    target.tvSavedAddress = Utils.findRequiredViewAsType(source, R.id.tvSavedAddress, "field 'tvSavedAddress'", TextView.class);
    // A separate find and cast lets the error message name both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.llSavedAddress, "field 'llSavedAddress' and method 'onViewClicked'");
    target.llSavedAddress = Utils.castView(view, R.id.llSavedAddress, "field 'llSavedAddress'", LinearLayout.class);
    view2131296449 = view;
    // After a click, further debounced clicks are ignored until the next main-thread message
    // re-enables them, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvShareApp = Utils.findRequiredViewAsType(source, R.id.tvShareApp, "field 'tvShareApp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llShareApp, "field 'llShareApp' and method 'onViewClicked'");
    target.llShareApp = Utils.castView(view, R.id.llShareApp, "field 'llShareApp'", LinearLayout.class);
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAboutUs = Utils.findRequiredViewAsType(source, R.id.tvAboutUs, "field 'tvAboutUs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llAboutUs, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.llAboutUs, "field 'llAboutUs'", LinearLayout.class);
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvContactUs = Utils.findRequiredViewAsType(source, R.id.tvContactUs, "field 'tvContactUs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llContactUs, "field 'llContactUs' and method 'onViewClicked'");
    target.llContactUs = Utils.castView(view, R.id.llContactUs, "field 'llContactUs'", LinearLayout.class);
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llPrivacyPolicy, "field 'llPrivacyPolicy' and method 'onViewClicked'");
    target.llPrivacyPolicy = Utils.castView(view, R.id.llPrivacyPolicy, "field 'llPrivacyPolicy'", LinearLayout.class);
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTermsAndCondition = Utils.findRequiredViewAsType(source, R.id.tvTermsAndCondition, "field 'tvTermsAndCondition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTermsAndCondition, "field 'llTermsAndCondition' and method 'onViewClicked'");
    target.llTermsAndCondition = Utils.castView(view, R.id.llTermsAndCondition, "field 'llTermsAndCondition'", LinearLayout.class);
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tvProfile, "field 'tvProfile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llProfile, "field 'llProfile' and method 'onViewClicked'");
    target.llProfile = Utils.castView(view, R.id.llProfile, "field 'llProfile'", LinearLayout.class);
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The toggle and llChangeLanguage get no listener here. More.initView sets the toggle's
    // handler.
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tvLanguage, "field 'tvLanguage'", TextView.class);
    target.tlbarLangswitchToggle = Utils.findRequiredViewAsType(source, R.id.tlbarLangswitchToggle, "field 'tlbarLangswitchToggle'", ToggleButton.class);
    target.llChangeLanguage = Utils.findRequiredViewAsType(source, R.id.llChangeLanguage, "field 'llChangeLanguage'", LinearLayout.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tvLogout, "field 'tvLogout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llLogout, "field 'llLogout' and method 'onViewClicked'");
    target.llLogout = Utils.castView(view, R.id.llLogout, "field 'llLogout'", LinearLayout.class);
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases all bindings. Only the first call succeeds, and later calls throw.
   */
  @Override
  @CallSuper
  public void unbind() {
    More target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the check above.
    this.target = null;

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

    // Removing the listeners stops these views from keeping the anonymous listeners, and through
    // them the fragment, reachable.
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
  }
}
