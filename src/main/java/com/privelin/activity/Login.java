/*
 * Sign-in screen logic: views are bound, direction and toolbar language applied, and every text
 * taken from Constants. Clicking btnLogin checks the two fields, sends the trimmed values through
 * CommonApiCalls and hands the returned user to the session before Home opens; clicking
 * tvRegistration opens Registraion.
 */
package com.privelin.activity;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privelin.R;
import com.privelin.api.CommonApiCalls;
import com.privelin.apimodel.LoginApiResponse;
import com.privelin.callback.ApiCallback;
import com.privelin.callback.SessionCallback;
import com.privelin.util.app.Constants;
import com.privelin.util.app.SessionManager;
import com.privelin.util.common.CommonFunctions;

/**
 * Sign-in screen. A successful login stores the user in the session and opens Home in place of
 * this screen; a refused login leaves the screen as it is.
 */
public class Login extends AppCompatActivity {

    @BindView(R.id.tlbar_text)
    TextView tlbarText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edt_emailId)
    EditText edtEmailId;
    /**
     * Hints go on the TextInputLayout wrappers, not on the EditTexts, so they can float above the
     * typed text.
     */
    @BindView(R.id.tiEmailId)
    TextInputLayout tiEmailId;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.tiPassword)
    TextInputLayout tiPassword;
    @BindView(R.id.btnLogin)
    TextView btnLogin;
    @BindView(R.id.tvNotYetRegistered)
    TextView tvNotYetRegistered;
    @BindView(R.id.tvRegistration)
    TextView tvRegistration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        CommonFunctions.getInstance().ChangeDirection(this);
        CommonFunctions.getInstance().ChangeToolbarLanguage(this, toolbar);
        // Runs after binding, since every view field it writes is null before it.
        initString();
    }

    /**
     * Texts come from Constants at runtime rather than from layout resources, so each start shows
     * the values Constants holds at that moment.
     */
    private void initString() {
        tlbarText.setText(Constants.Login);
        tiEmailId.setHint(Constants.EmailMobilenumber);
        tiPassword.setHint(Constants.Password);
        btnLogin.setText(Constants.Login);
        tvNotYetRegistered.setText(Constants.NotYetRegistered);
        tvRegistration.setText(Constants.Registration);
    }

    @OnClick({R.id.btnLogin, R.id.tvRegistration})
    public void onViewClicked(View view) {
        // The binding routes only these two ids here.
        switch (view.getId()) {
            case R.id.btnLogin:
                performLogin();
                break;
            case R.id.tvRegistration:
                CommonFunctions.getInstance().newIntent(this, Registraion.class, Bundle.EMPTY, false);
                break;
        }
    }

    /**
     * The email or mobile field is checked before the password. On a refused login
     * CommonApiCalls shows the server's message, so onFailure has nothing to add.
     */
    private void performLogin() {
        // The checks stop at the first empty field, so only one message shows at a time, email
        // before password.
        if (edtEmailId.getText().toString().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(this, Constants.EmailMobilenumber);
            return;
        }
        if (edtPassword.getText().toString().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(this, Constants.Password);
            return;
        }
        // Both values are trimmed only for sending, not for the checks above.
        CommonApiCalls.getInstance().login(this, edtEmailId.getText().toString().trim(), edtPassword.getText().toString().trim(), new ApiCallback.Listener() {
            @Override
            public void onSuccess(Object response) {
                LoginApiResponse.Data data = ((LoginApiResponse) response).getData();
                // Home opens only once the session reports the user stored, so the requests Home
                // makes carry this user's access token, which ApiConfiguration reads from the
                // session each time it builds a client.
                SessionManager.User.getInstance().setDetails(data.getUser_key(), data.getFirst_name(), data.getLast_name(), data.getUsername(), data.getCountry_code(), data.getMobile_number(), data.getEmail(), data.getProfile_image(), data.getAccess_token(), new SessionCallback.Listener() {
                    @Override
                    public void onSuccess() {
                        CommonFunctions.getInstance().newIntent(Login.this, HomeActivity.class, Bundle.EMPTY, true);
                    }

                    @Override
                    public void onFailure() {

                    }
                });
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }
}
