/*
 * Collects the sign-up form (name, company name, email, password with confirmation, mobile number
 * and a terms checkbox) and labels every field from the localized Constants strings.
 * performRegistration checks the fields in a fixed order and, once all checks pass, sends the
 * trimmed values to CommonApiCalls.registration. onCreate binds the views through ButterKnife
 * before initString and LoadTermsCondition touch them. It also stores the OneSignal user id as the
 * session device token when that id becomes available. The mobile field starts with a
 * three-character prefix that a text watcher restores whenever the text gets shorter than three
 * characters. A successful response shows the server's message in a dialog whose only button
 * closes this screen.
 */
package com.privelin.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.onesignal.OneSignal;
import com.privelin.R;
import com.privelin.api.CommonApiCalls;
import com.privelin.apimodel.RegistrationApiResponse;
import com.privelin.callback.ApiCallback;
import com.privelin.util.app.Constants;
import com.privelin.util.app.ConstantsInternal;
import com.privelin.util.app.SessionManager;
import com.privelin.util.common.CommonFunctions;

import java.text.MessageFormat;

public class Registraion extends AppCompatActivity {

    @BindView(R.id.tlbarBack)
    ImageView tlbarBack;
    @BindView(R.id.tlbar_text)
    TextView tlbarText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edt_firstname)
    EditText edtFirstname;
    @BindView(R.id.tifirstname)
    TextInputLayout tifirstname;
    @BindView(R.id.llFirstName)
    LinearLayout llFirstName;
    @BindView(R.id.edt_lastname)
    EditText edtLastname;
    @BindView(R.id.tilastname)
    TextInputLayout tilastname;
    @BindView(R.id.llLastName)
    LinearLayout llLastName;
    @BindView(R.id.edt_emailId)
    EditText edtEmailId;
    @BindView(R.id.tiEmailId)
    TextInputLayout tiEmailId;
    @BindView(R.id.llEmailId)
    LinearLayout llEmailId;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.tiPassword)
    TextInputLayout tiPassword;
    @BindView(R.id.llPassword)
    LinearLayout llPassword;
    @BindView(R.id.edt_confirmpassword)
    EditText edtConfirmpassword;
    @BindView(R.id.tiConfirmPassword)
    TextInputLayout tiConfirmPassword;
    @BindView(R.id.llConfirmPassword)
    LinearLayout llConfirmPassword;
    @BindView(R.id.edt_mobilenumber)
    EditText edtMobilenumber;
    @BindView(R.id.tiMobileNumber)
    TextInputLayout tiMobileNumber;
    @BindView(R.id.llMobileNumber)
    LinearLayout llMobileNumber;
    @BindView(R.id.btnSignup)
    TextView btnSignup;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.cbTermsAndCondition)
    CheckBox cbTermsAndCondition;
    @BindView(R.id.tvConfirmTermsCondition)
    TextView tvConfirmTermsCondition;
    @BindView(R.id.tvAlreadyRegistered)
    TextView tvAlreadyRegistered;

    /**
     * Set to the current instance each time onCreate runs; nothing in this class clears it.
     */
    public static Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registraion);
        mActivity = this;
        // Binding must happen before initString and LoadTermsCondition, because both dereference
        // the bound view fields, which are null until ButterKnife.bind assigns them.
        ButterKnife.bind(this);
        CommonFunctions.getInstance().ChangeDirection(this);
        CommonFunctions.getInstance().ChangeToolbarLanguage(this, toolbar);
        initString();
        // The handler can run after onCreate has returned; a null userId leaves the stored device
        // token as it was.
        OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
            @Override
            public void idsAvailable(String userId, String registrationId) {
                if (userId != null) {
                    SessionManager.User.getInstance().setDeviceToken(userId);
                }
            }
        });
        LoadTermsCondition();
    }

    private void LoadTermsCondition() {
        // Both phrases are wrapped in red font tags and passed as the first and second
        // MessageFormat arguments of the localized template; once parsed, the tags only colour the
        // text and add no characters, so offsets in the plain text match this styled text.
        Spanned termsHtml = CommonFunctions.getInstance().fromHtml(MessageFormat.format(Constants.TermsConditionAndPrivacyPolicy, "<font color=\"#D80606\">" + Constants.TermsAndCondition + "</font>", "<font color=\"#D80606\">" + Constants.PrivacyPolicy + "</font>"));
        SpannableString termsText = new SpannableString(termsHtml);
        // Opens CMSActivity with the terms-and-conditions CMS value stored under the "type" key.
        ClickableSpan termsClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", ConstantsInternal.CMS.TermsCondition.getValue());
                CommonFunctions.getInstance().newIntent(Registraion.this, CMSActivity.class, bundle, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        // span positions are taken from the plain text, without the font tags
        String plainText = CommonFunctions.getInstance().fromHtml(MessageFormat.format(Constants.TermsConditionAndPrivacyPolicy, Constants.TermsAndCondition, Constants.PrivacyPolicy)).toString();
        // indexOf returns the first occurrence, so the span lands on the earliest match of the
        // phrase. The end is start plus length and is exclusive: a 20-character phrase found at 14
        // covers characters 14 to 33.
        Integer termsStart = plainText.indexOf(Constants.TermsAndCondition);
        Integer termsEnd = termsStart + Constants.TermsAndCondition.length();
        termsText.setSpan(termsClick, termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Same as the terms span, but passes the privacy-policy CMS value under "type".
        ClickableSpan privacyClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", ConstantsInternal.CMS.PrivacyPolicy.getValue());
                CommonFunctions.getInstance().newIntent(Registraion.this, CMSActivity.class, bundle, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        // Same first-occurrence rule as the terms span; both spans rely on each phrase appearing
        // in the formatted text.
        Integer privacyStart = plainText.indexOf(Constants.PrivacyPolicy);
        Integer privacyEnd = privacyStart + Constants.PrivacyPolicy.length();
        termsText.setSpan(privacyClick, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvConfirmTermsCondition.setText(termsText);
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans; the
        // transparent highlight keeps a tapped phrase from getting a coloured background.
        tvConfirmTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());
        tvConfirmTermsCondition.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Fills every label and hint from Constants; the tilastname hint is the company name, so
     * edtLastname holds the company name that is sent.
     */
    private void initString() {
        tlbarText.setVisibility(View.VISIBLE);
        tlbarText.setText(Constants.Registration);
        tifirstname.setHint(Constants.Name);
        tilastname.setHint(Constants.CompanyName);
        tiEmailId.setHint(Constants.Email);
        tiPassword.setHint(Constants.Password);
        tiConfirmPassword.setHint(Constants.ConfirmPassword);
        tiMobileNumber.setHint(Constants.MobileNumber);
        btnSignup.setText(Constants.Register);
        tvAlreadyRegistered.setText(Constants.AlreadyRegistered);
        tvLogin.setText(Constants.Login);
        // Seeds the prefix and puts the cursor after its three characters, so typing continues
        // after it.
        edtMobilenumber.setText("962");
        // A one-element array lets the anonymous watcher write the value, since a captured local
        // must be effectively final.
        final String[] lastText = {""};
        edtMobilenumber.setSelection(3);
        // restore the country code prefix if the user deletes into it
        edtMobilenumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText[0] = s.toString();
                // Example: deleting "9621" down to "96" (length 2) resets the text to "962" with
                // the cursor at 3. That setText fires onTextChanged again, but the length is then
                // 3, so it does not reset again.
                if (lastText[0].length()<3) {
                    edtMobilenumber.setText("962");
                    edtMobilenumber.setSelection(3);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.tlbarBack, R.id.btnSignup, R.id.tvLogin})
    public void onViewClicked(View view) {
        // The back arrow and the login link both just finish, returning to the screen that
        // launched this one; only sign-up runs validation.
        switch (view.getId()) {
            case R.id.tlbarBack:
                finish();
                break;
            case R.id.btnSignup:
                performRegistration();
                break;
            case R.id.tvLogin:
                finish();
                break;
        }
    }

    /**
     * Checks stop at the first failure, so one message shows at a time; an empty company name is
     * reported even when the email is also empty. The email format is only checked after every
     * password check passes.
     */
    private void performRegistration() {
        if (edtFirstname.getText().toString().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(this, Constants.FirstName);
            return;
        }
        if (edtLastname.getText().toString().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(this, Constants.CompanyName);
            return;
        }
        if (edtEmailId.getText().toString().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(this, Constants.Email);
            return;
        }
        if (edtPassword.getText().toString().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(this, Constants.Password);
            return;
        }
        // Minimum length is 6, counted on the trimmed text that is sent.
        if (edtPassword.getText().toString().trim().length()<6) {
            CommonFunctions.getInstance().PasswordCheck(this, Constants.Password);
            return;
        }
        if (edtConfirmpassword.getText().toString().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(this, Constants.ConfirmPassword);
            return;
        }
        // The confirmation has the same 6-character minimum, measured after trimming.
        if (edtConfirmpassword.getText().toString().trim().length()<6) {
            CommonFunctions.getInstance().PasswordCheck(this, Constants.ConfirmPassword);
            return;
        }
        // Both sides are trimmed before comparing, so "secret1 " and "secret1" match, and the
        // trimmed values are the ones sent.
        if (!edtPassword.getText().toString().trim().equals(edtConfirmpassword.getText().toString().trim())) {
            CommonFunctions.getInstance().PasswordMatch(this, Constants.Password, Constants.ConfirmPassword);
            return;
        }
        if (!CommonFunctions.getInstance().isValidEmail(edtEmailId.getText().toString())) {
            CommonFunctions.getInstance().ValidField(this, Constants.Email);
            return;
        }
        if (edtMobilenumber.getText().toString().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(this, Constants.MobileNumber);
            return;
        }
        // The length includes the prefix: "962" plus 9 digits is 12 and passes, while 8 digits
        // gives 11 and fails; no upper limit is checked.
        if (edtMobilenumber.getText().toString().length() < 12) {
            CommonFunctions.getInstance().ValidField(this, Constants.MobileNumber);
            return;
        }
        if (!cbTermsAndCondition.isChecked()) {
            CommonFunctions.getInstance().ShowSnackBar(this, Constants.PleaseAcceptTermsAndCondition);
            return;
        }
        // Arguments go in this order: email, first name, company name, mobile, password,
        // confirmation; every value is trimmed.
        CommonApiCalls.getInstance().registration(this, edtEmailId.getText().toString().trim(), edtFirstname.getText().toString().trim(), edtLastname.getText().toString().trim(), edtMobilenumber.getText().toString().trim(), edtPassword.getText().toString().trim(), edtConfirmpassword.getText().toString().trim(), new ApiCallback.Listener() {
            @Override
            public void onSuccess(Object result) {
                // The cast assumes registration delivers a RegistrationApiResponse on success; any
                // other type throws ClassCastException here.
                final RegistrationApiResponse registrationApiResponse = (RegistrationApiResponse) result;
                final Dialog dialog = new Dialog(Registraion.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_okay);
                // A non-cancelable dialog ignores the back button and outside taps, so Okay is the
                // only way out, and it also finishes this activity.
                dialog.setCancelable(false);
                TextView tvMessage = dialog.findViewById(R.id.tvMessage);
                Button btnOkay = dialog.findViewById(R.id.btnOkay);
                tvMessage.setText(registrationApiResponse.getMessage());
                btnOkay.setText(Constants.Okay);
                btnOkay.setAllCaps(false);
                btnOkay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                    }
                });
                dialog.show();
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
