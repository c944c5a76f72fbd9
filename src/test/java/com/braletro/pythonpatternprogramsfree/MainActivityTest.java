/*
 * Robolectric tests that build MainActivity through its lifecycle and check the drawer, tabs,
 * update feed dialog, exit sheet, new-app button and share credits. They mostly catch the dialogs,
 * toasts and started intents the activity produces. Every test waits in start for the app's
 * version check before touching the screen, and clearStatics first resets MainActivity's statics.
 * No FeedServer is started here, so the app's feed requests fail as they would with no network.
 * What the screens show comes from preferences and resources.
 */
package com.braletro.pythonpatternprogramsfree;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private SharedPreferences prefs;

    /**
     * MainActivity's statics outlive any one activity, so values set by an earlier test or launch
     * would otherwise leak into the next.
     */
    @Before
    public void clearStatics() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        MainActivity.rewardedAd = null;
        MainActivity.updateTitle = MainActivity.updateLink = null;
        MainActivity.patUpdate = MainActivity.infoUpdate = 0;
    }

    private MainActivity start() throws InterruptedException {
        // setup drives create, start and resume, but the version check finishes later, so a test
        // that looked at once would race it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The version check has run once it has stored its snooze versions.
        FeedRoute.waitUntil(() -> prefs.contains("SNOOZE_VERSION_PAT"));
        return main;
    }

    private void pick(MainActivity main, int itemId) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        // Idling runs what the menu action posted to the main looper, such as closing the drawer,
        // before the test asserts.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void showsThreeTabsWithTheirOwnViewsAndTheHomeButtonOpensTheDrawer() throws Exception {
        MainActivity main = start();
        TabLayout tabs = main.findViewById(R.id.tabs);
        String[] labels = {"Pattern Programs", "Other Programs", "Study Stuff"};
        // Labels are read from each tab's custom view, so a tab built with plain text would fail
        // the cast.
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++)
            assertEquals(labels[i], ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());

        DrawerLayout drawer = main.findViewById(R.id.drawer);
        // android.R.id.home is the toolbar's up button; selecting it directly stands for a tap on
        // it.
        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        StartApp.play(main, 500);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerItemsDoTheirPartAndCloseTheDrawer() throws Exception {
        MainActivity main = start();
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        int[] infoItems = {R.id.nav_readme, R.id.nav_whats_new, R.id.nav_author, R.id.nav_paid};
        String[] infoTitles = {main.getString(R.string.app_name), "What's new", "Person Behind The Work", "Pro version"};
        for (int i = 0; i < infoItems.length; i++) {
            // The drawer is opened without animation, so each pick starts from an open drawer and
            // can show that the item closes it.
            drawer.openDrawer(GravityCompat.START, false);
            pick(main, infoItems[i]);
            StartApp.play(main, 500);
            assertEquals(infoTitles[i], shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
        // The Pro dialog's button opens the paid app's page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(main.getString(R.string.app_link_paid), shadowOf(main).getNextStartedActivity().getDataString());

        pick(main, R.id.nav_capp);
        // Store links start at once with no dialog, so the next started activity is the view
        // intent itself.
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(main.getString(R.string.c_app_link), link.getDataString());

        pick(main, R.id.nav_share);
        Intent share = shadowOf(main).getNextStartedActivity();
        // Share goes through a chooser, and the plain-text intent is wrapped inside it as
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("text/plain", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        pick(main, R.id.nav_feedback);
        // Feedback is also a chooser; only the first recipient of the wrapped mail intent is
        // checked.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("appquery@publisher.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        pick(main, R.id.nav_newAppHive);
        // The new-app dialog is a plain Dialog, not an AlertDialog, so it is found through
        // ShadowDialog and read by view id.
        Dialog newApp = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) newApp.findViewById(R.id.textView2)).getText().toString().contains("New app"));
    }

    @Test
    public void updateFeedShowsTheStoredUpdateOrSaysThereIsNone() throws Exception {
        MainActivity main = start();
        pick(main, R.id.nav_updateFeed);
        // With nothing stored and nothing fetched, the menu item shows a toast instead of a
        // dialog.
        assertEquals("No new update available now", ShadowToast.getTextOfLatestToast());

        // apply updates the in-memory preferences at once, so the next pick already sees these
        // three keys.
        prefs.edit().putString("IU_TITLE", "Stored title").putString("IU_TEXT", "Stored text")
                .putString("IU_LINK", "https://example.org/stored").apply();
        pick(main, R.id.nav_updateFeed);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Stored title", ((TextView) dialog.findViewById(R.id.textView121)).getText().toString());
        assertEquals("Stored text", ((TextView) dialog.findViewById(R.id.textView131)).getText().toString());
        // The stored link opens, also in a process that has fetched none.
        dialog.findViewById(R.id.button51).performClick();
        assertEquals("https://example.org/stored", shadowOf(main).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.thumbView).performClick();
        assertEquals("https://example.org/stored", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void backOpensTheExitSheetWhoseButtonsWork() throws Exception {
        MainActivity main = start();
        // Back does not finish straight away; it opens the exit sheet first.
        main.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView apps = sheet.findViewById(R.id.exitAppRecycler);
        // Six rows, one for each entry in ExitAppAdapter's name list.
        assertEquals(6, apps.getAdapter().getItemCount());
        // Rows are created and bound by hand, so the click listener set in onBindViewHolder exists
        // without a layout pass.
        RecyclerView.ViewHolder firstApp = apps.getAdapter().createViewHolder(apps, 0);
        apps.getAdapter().bindViewHolder(firstApp, 0);
        firstApp.itemView.performClick();
        assertEquals(main.getString(R.string.c_app_link), shadowOf(main).getNextStartedActivity().getDataString());

        sheet.findViewById(R.id.button).performClick();
        assertEquals(main.getString(R.string.rate_app_link), shadowOf(main).getNextStartedActivity().getDataString());
        sheet.findViewById(R.id.button3).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        // button2 closes the sheet and keeps the activity. A fresh back press then opens a new
        // sheet whose button1 finishes the activity.
        sheet.findViewById(R.id.button2).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void newAppFabDialogCanHideTheFabForGood() throws Exception {
        MainActivity main = start();
        View fab = main.findViewById(R.id.fabNewAppJS);
        // Preferences start empty in each test, so the flag's default shows the button.
        assertEquals(View.VISIBLE, fab.getVisibility());
        fab.performClick();
        // Confirming saves IS_NEW_APP_HIVE as false and hides the button in the running activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(prefs.getBoolean("IS_NEW_APP_HIVE", true));
        assertEquals(View.GONE, fab.getVisibility());

        // A second launch in the same test reads the saved flag, which shows the choice outlasts
        // the activity.
        MainActivity again = start();
        assertEquals(View.GONE, again.findViewById(R.id.fabNewAppJS).getVisibility());
    }

    @Test
    public void firstLaunchSeedsThreeShareCreditsAndLaterLaunchesKeepTheCount() throws Exception {
        start();
        assertEquals(3, prefs.getInt("SHARE_CREDITS", -1));
        assertEquals(3, MainActivity.shareCredits);

        // With a stored 0, the next launch keeps 0 instead of seeding 3 again, so a stored count
        // is never reseeded, even when it is zero.
        prefs.edit().putInt("SHARE_CREDITS", 0).apply();
        start();
        assertEquals(0, MainActivity.shareCredits);
    }

    @Test
    public void consentLetsAdsStartAndTheUpdateCheckFailsQuietlyWithoutPlayStore() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // This test waits on the static ad instead of the version check, because here the ad load
        // is what must finish.
        FeedRoute.waitUntil(() -> MainActivity.rewardedAd != null);
        // Pause and resume run the activity's resume path a second time. Without the Play Store,
        // the activity must stay up and not finish.
        controller.pause().resume();
        shadowOf(getMainLooper()).idle();
        assertFalse(controller.get().isFinishing());
        assertEquals(View.GONE, controller.get().findViewById(R.id.fabNewApp).getVisibility());
        // The rewarded ad is static, so it stays set after the activity is destroyed.
        controller.pause().stop().destroy();
        assertNotNull(MainActivity.rewardedAd);
    }
}
