/*
 * Drives MainActivity's update check against a local feed. Each test writes versions_info.json
 * into a temporary folder and serves it through FeedRoute. It then builds the activity, waits
 * until SNOOZE_VERSION_PAT is stored, and only then reads the fabNewApp button. The wait relies on
 * that key being stored in every case, including a newer feed, a feed that is not newer, a
 * cut-short feed and no feed at all. The first test also opens the update dialog and hides it
 * again, checking the preferences that hiding leaves behind.
 */
package com.braletro.pythonpatternprogramsfree;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import feeds.FeedServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    /**
     * patUpdate 2 and infoUpdatePy 3 are the values the first test expects back in
     * SNOOZE_VERSION_PAT and SNOOZE_VERSION_INFO. bgcolor #112233 and htcolor #FFEEDD come back as
     * the opaque colours 0xFF112233 and 0xFFFFEEDD.
     */
    private static final String FEED = "{\"versions\":{\"patUpdate\":2,\"infoUpdatePy\":3},"
            + "\"infopython\":{\"title\":\"New videos\",\"text\":\"Ten new pattern videos\",\"img\":\"\","
            + "\"link\":\"https://example.org/videos\",\"type\":\"tutorial\",\"btext\":\"Watch\","
            + "\"bgcolor\":\"#112233\",\"htcolor\":\"#FFEEDD\"}}";

    /**
     * Gives each test its own folder, which JUnit deletes afterwards, so a feed file from one test
     * never reaches the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private FeedServer server;
    private SharedPreferences prefs;

    @Before
    public void clearStatics() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // These versions live in static fields, which building a new activity does not reset;
        // zeroing them makes each case start as a fresh process would.
        MainActivity.patUpdate = MainActivity.infoUpdate = MainActivity.patVersion = MainActivity.infoVersion = 0;
    }

    @After
    public void stopServer() {
        FeedRoute.stop(server);
    }

    private void feed(String body) throws Exception {
        Files.write(new File(folder.getRoot(), "versions_info.json").toPath(), body.getBytes(StandardCharsets.UTF_8));
        // The file is written before serving starts, so the first request already finds it.
        server = FeedRoute.serve(folder.getRoot());
    }

    private View updateFab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Reading the button before SNOOZE_VERSION_PAT is stored could see its state from before
        // the check ended.
        FeedRoute.waitUntil(() -> prefs.contains("SNOOZE_VERSION_PAT"));
        return main.findViewById(R.id.fabNewApp);
    }

    @Test
    public void aNewerFeedShowsTheUpdateWhichCanBeHidden() throws Exception {
        feed(FEED);
        View fab = updateFab();
        assertEquals(View.VISIBLE, fab.getVisibility());

        fab.performClick();
        // The click on the button is what opens the dialog, so the latest dialog is the update
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(R.id.textView121);
        assertEquals("New videos", title.getText().toString());
        assertEquals("Ten new pattern videos", ((TextView) dialog.findViewById(R.id.textView131)).getText().toString());
        assertEquals("Watch", ((TextView) dialog.findViewById(R.id.button51)).getText().toString());
        // The title takes htcolor as its text colour and bgcolor as a ColorDrawable background.
        assertEquals(0xFFFFEEDD, title.getCurrentTextColor());
        assertEquals(0xFF112233, ((ColorDrawable) title.getBackground()).getColor());

        // Pressing button7 must hide the button, set HIDE_UPDATE_INFO and keep the feed's versions
        // 2 and 3 as the snoozed ones.
        dialog.findViewById(R.id.button7).performClick();
        assertEquals(View.GONE, fab.getVisibility());
        assertTrue(prefs.getBoolean("HIDE_UPDATE_INFO", false));
        assertEquals(2, prefs.getInt("SNOOZE_VERSION_PAT", 0));
        assertEquals(3, prefs.getInt("SNOOZE_VERSION_INFO", 0));
    }

    @Test
    public void aFeedThatIsNoNewerMalformedOrUnreachableLeavesTheFabHidden() throws Exception {
        // Stored versions of 2 and 3 equal the feed's, so nothing is newer and the button must
        // stay GONE.
        prefs.edit().putInt("PAT_VERSION", 2).putInt("INFO_VERSION", 3).commit();
        feed(FEED);
        assertEquals(View.GONE, updateFab().getVisibility());
        // The server is stopped here so the next case can serve its own feed.
        FeedRoute.stop(server);

        // Each case is a fresh install in a fresh process.
        prefs.edit().clear().commit();
        clearStatics();
        folder.delete();
        // Recreating the folder drops the earlier feed file, so only the broken one is served.
        folder.create();
        // The JSON is cut short after "versions", so parsing must fail without showing the button.
        feed("{\"versions\": [");
        assertEquals(View.GONE, updateFab().getVisibility());
        FeedRoute.stop(server);
        // With server null and nothing served, the last case checks an unreachable feed; @After
        // still passes this null to FeedRoute.stop.
        server = null;

        prefs.edit().clear().commit();
        clearStatics();
        assertEquals(View.GONE, updateFab().getVisibility());
    }
}
