/*
 * Walks the chain of activities from the package's launch intent: each intent's component is built
 * and set up through Robolectric, its window is drawn, and the next intent the application starts
 * becomes the next screen. The walk ends when no activity is started within ten seconds of
 * wall-clock time, or before the first screen if the package manager gives no launch intent. The
 * Dev mode and development URL are set on the SessionManager.AppProperties singleton before any
 * activity is built, and the server is stopped after the last screen.
 */
package com.privelin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.privelin.util.app.ConstantsInternal;
import com.privelin.util.app.SessionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.courier.CourierApiServer;

/**
 * Runs the app the way Android runs it, from its launcher activity, under Robolectric, with the courier API stand-in on loopback and the app's settings pointing at it. It
 * prints each screen it reaches and writes a PNG of each to target/start/. Run it with
 * {@code mvn -B -q test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl() then reports the one actually
        // taken.
        CourierApiServer server = CourierApiServer.start(0);
        SessionManager.AppProperties.getInstance().setAppMode(ConstantsInternal.AppMode.Dev);
        SessionManager.AppProperties.getInstance().setDevelopmentURL(server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // screen numbers the PNG files from 1 in the order the screens appear, for example
        // 1-SplashActivity.png; a null intent, from the package manager or from the wait below,
        // ends the walk.
        for (int screen = 1; intent != null; screen++) {
            // setup() takes the activity through create, start, post-create, resume and visible,
            // so its window is laid out and has a size before writePng draws it.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Runs the tasks already posted to the main thread so the screen settles before it is
            // printed and drawn.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("screen: " + activity.getClass().getSimpleName());
            writePng(activity, new File("target/start/" + screen + "-" + activity.getClass().getSimpleName() + ".png"));
            intent = null;
            // Each pass advances the paused main looper by 500 ms of virtual time so delayed posts
            // fire, and the 20 ms sleep gives other threads, such as an HTTP call to the server,
            // real time to answer.
            for (long end = System.currentTimeMillis() + 10000; intent == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
                // getNextStartedActivity removes the intent it returns, so each started activity
                // is taken only once.
                intent = shadowOf(app).getNextStartedActivity();
                Thread.sleep(20);
            }
        }
        server.stop();
    }

    /**
     * A window that was never laid out has width or height 0, which Bitmap.createBitmap rejects;
     * real pixels come only because the class runs in NATIVE graphics mode.
     */
    private static void writePng(Activity activity, File file) throws Exception {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Creates target/start on first use; if it already exists, mkdirs returns false and
        // nothing changes.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file);
    }
}
