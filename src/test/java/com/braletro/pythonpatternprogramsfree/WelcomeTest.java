/*
 * Checks the first-launch path. SplashActivity must start WelcomeActivity only once its animations
 * have run. WelcomeActivity's next button walks four slides and then starts MainActivity. Both
 * next on the last slide and skip clear IsFirstTimeLaunch in the welcome_screen preferences, so a
 * later WelcomeActivity forwards to MainActivity during create.
 */
package com.braletro.pythonpatternprogramsfree;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Test
    public void splashOpensWelcomeOnlyAfterItsAnimations() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After play with 100 no activity may have started yet; after 4000, WelcomeActivity must
        // be next and the splash finishing.
        StartApp.play(splash, 100);
        // peekNextStartedActivity leaves Robolectric's queue of started intents as it is, so the
        // later getNextStartedActivity still sees the first start.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        StartApp.play(splash, 4000);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void nextPagesThroughTheSlidesAndTheLastOneStartsMain() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = welcome.findViewById(R.id.view_pager);
        Button next = welcome.findViewById(R.id.btn_next);
        Button skip = welcome.findViewById(R.id.btn_skip);
        // Each press moves one page on while skip stays visible. After the loop the pager is on
        // index 3, the last of four slides.
        for (int page = 1; page <= 3; page++) {
            assertEquals(View.VISIBLE, skip.getVisibility());
            next.performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        // Only the last slide renames next to Start and hides skip.
        assertEquals("Start", next.getText().toString());
        assertEquals(View.GONE, skip.getVisibility());
        // Reaching the last slide must not start anything; only the press on it may start
        // MainActivity.
        assertNull(shadowOf(welcome).peekNextStartedActivity());

        next.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // The default is true, so reading false proves the flag was written as false.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("welcome_screen", Context.MODE_PRIVATE)
                .getBoolean("IsFirstTimeLaunch", true));
    }

    @Test
    public void skipStoresTheFlagSoTheNextLaunchForwardsToMain() {
        WelcomeActivity first = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        first.findViewById(R.id.btn_skip).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // With create() only and no resume, the forwarding must already happen in onCreate. The
        // flag written by the first activity is still in the same application's preferences.
        ActivityController<WelcomeActivity> second = Robolectric.buildActivity(WelcomeActivity.class).create();
        Intent forwarded = shadowOf(second.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), forwarded.getComponent().getClassName());
        assertTrue(second.get().isFinishing());
    }
}
