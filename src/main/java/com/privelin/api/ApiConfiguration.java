package com.privelin.api;

import android.os.Handler;
import android.os.Looper;

import com.privelin.util.app.ConstantsInternal;
import com.privelin.util.app.SessionManager;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance every call in CommonApiCalls uses. Each build reads the settings of
 * that moment: the base URL of the app mode, the stored access token and the language code.
 */
public class ApiConfiguration {
    private static ApiConfiguration ourInstance = new ApiConfiguration();

    public static ApiConfiguration getInstance() {
        return ourInstance;
    }

    public Retrofit getApiBuilder() {
        // Dev takes the stored development URL, Prod the production one, anything else Staging.
        String baseUrl;
        ConstantsInternal.AppMode appMode = SessionManager.AppProperties.getInstance().getAppMode();
        if (appMode == ConstantsInternal.AppMode.Dev) {
            baseUrl = SessionManager.AppProperties.getInstance().getDevelopmentURL();
        } else if (appMode == ConstantsInternal.AppMode.Prod) {
            baseUrl = Urls.BASE_URL_PROD;
        } else {
            baseUrl = Urls.BASE_URL_STAGING;
        }

        // Read here, on the caller's thread, and added to every request this instance sends.
        final String accessToken = SessionManager.User.getInstance().getAccessToken();
        final String languageCode = SessionManager.AppProperties.getInstance().getLanguageCode();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request().newBuilder()
                                .header("Authorization", "Bearer " + accessToken)
                                .header("Accept-Language", languageCode)
                                .build();
                        return chain.proceed(request);
                    }
                })
                .build();

        return new Retrofit.Builder()
                .baseUrl(baseUrl + Urls.VERSION)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks run on the main thread, as on a device.
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable runnable) {
                        new Handler(Looper.getMainLooper()).post(runnable);
                    }
                })
                .build();
    }
}
