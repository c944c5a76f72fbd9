/*
 * Tests the study tab of MainActivity, page 2 of its ViewPager. It checks two banners, three info
 * buttons that open AboutActivity on a topic, ten page buttons that open StudyStuffViewer on a
 * bundled HTML asset, the compiler link, the tutorials screen and a row of the topic list. Each
 * test builds a fresh MainActivity and clicks a button. It then takes the intent that was started
 * and builds the target activity from it to check what the target shows.
 */
package com.braletro.pythonpatternprogramsfree;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudyStuffTest {
    /**
     * PAGES and ASSETS run in step: the button at position i must pass view_id i + 1 and load
     * ASSETS[i] + ".html", so their order must match.
     */
    private static final int[] PAGES = {R.id.ss_btn_ascii, R.id.ss_btn_key, R.id.ss_btn_oper, R.id.ss_btn_pyvsc,
            R.id.ss_btn_pyvscpp, R.id.ss_btn_pyvscs, R.id.ss_btn_pyvsjava, R.id.ss_btn_py2vspy3, R.id.ss_btn_popvsoop, R.id.ss_btn_jsvspy};
    private static final String[] ASSETS = {"asciiTable", "keywPy", "operprePy", "cnpy", "cppnpy", "csharpnpy", "javanpy",
            "py2py3", "popnoop", "jsvspy"};

    private MainActivity studyTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        return main;
    }

    private Intent click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        // Returns the intent started by the click, or null if the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void infoButtonsOpenTheirTopicWithFontSizeButtons() {
        MainActivity main = studyTab();
        assertTrue(((ViewGroup) main.findViewById(R.id.ad_view_container1)).getChildAt(0) instanceof AdView);
        assertTrue(((ViewGroup) main.findViewById(R.id.ad_view_container2)).getChildAt(0) instanceof AdView);
        int[] buttons = {R.id.ss_btn_intro, R.id.ss_btn_cproduct, R.id.ss_btn_cadva};
        String[] starts = {"Introduction", "Where Python is used", "Features"};
        for (int i = 0; i < 3; i++) {
            Intent intent = click(main, buttons[i]);
            // The three buttons pass t_index 1, 2 and 3 in order, and each topic's text must start
            // with the matching words in starts.
            assertEquals(i + 1, intent.getIntExtra("t_index", 0));
            AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
            TextView text = about.findViewById(R.id.tv_1);
            assertTrue(text.getText().toString().startsWith(starts[i]));
            // The topic screen keeps the same 6 to 80 limits as the code screen, checked
            // separately for each topic.
            for (int tap = 0; tap < 40; tap++)
                about.findViewById(R.id.imgBtnFontIn).performClick();
            assertEquals(80f, text.getTextSize(), 0.01);
            for (int tap = 0; tap < 40; tap++)
                about.findViewById(R.id.imgBtnFontDe).performClick();
            assertEquals(6f, text.getTextSize(), 0.01);
        }
    }

    @Test
    public void eachPageButtonOpensItsAssetAndTheFirstThreeExplainThemselves() throws Exception {
        MainActivity main = studyTab();
        for (int i = 0; i < PAGES.length; i++) {
            Intent intent = click(main, PAGES[i]);
            assertEquals(i + 1, intent.getIntExtra("view_id", 0));
            StudyStuffViewer page = Robolectric.buildActivity(StudyStuffViewer.class, intent).setup().get();
            String url = shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl();
            // The page is loaded through the android_asset file URL; opening the asset directly
            // also checks that the file exists, because a missing one throws.
            assertEquals("file:///android_asset/" + ASSETS[i] + ".html", url);
            page.getAssets().open(ASSETS[i] + ".html").close();
            View info = page.findViewById(R.id.imgBtnMoreInfo);
            // Only the first three pages show the info button, and in their dialogs only the first
            // page's neutral (video) button is visible.
            assertEquals(i < 3 ? View.VISIBLE : View.GONE, info.getVisibility());
            if (i < 3) {
                info.performClick();
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                View video = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                assertEquals(i == 0 ? View.VISIBLE : View.GONE, video.getVisibility());
                if (i == 0) {
                    video.performClick();
                    // Idling the looper lets the dialog button's handling run before the started
                    // intent is read.
                    shadowOf(getMainLooper()).idle();
                    assertEquals(page.getString(R.string.ascii_intro_video), shadowOf(page).getNextStartedActivity().getDataString());
                }
            }
        }
    }

    @Test
    public void compilerTutorialsAndTopicRows() {
        MainActivity main = studyTab();
        assertEquals(main.getString(R.string.compilerone), click(main, R.id.ss_btn_compilerONE).getDataString());
        assertEquals(TryTutorials.class.getName(), click(main, R.id.ss_btn_tut).getComponent().getClassName());

        ListView topics = main.findViewById(R.id.list);
        // The row at position 5 opens AboutActivity with t_index 4, the topic whose text starts
        // with "Compiler".
        topics.performItemClick(topics.getAdapter().getView(5, null, topics), 5, 5);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(4, intent.getIntExtra("t_index", 0));
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.tv_1)).getText().toString().startsWith("Compiler"));
    }
}
