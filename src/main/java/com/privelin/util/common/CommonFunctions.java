package com.privelin.util.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.util.Patterns;
import android.view.View;

import com.privelin.util.app.Constants;
import com.privelin.util.app.ConstantsInternal;
import com.privelin.util.app.SessionManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.MessageFormat;

/**
 * Helpers shared by the screens: opening screens, field messages, snackbars, direction and
 * amount formatting.
 */
public class CommonFunctions {

    private static CommonFunctions ourInstance = new CommonFunctions();

    public static CommonFunctions getInstance() {
        return ourInstance;
    }

    /**
     * Opens cls with the bundle's extras. With finish true the new screen replaces the whole back
     * stack and the calling activity is finished.
     */
    public void newIntent(Context context, Class<?> cls, Bundle bundle, boolean finish) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        if (finish) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
        if (finish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public void EmptyField(Context context, String field) {
        ShowSnackBar(context, MessageFormat.format(Constants.CannotbeEmpty, field));
    }

    public void ValidField(Context context, String field) {
        ShowSnackBar(context, MessageFormat.format(Constants.EnterAValidField, field));
    }

    public void PasswordCheck(Context context, String field) {
        ShowSnackBar(context, MessageFormat.format(Constants.ShouldHaveSixCharactersMin, field));
    }

    public void PasswordMatch(Context context, String field, String otherField) {
        ShowSnackBar(context, MessageFormat.format(Constants.Didnotmatch, field, otherField));
    }

    /**
     * The context must be an Activity; the snackbar sits on its content view.
     */
    public void ShowSnackBar(Context context, String message) {
        View view = ((Activity) context).findViewById(android.R.id.content);
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * True when the GPS or the network location provider is on.
     */
    public boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @SuppressWarnings("deprecation")
    public Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /**
     * Finishes the activity one second later, so a message shown just before stays readable.
     */
    public void FinishActivityWithDelay(final Activity activity) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        }, 1000);
    }

    /**
     * Lays the whole window out right-to-left or left-to-right from the stored direction.
     */
    public void ChangeDirection(Activity activity) {
        activity.getWindow().getDecorView().setLayoutDirection(getLayoutDirection());
    }

    public void ChangeToolbarLanguage(Activity activity, Toolbar toolbar) {
        toolbar.setLayoutDirection(getLayoutDirection());
    }

    private int getLayoutDirection() {
        if (SessionManager.AppProperties.getInstance().getAppDirection() == ConstantsInternal.AppDirection.RTL) {
            return View.LAYOUT_DIRECTION_RTL;
        }
        return View.LAYOUT_DIRECTION_LTR;
    }

    public static class DeciamlDigitsAfterDotValue {

        /**
         * Gives the amount with DeciamlDigitsAfterDot decimals (rounded half up, English digits)
         * followed by the currency symbol, e.g. "12.50 JD". Null or empty gives CurrencyZero.
         */
        public static String getWithCurrencyCodeOriginal(String value) {
            String amount;
            if (value == null || value.isEmpty()) {
                amount = ConstantsInternal.CurrencyZero;
            } else {
                amount = new BigDecimal(value.trim())
                        .setScale(ConstantsInternal.DeciamlDigitsAfterDot, RoundingMode.HALF_UP)
                        .toPlainString();
            }
            return amount + " " + SessionManager.AppProperties.getInstance().getCurrencySymbol();
        }
    }
}
