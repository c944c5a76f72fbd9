/*
 * Runs TryTutorials against a local feed that FeedRoute serves from a temporary folder. The folder
 * holds a JSON tutorial list at dlall_video.json and thumbnails under vi/<id>/mqdefault.jpg.
 * serveFeed writes the files and then starts the server, and stopServer stops it after every test,
 * including tests where server is still null. The fetch runs off the main thread, so the tests
 * wait for its effects with FeedRoute.waitUntil. The tests cover listing, thumbnails, language
 * filtering, opening a video, cancelling the load, and the messages for an unreachable feed or one
 * without tutorials.
 */
package com.braletro.pythonpatternprogramsfree;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import feeds.FeedServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TryTutorialsTest {
    /**
     * Base64 image data, decoded and written as every served thumbnail.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAAEElEQVR4nGM4YWQERww4OQAZdg4Rwnj2aQAAAABJRU5ErkJggg==";
    /**
     * Each row holds a name, a video id (the feed's surl) and the single entry of its forapp list;
     * "ALL" makes Basics match every language filter.
     */
    private static final String[][] TUTORIALS = {{"Star pyramid", "vid1", "PYTHON"}, {"Pointers", "vid2", "C"},
            {"Templates", "vid3", "C++"}, {"Basics", "vid4", "ALL"}, {"Delegates", "vid5", "C#"}};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private FeedServer server;

    @After
    public void stopServer() {
        FeedRoute.stop(server);
    }

    private void write(String path, byte[] body) throws Exception {
        File file = new File(folder.getRoot(), path);
        // Creates nested folders such as vi/vid1 as needed.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body);
    }

    /** The feed of TUTORIALS, with a thumbnail for each video but vid3. */
    private void serveFeed() throws Exception {
        StringBuilder json = new StringBuilder("{\"tutorials\":[");
        for (String[] t : TUTORIALS) {
            // Every entry ends with a comma, and the last one is cut off before the array closes;
            // the first entry reads {"name":"Star pyramid","surl":"vid1","forapp":["PYTHON"]}.
            json.append(String.format("{\"name\":\"%s\",\"surl\":\"%s\",\"forapp\":[\"%s\"]},", t[0], t[1], t[2]));
            // vid3 gets no thumbnail, so its fetch fails, which makes row 2 the empty one.
            if (!t[1].equals("vid3"))
                write("vi/" + t[1] + "/mqdefault.jpg", Base64.decode(PNG, Base64.DEFAULT));
        }
        write("dlall_video.json", (json.substring(0, json.length() - 1) + "]}").getBytes(StandardCharsets.UTF_8));
        server = FeedRoute.serve(folder.getRoot());
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Binds a fresh holder of view type 0 at the given position, so any row can be read
        // without laying out the RecyclerView.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            titles.add(((TextView) row(list, i).itemView.findViewById(R.id.videoTitle)).getText().toString());
        return titles;
    }

    @Test
    public void listsEveryTutorialWithItsThumbnailAndFiltersByLanguage() throws Exception {
        serveFeed();
        TryTutorials tutorials = Robolectric.buildActivity(TryTutorials.class).setup().get();
        RecyclerView list = tutorials.findViewById(R.id.recyclerViewTList);
        // The adapter is only set once the feed has arrived and been parsed.
        FeedRoute.waitUntil(() -> list.getAdapter() != null);
        assertEquals(5, list.getAdapter().getItemCount());
        for (int i = 0; i < TUTORIALS.length; i++) {
            RecyclerView.ViewHolder holder = row(list, i);
            assertEquals(TUTORIALS[i][0], ((TextView) holder.itemView.findViewById(R.id.videoTitle)).getText().toString());
            ImageView thumb = holder.itemView.findViewById(R.id.thumbView);
            // The failed thumbnail leaves its own row empty and the others in place.
            assertEquals(i == 2, ((BitmapDrawable) thumb.getDrawable()).getBitmap() == null);
        }

        Button language = tutorials.findViewById(R.id.btnLang);
        String[] choices = {"C", "C++", "Java", "Python", "C#"};
        String[][] shown = {{"Pointers", "Basics"}, {"Templates", "Basics"}, {"Basics"}, {"Star pyramid", "Basics"}, {"Basics", "Delegates"}};
        // Item 0 of the language dialog is skipped. Items 1 to 5 give the labels in choices, and
        // each filter keeps its language's tutorials plus Basics, in feed order; Java matches
        // none, so it keeps only Basics.
        for (int which = 1; which <= 5; which++) {
            language.performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
            assertEquals(choices[which - 1], language.getText().toString());
            assertEquals(java.util.Arrays.asList(shown[which - 1]), titles(list));
        }
        // After the last filter (C#), row 0 is Basics, so its tap opens the link for vid4.
        row(list, 0).itemView.performClick();
        assertEquals("https://youtu.be/vid4", shadowOf(tutorials).getNextStartedActivity().getDataString());
    }

    @Test
    public void cancellingTheLoadingDialogEndsTheFetchBeforeTheThumbnails() {
        List<Runnable> background = new ArrayList<>();
        // Background tasks are collected here instead of run, so the test decides when the fetch
        // happens.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        TryTutorials tutorials = Robolectric.buildActivity(TryTutorials.class).setup().get();
        ((ProgressDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(tutorials.isFinishing());
        // The queued fetch runs only after the screen has started finishing.
        background.remove(0).run();
        shadowOf(getMainLooper()).idle();
        // No thumbnail loader starts on the closed screen.
        assertTrue(background.isEmpty());
    }

    @Test
    public void anUnreachableFeedSaysSoAndOneWithoutTutorialsOffersTheChannel() throws Exception {
        // No server has been started in this test, so the feed can't be reached and a toast must
        // say so.
        Robolectric.buildActivity(TryTutorials.class).setup();
        FeedRoute.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Couldn't check for tutorials"));

        // A feed without the tutorials key must lead to an alert about the playlist; waitUntil
        // returns once such a dialog has been shown.
        write("dlall_video.json", "{\"videos\":[]}".getBytes(StandardCharsets.UTF_8));
        server = FeedRoute.serve(folder.getRoot());
        Robolectric.buildActivity(TryTutorials.class).setup();
        FeedRoute.waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof AlertDialog
                && String.valueOf(shadowOf((AlertDialog) dialog).getMessage()).startsWith("Unable to get the playlist details")));
    }
}
