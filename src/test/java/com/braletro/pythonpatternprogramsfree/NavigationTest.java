/*
 * Hosts nav_graph in a bare AppCompatActivity and walks it through each fragment's button.
 * FirstFragment's button leads to SecondFragment, and SecondFragment's button leads back. shown
 * reads whatever the host displays once pending navigation has run.
 */
package com.braletro.pythonpatternprogramsfree;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    private static Fragment shown(NavHostFragment host) {
        shadowOf(getMainLooper()).idle();
        // The navigator makes the current destination its child manager's primary navigation
        // fragment, so this is the fragment on screen.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void eachFragmentsButtonNavigatesToTheOther() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment host = NavHostFragment.create(R.xml.nav_graph);
        // commitNow creates the host before the first lookup, and marking it primary lets it
        // receive back presses.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();

        Fragment first = shown(host);
        assertTrue(first instanceof FirstFragment);
        first.requireView().findViewById(R.id.button).performClick();
        Fragment second = shown(host);
        assertTrue(second instanceof SecondFragment);
        assertEquals(R.id.SecondFragment, host.getNavController().getCurrentDestination().getId());

        second.requireView().findViewById(R.id.button).performClick();
        assertTrue(shown(host) instanceof FirstFragment);
    }
}
