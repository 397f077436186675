/*
 * Shows and edits the signed-in user's account details and holds a password change form. onCreate
 * binds the views, and initView sets every label and hint from Constants, then fills the four
 * profile fields from the SessionManager.User singleton. onViewClicked sends the back button to
 * finish and the two buttons to their validators. Each validator checks its fields in a fixed
 * order and reports only the first failure through CommonFunctions helpers. When all profile
 * checks pass, the trimmed values are written back to the same singleton, while
 * performChangePassword only checks its fields.
 */
package com.privelin.activity;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privelin.R;
import com.privelin.util.app.Constants;
import com.privelin.util.app.SessionManager;
import com.privelin.util.common.CommonFunctions;

public class ProfileActivity extends AppCompatActivity {
    @BindView(R.id.tlbarBack)
    ImageView tlbarBack;
    @BindView(R.id.tlbar_text)
    TextView tlbarText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvProfile)
    TextView tvProfile;
    @BindView(R.id.edtFirstName)
    EditText edtFirstName;
    @BindView(R.id.tiFirstName)
    TextInputLayout tiFirstName;
    @BindView(R.id.edtCompanyName)
    EditText edtCompanyName;
    @BindView(R.id.tiCompanyName)
    TextInputLayout tiCompanyName;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.tiEmail)
    TextInputLayout tiEmail;
    /**
     * Typed as TextView, yet performUpdateProfile still reads, requires and saves its text.
     */
    @BindView(R.id.edtMobileNumber)
    TextView edtMobileNumber;
    @BindView(R.id.tiMobileNumber)
    TextInputLayout tiMobileNumber;
    @BindView(R.id.btnSaveProfile)
    Button btnSaveProfile;
    @BindView(R.id.tvChangePassword)
    TextView tvChangePassword;
    @BindView(R.id.edOldPassword)
    EditText edOldPassword;
    @BindView(R.id.tiOldPassword)
    TextInputLayout tiOldPassword;
    @BindView(R.id.edNewPassword)
    EditText edNewPassword;
    @BindView(R.id.tiNewPassword)
    TextInputLayout tiNewPassword;
    @BindView(R.id.edConfirmPassword)
    EditText edConfirmPassword;
    @BindView(R.id.tiConfirmPassword)
    TextInputLayout tiConfirmPassword;
    @BindView(R.id.btnUpdate)
    Button btnUpdate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);

        initView();

    }

    private void initView() {
        // All labels, hints and button texts are set from Constants at startup.
        tlbarText.setText(Constants.MyAccount);
        tiFirstName.setHint(Constants.Name);
        tiCompanyName.setHint(Constants.CompanyName);
        tiEmail.setHint(Constants.Email);
        tiMobileNumber.setHint(Constants.Mobile);
        btnSaveProfile.setText(Constants.UpdateProfile);

        tiOldPassword.setHint(Constants.OldPassword);
        tiNewPassword.setHint(Constants.NewPassword);
        tiConfirmPassword.setHint(Constants.ConfirmPassword);

        tvProfile.setText(Constants.Profile);
        tvChangePassword.setText(Constants.ChangePassword);
        btnUpdate.setText(Constants.UpdatePassword);


        // The company name field is filled from the user's last name, and performUpdateProfile
        // saves it back as the last name.
        edtMobileNumber.setText(SessionManager.User.getInstance().getMobile());
        edtFirstName.setText(SessionManager.User.getInstance().getFirstName());
        edtCompanyName.setText(SessionManager.User.getInstance().getLastName());
        edtEmail.setText(SessionManager.User.getInstance().getEmail());

    }

    /**
     * One handler serves three views; a case in the switch is reachable only if its ID is also
     * listed in this annotation.
     */
    @OnClick({R.id.tlbarBack, R.id.btnSaveProfile, R.id.btnUpdate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tlbarBack:
                finish();
                break;
            case R.id.btnSaveProfile:
                performUpdateProfile();
                break;
            case R.id.btnUpdate:
                performChangePassword();
                break;
        }
    }

    private void performChangePassword() {
        // Checks run in the order old, new, confirm, then match. Each field is trimmed, so input
        // of only spaces counts as empty, and only the first failing check shows a message. For
        // example, old "a", new " x" and confirm "x" pass, because both of the last two trim to
        // "x".
        if (edOldPassword.getText().toString().trim().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(ProfileActivity.this, Constants.OldPassword);
        } else if (edNewPassword.getText().toString().trim().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(ProfileActivity.this, Constants.NewPassword);
        } else if (edConfirmPassword.getText().toString().trim().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(ProfileActivity.this, Constants.ConfirmPassword);
        } else if (!edNewPassword.getText().toString().trim().equals(edConfirmPassword.getText().toString().trim())) {
            //Password Not Matched.
            CommonFunctions.getInstance().ShowSnackBar(this, Constants.PasswordNotMatching);
        }
    }

    private void performUpdateProfile() {
        // Name, company (stored as last name) and mobile are required. Email may be blank, but a
        // non-blank email must pass isValidEmail. The first failing check reports and stops.
        if (edtFirstName.getText().toString().trim().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(ProfileActivity.this, Constants.FirstName);
        } else if (edtCompanyName.getText().toString().trim().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(ProfileActivity.this, Constants.LastName);
        } else if (!edtEmail.getText().toString().trim().isEmpty() && !CommonFunctions.getInstance().isValidEmail(edtEmail.getText().toString().trim())) {
            CommonFunctions.getInstance().ValidField(ProfileActivity.this, Constants.Email);
        } else if (edtMobileNumber.getText().toString().trim().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(ProfileActivity.this, Constants.MobileNumber);
        } else {
            // Reached only when every check passes. Values are trimmed before being stored on the
            // SessionManager.User singleton, the same source initView reads.
            SessionManager.User.getInstance().setFirstName(edtFirstName.getText().toString().trim());
            SessionManager.User.getInstance().setLastName(edtCompanyName.getText().toString().trim());
            SessionManager.User.getInstance().setEmailAddress(edtEmail.getText().toString().trim());
            SessionManager.User.getInstance().setMobileNumber(edtMobileNumber.getText().toString().trim());
        }
    }
}
