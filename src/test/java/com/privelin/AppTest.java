package com.privelin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.privelin.api.ApiConfiguration;
import com.privelin.api.ApiInterface;
import com.privelin.apimodel.LoginApiResponse;
import com.privelin.callback.SessionCallback;
import com.privelin.util.app.Constants;
import com.privelin.util.app.ConstantsInternal;
import com.privelin.util.app.SessionManager;
import com.privelin.util.common.CustomProgressDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.courier.CourierApiServer;
import standin.places.PlacesRouting;

/**
 * The base of every test: a fresh courier API stand-in on loopback for each test, the
 * app's settings pointed at it, and helpers that drive the screens as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

    protected CourierApiServer server;
    protected Application app;

    @Before
    public void pointAppAtStandIn() {
        app = RuntimeEnvironment.getApplication();
        server = CourierApiServer.start(0);
        PlacesRouting.install(server.port());
        SessionManager.AppProperties.getInstance().setAppMode(ConstantsInternal.AppMode.Dev);
        SessionManager.AppProperties.getInstance().setDevelopmentURL(server.baseUrl());
        Constants.initViews(app);
    }

    @After
    public void stopStandIn() {
        idle();
        server.stop();
        // Each test is a fresh app process: the shared progress dialog of its screens goes with it.
        CustomProgressDialog.getInstance().dismiss();
    }

    /** Runs what is due on the main thread (Butter Knife re-enables clicks there). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets time pass on the main thread until the condition holds: API callbacks come from OkHttp's
     * thread through the main looper, and screens post delayed work.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Starts the screen and, as a user would, waits until the requests it made on opening have answered. */
    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        waitFor(() -> !CustomProgressDialog.getInstance().isShowing());
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The next screen the app asked for, once it has asked. */
    protected Intent nextStarted() {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the next screen the app asked for, as Android would. */
    protected Activity startNext() throws ClassNotFoundException {
        Intent intent = nextStarted();
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** The text of the snackbar the screen shows, or null. */
    protected static String snackbar(Activity activity) {
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Switches the app to Arabic, right to left, as More's toggle leaves it. */
    protected void arabic() {
        SessionManager.AppProperties.getInstance().setLanguageCode("ar");
        SessionManager.AppProperties.getInstance().setAppDirection(ConstantsInternal.AppDirection.RTL);
        Constants.initViews(app);
    }

    /** Registers a user on the stand-in through the app's API layer and signs in as the app does. */
    protected LoginApiResponse.Data signIn(String email) throws Exception {
        ApiInterface api = ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class);
        api.register(email, "Sara", "Sara Trading", "962790000001", "secret1", "secret1", "1", "1", "").execute();
        LoginApiResponse.Data user = api.login(email, "secret1", "1", "").execute().body().getData();
        SessionManager.User.getInstance().setDetails(user.getUser_key(), user.getFirst_name(), user.getLast_name(),
                user.getUsername(), user.getCountry_code(), user.getMobile_number(), user.getEmail(),
                user.getProfile_image(), user.getAccess_token(), new SessionCallback.Listener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure() {
                    }
                });
        return user;
    }
}
