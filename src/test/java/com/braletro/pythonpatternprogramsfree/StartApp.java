/*
 * start walks the launch path screen by screen. The static helpers play, open and save are reused
 * by other tests; PatCodeActivityTest, for one, calls play so that the app-bar picture behaviour
 * runs. NATIVE graphics mode makes draws produce real pixels, so the PNGs show the actual screens.
 */
package com.braletro.pythonpatternprogramsfree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;

import feeds.FeedServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device's part of starting the app: resolves the launcher activity from the manifest,
 * starts it, runs the main looper through the splash animations into WelcomeActivity, taps Skip
 * into MainActivity, and saves a PNG of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // -Dfeeds.dir=<folder> serves that folder as the app's feed hosts (see README).
        String feeds = System.getProperty("feeds.dir");
        // Without the property no server is started and server stays null; that null is what
        // reaches FeedRoute.stop at the end.
        FeedServer server = feeds == null ? null : FeedRoute.serve(new File(feeds));
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

        Activity splash = open(launch);
        // The splash is saved at 2650 ms into its animations, and 1500 ms more lets it go on to
        // start the next activity, which is read on the following step.
        play(splash, 2650);
        save(splash, "splash");
        play(splash, 1500);

        // Robolectric only records a started intent and does not launch it, so each screen is
        // built from the intent its predecessor started.
        Activity welcome = open(shadowOf(splash).getNextStartedActivity());
        save(welcome, "welcome");
        welcome.findViewById(R.id.btn_skip).performClick();

        Activity main = open(shadowOf(welcome).getNextStartedActivity());
        play(main, 1000);
        save(main, "main");
        assertEquals(MainActivity.class, main.getClass());
        FeedRoute.stop(server);
    }

    /**
     * Lets the given time pass on the main looper a frame at a time, drawing the activity's
     * screen at each frame as a device does; scrolling views move only as they are drawn.
     */
    static void play(Activity activity, long millis) {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Frames are 20 ms apart: millis 100 gives five frames, and a value that is not a multiple
        // of 20 rounds up, so 2650 runs 133 frames (2660 ms).
        for (long t = 0; t < millis; t += 20) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            // As the view root does before it draws a frame.
            ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
            root.draw(canvas);
        }
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws ClassNotFoundException {
        // The class is loaded by the name in the intent's component, so any started activity can
        // be built; an intent with no component fails at this line.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The folder is relative to the working directory of the test run, and mkdirs leaves an
        // existing folder as it is.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
