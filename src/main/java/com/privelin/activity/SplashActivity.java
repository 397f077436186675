/*
 * Shows the animated splash branding and settles the app language on Arabic or English, with the
 * matching direction and locale. After a fixed delay it asks the server for the current app
 * version. If the installed version name compares lower than the server's, a dialog that cannot be
 * dismissed offers only an update link. Otherwise, including a failed request or a missing version
 * on either side, LoadNextPage goes to Login when no session key is stored and to HomeActivity
 * when one is. The OneSignal user id is stored as the session device token whenever it arrives.
 */
package com.privelin.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fujiyuu75.sequent.Sequent;
import com.onesignal.OneSignal;
import com.privelin.R;
import com.privelin.api.CommonApiCalls;
import com.privelin.apimodel.AppVersionApi;
import com.privelin.callback.ApiCallback;
import com.privelin.util.app.Constants;
import com.privelin.util.app.ConstantsInternal;
import com.privelin.util.app.SessionManager;
import com.privelin.util.common.CommonFunctions;
import com.privelin.util.common.VersionComparator;

import java.util.Locale;

public class SplashActivity extends AppCompatActivity {

    @BindView(R.id.tvPriveLin)
    TextView tvPriveLin;
    @BindView(R.id.tvFastestDelivery)
    TextView tvFastestDelivery;
    @BindView(R.id.llLayout)
    LinearLayout llLayout;
    @BindView(R.id.tvInJordon)
    TextView tvInJordon;

    /**
     * Delay in milliseconds before the version request: 3000 ms, or 3 seconds, counted from the
     * end of onCreate.
     */
    private final int SPLASH_DISPLAY_LENGTH = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        initView();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            // The check is true on every release after Gingerbread, and permitAll turns off
            // StrictMode reporting on this thread, for example for disk or network access.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        Sequent.origin(llLayout).duration(300).anim(this, R.anim.overshoot).start();
        OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
            @Override
            public void idsAvailable(String userId, String registrationId) {
                if (userId != null) {
                    SessionManager.User.getInstance().setDeviceToken(userId);
                }
            }
        });
        LoadSplash();
    }

    /**
     * The labels are filled first; each branch then stores the language code and direction in the
     * session before Constants.initViews and setLocale run.
     */
    private void initView() {
        tvPriveLin.setText(Constants.PriveLin);
        tvFastestDelivery.setText(Constants.FastestDelivery);
        tvInJordon.setText(Constants.InJordon);
        // Any stored code other than "ar" is rewritten as "en", so only these two languages are
        // kept. RTL goes with "ar" and LTR with "en".
        if (SessionManager.AppProperties.getInstance().getLanguageCode().equals("ar")) {
            SessionManager.AppProperties.getInstance().setLanguageCode("ar");
            SessionManager.AppProperties.getInstance().setAppDirection(ConstantsInternal.AppDirection.RTL);
            Constants.initViews(this);
            setLocale(this, "ar");
        } else {
            SessionManager.AppProperties.getInstance().setLanguageCode("en");
            SessionManager.AppProperties.getInstance().setAppDirection(ConstantsInternal.AppDirection.LTR);
            Constants.initViews(this);
            setLocale(this, "en");
        }
    }

    /**
     * Changes the process-wide default Locale and updates the context's resources to the given
     * language; passing null display metrics keeps the current metrics.
     */
    protected static void setLocale(Context context, String lang) {
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        context.getResources().updateConfiguration(config, null);
    }

    void LoadSplash() {
        // A Handler created in onCreate uses the main looper, so the request starts on the UI
        // thread after the delay; finishing the activity earlier does not cancel it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CommonApiCalls.getInstance().AppVersion(SplashActivity.this, new ApiCallback.Listener() {
                    @Override
                    public void onSuccess(Object result) {
                        final AppVersionApi appVersionApi = (AppVersionApi) result;
                        String serverVersion = appVersionApi.getData().getAppVersion();
                        // appVersion stays null if the package lookup fails, which sends the flow
                        // to LoadNextPage.
                        String appVersion = null;
                        try {
                            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                            appVersion = pInfo.versionName;
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        if(serverVersion!=null&&appVersion!=null&&!serverVersion.isEmpty()&&!appVersion.isEmpty())
                        {
                            // A negative result opens the update dialog; zero or a positive result
                            // goes straight on to the next screen.
                            int compare=VersionComparator.compareVersionNames(appVersion ,serverVersion);
                            if(compare<0)
                            {
                                ShowUpdateDialog();
                            }else
                            {
                                LoadNextPage();
                            }
                        }else
                        {
                            LoadNextPage();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Like a missing server version, a failed check does not block the app.
                        LoadNextPage();
                    }
                });
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    private void ShowUpdateDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_alert);
        // Non-cancelable, so back and outside taps do nothing; because Update does not dismiss it,
        // the dialog is still shown when the user comes back from the store.
        dialog.setCancelable(false);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        Button btnUpdate = dialog.findViewById(R.id.btnUpdate);
        Button btnLater = dialog.findViewById(R.id.btnLater);
        tvTitle.setText(Constants.NewVersion);
        tvMessage.setText(Constants.NewVersionMessage);
        btnUpdate.setText(Constants.Update);
        btnLater.setText(Constants.Later);
        // Hiding Later leaves Update as the only visible action, so the splash does not move on
        // from this dialog.
        btnLater.setVisibility(View.GONE);
        btnLater.setAllCaps(false);
        btnUpdate.setAllCaps(false);
        btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadNextPage();
            }
        });
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds an ACTION_VIEW intent for the store listing of this app's own package
                // name.
                Intent viewIntent =
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(viewIntent);
            }
        });
        dialog.show();
    }

    /**
     * An empty stored session key routes to Login, and any non-empty key routes to HomeActivity;
     * both get an empty bundle.
     */
    void LoadNextPage() {
        if (SessionManager.User.getInstance().getKey().isEmpty()) {
            CommonFunctions.getInstance().newIntent(SplashActivity.this, Login.class, Bundle.EMPTY, true);
        } else {
            CommonFunctions.getInstance().newIntent(SplashActivity.this, HomeActivity.class, Bundle.EMPTY, true);
        }
    }
}
