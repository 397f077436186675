/*
 * Wires the ContactUs fragment's layout to its fields and click handling. The constructor looks up
 * each required view under the given root, assigns it to the target's field, and routes every
 * clickable row and image to the single target.onViewClicked, which has to tell them apart by the
 * clicked view. unbind() reverses this exactly once: it clears the target's fields and detaches
 * each stored listener, so it may only run after the constructor. The ten ClickView fields keep
 * the listened views reachable for unbind() after the target's own fields have been nulled.
 */
package com.privelin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privelin.R;

public class ContactUs_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled. It is set to null by the first unbind(), which also makes it
   * the guard against a second unbind.
   */
  private ContactUs target;

  /**
   * Kept apart from target.ivWhatsapp so that unbind() can still remove the listener after that
   * field is cleared. The other ClickView fields follow the same pattern.
   */
  private View ivWhatsappClickView;

  private View llWhatsapp1ClickView;

  private View ivWhatsapp2ClickView;

  private View llWhatsapp2ClickView;

  private View ivPhoneNumber1ClickView;

  private View llPhoneNumber1ClickView;

  private View ivPhoneNumber2ClickView;

  private View llPhoneNumber2ClickView;

  private View llEmailClickView;

  private View ivFacebookClickView;

  /**
   * Must run on the UI thread, with source being an inflated root that contains every id below. A
   * missing id, or a view of the wrong type, throws IllegalStateException with the quoted field
   * name in the message, so layout edits must keep these ids and types.
   */
  @UiThread
  public ContactUs_ViewBinding(final ContactUs target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step, and is used for views that
    // only need a field and no listener.
    target.tvChatWithUsOn = Utils.findRequiredViewAsType(source, R.id.tvChatWithUsOn, "field 'tvChatWithUsOn'", TextView.class);
    View view;
    // Clickable views are looked up once into view and cast separately for the field. The same
    // View instance then goes to the field, the ClickView holder and the listener.
    view = Utils.findRequiredView(source, R.id.ivWhatsapp, "field 'ivWhatsapp' and method 'onViewClicked'");
    target.ivWhatsapp = Utils.castView(view, R.id.ivWhatsapp, "field 'ivWhatsapp'", ImageView.class);
    ivWhatsappClickView = view;
    // DebouncingOnClickListener ignores a second tap on any bound view until the main thread has
    // run its queued re-enable, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the tapped view itself, so onViewClicked must branch on its id.
        target.onViewClicked(clicked);
      }
    });
    target.tvWhatsAppNumber1 = Utils.findRequiredViewAsType(source, R.id.tvWhatsAppNumber1, "field 'tvWhatsAppNumber1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llWhatsapp1, "field 'llWhatsapp1' and method 'onViewClicked'");
    target.llWhatsapp1 = Utils.castView(view, R.id.llWhatsapp1, "field 'llWhatsapp1'", LinearLayout.class);
    llWhatsapp1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The second WhatsApp entry is clickable both through ivWhatsapp2 and through its llWhatsapp2
    // row, and both paths reach the same handler.
    view = Utils.findRequiredView(source, R.id.ivWhatsapp2, "field 'ivWhatsapp2' and method 'onViewClicked'");
    target.ivWhatsapp2 = Utils.castView(view, R.id.ivWhatsapp2, "field 'ivWhatsapp2'", ImageView.class);
    ivWhatsapp2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWhatsAppNumber2 = Utils.findRequiredViewAsType(source, R.id.tvWhatsAppNumber2, "field 'tvWhatsAppNumber2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llWhatsapp2, "field 'llWhatsapp2' and method 'onViewClicked'");
    target.llWhatsapp2 = Utils.castView(view, R.id.llWhatsapp2, "field 'llWhatsapp2'", LinearLayout.class);
    llWhatsapp2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTalkWithUsOn = Utils.findRequiredViewAsType(source, R.id.tvTalkWithUsOn, "field 'tvTalkWithUsOn'", TextView.class);
    // The phone blocks repeat the WhatsApp pattern: both the image and its row get a listener,
    // while the number text view only gets a field.
    view = Utils.findRequiredView(source, R.id.ivPhoneNumber1, "field 'ivPhoneNumber1' and method 'onViewClicked'");
    target.ivPhoneNumber1 = Utils.castView(view, R.id.ivPhoneNumber1, "field 'ivPhoneNumber1'", ImageView.class);
    ivPhoneNumber1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPhoneNumber1 = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber1, "field 'tvPhoneNumber1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llPhoneNumber1, "field 'llPhoneNumber1' and method 'onViewClicked'");
    target.llPhoneNumber1 = Utils.castView(view, R.id.llPhoneNumber1, "field 'llPhoneNumber1'", LinearLayout.class);
    llPhoneNumber1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPhoneNumber2, "field 'ivPhoneNumber2' and method 'onViewClicked'");
    target.ivPhoneNumber2 = Utils.castView(view, R.id.ivPhoneNumber2, "field 'ivPhoneNumber2'", ImageView.class);
    ivPhoneNumber2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPhoneNumber2 = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber2, "field 'tvPhoneNumber2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llPhoneNumber2, "field 'llPhoneNumber2' and method 'onViewClicked'");
    target.llPhoneNumber2 = Utils.castView(view, R.id.llPhoneNumber2, "field 'llPhoneNumber2'", LinearLayout.class);
    llPhoneNumber2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvWriteUs, ivMail and tvMailAddress get no listener. In the email block only the llEmail row
    // reacts to taps.
    target.tvWriteUs = Utils.findRequiredViewAsType(source, R.id.tvWriteUs, "field 'tvWriteUs'", TextView.class);
    target.ivMail = Utils.findRequiredViewAsType(source, R.id.ivMail, "field 'ivMail'", ImageView.class);
    target.tvMailAddress = Utils.findRequiredViewAsType(source, R.id.tvMailAddress, "field 'tvMailAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llEmail, "field 'llEmail' and method 'onViewClicked'");
    target.llEmail = Utils.castView(view, R.id.llEmail, "field 'llEmail'", LinearLayout.class);
    llEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFollowUsOn = Utils.findRequiredViewAsType(source, R.id.tvFollowUsOn, "field 'tvFollowUsOn'", TextView.class);
    // ivFacebook is the only clickable view in the follow block.
    view = Utils.findRequiredView(source, R.id.ivFacebook, "field 'ivFacebook' and method 'onViewClicked'");
    target.ivFacebook = Utils.castView(view, R.id.ivFacebook, "field 'ivFacebook'", ImageView.class);
    ivFacebookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvWorkingHours and llParent are plain field bindings with no listener.
    target.tvWorkingHours = Utils.findRequiredViewAsType(source, R.id.tvWorkingHours, "field 'tvWorkingHours'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets this.target be cleared before any field is touched. A
    // repeat call therefore fails at the guard instead of half-running.
    ContactUs target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be collected while the fragment
    // instance lives on. Any later use of these fields then shows up as null.
    target.tvChatWithUsOn = null;
    target.ivWhatsapp = null;
    target.tvWhatsAppNumber1 = null;
    target.llWhatsapp1 = null;
    target.ivWhatsapp2 = null;
    target.tvWhatsAppNumber2 = null;
    target.llWhatsapp2 = null;
    target.tvTalkWithUsOn = null;
    target.ivPhoneNumber1 = null;
    target.tvPhoneNumber1 = null;
    target.llPhoneNumber1 = null;
    target.ivPhoneNumber2 = null;
    target.tvPhoneNumber2 = null;
    target.llPhoneNumber2 = null;
    target.tvWriteUs = null;
    target.ivMail = null;
    target.tvMailAddress = null;
    target.llEmail = null;
    target.tvFollowUsOn = null;
    target.ivFacebook = null;
    target.tvWorkingHours = null;
    target.llParent = null;

    // Listeners are removed through the saved references because the target fields were just
    // cleared. Each anonymous listener holds the target, so leaving them attached would keep the
    // fragment reachable from the views.
    ivWhatsappClickView.setOnClickListener(null);
    ivWhatsappClickView = null;
    llWhatsapp1ClickView.setOnClickListener(null);
    llWhatsapp1ClickView = null;
    ivWhatsapp2ClickView.setOnClickListener(null);
    ivWhatsapp2ClickView = null;
    llWhatsapp2ClickView.setOnClickListener(null);
    llWhatsapp2ClickView = null;
    ivPhoneNumber1ClickView.setOnClickListener(null);
    ivPhoneNumber1ClickView = null;
    llPhoneNumber1ClickView.setOnClickListener(null);
    llPhoneNumber1ClickView = null;
    ivPhoneNumber2ClickView.setOnClickListener(null);
    ivPhoneNumber2ClickView = null;
    llPhoneNumber2ClickView.setOnClickListener(null);
    llPhoneNumber2ClickView = null;
    llEmailClickView.setOnClickListener(null);
    llEmailClickView = null;
    ivFacebookClickView.setOnClickListener(null);
    ivFacebookClickView = null;
  }
}
