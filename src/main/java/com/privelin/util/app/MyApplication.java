package com.privelin.util.app;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

/**
 * Application class named in the manifest. It keeps the application context that
 * SessionManager reads, and loads the texts for the stored direction.
 */
public class MyApplication extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Constants.initViews(this);
    }

    /**
     * Shows a message from the API or the app to the user.
     */
    public static void displayKnownError(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
