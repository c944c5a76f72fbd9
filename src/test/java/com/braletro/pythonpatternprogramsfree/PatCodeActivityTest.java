/*
 * Drives PatCodeActivity under Robolectric to check the code screen for one pattern id. It covers
 * the title, picture and banner, the font size limits and their saving, video links, bookmark
 * toggling, compiler and simulator links, app-bar collapse, and the share dialog with its rewarded
 * credits. Every test opens the screen through open(), which passes the id as "index" and a
 * display title as "title". Bookmarks, the rewarded ad and the share credit count are static
 * fields that outlive a single test, so clearStatics resets them before each one. Shared
 * preferences are read back directly to check what the activity saved.
 */
package com.braletro.pythonpatternprogramsfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PatCodeActivityTest {
    /**
     * Robolectric's application context, used to build intents and to read the preferences the
     * activity writes.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so a bookmark, a loaded ad or a spent credit left by one test cannot
     * change another's expectations; the 3 credits set here are what the share tests count down
     * from.
     */
    @Before
    public void clearStatics() {
        PatternBookmarks.bookmarkIds.clear();
        MainActivity.rewardedAd = null;
        MainActivity.shareCredits = 3;
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist and their
     * click listeners are attached before the test taps them.
     */
    private ActivityController<PatCodeActivity> open(int id) {
        Intent intent = new Intent(context, PatCodeActivity.class).putExtra("index", id).putExtra("title", "Pattern " + id);
        return Robolectric.buildActivity(PatCodeActivity.class, intent).setup();
    }

    /**
     * Gives the resource id that the view's current drawable was created from, as recorded by
     * Robolectric's shadow, so pictures are compared by resource and not by pixels.
     */
    private static int picture(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheTitleThePictureAndABanner() {
        PatCodeActivity own = open(1301).get();
        assertEquals("Pattern 1301", ((TextView) own.findViewById(R.id.pat_title_big)).getText().toString());
        assertEquals("Pattern 1301", ((TextView) own.findViewById(R.id.pattern_title_head)).getText().toString());
        // Id 1301 has a drawable of its own, named after the id.
        assertEquals(R.drawable.pattern_1301, picture(own.findViewById(R.id.pat_img_big)));
        assertTrue(((ViewGroup) own.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof AdView);

        PatCodeActivity other = open(5).get();
        // Id 5 has no drawable of its own, so the screen falls back to the placeholder.
        assertEquals(R.drawable.pattern_placeholder, picture(other.findViewById(R.id.pat_img_big)));
    }

    @Test
    public void fontSizeStaysBetween6And80AndIsSaved() {
        ActivityController<PatCodeActivity> controller = open(1301);
        PatCodeActivity activity = controller.get();
        TextView code = activity.findViewById(R.id.pattern_code);
        // 14 is the starting size while no FONT_SIZE has been saved yet.
        assertEquals(14f, code.getTextSize(), 0.01);
        // However many taps are made, the size must end at exactly 80 and go no higher.
        for (int i = 0; i < 40; i++)
            activity.findViewById(R.id.imgBtnFontIn).performClick();
        assertEquals(80f, code.getTextSize(), 0.01);
        for (int i = 0; i < 40; i++)
            activity.findViewById(R.id.imgBtnFontDe).performClick();
        // The same holds at the bottom: forty taps down leave the size at 6 and no lower.
        assertEquals(6f, code.getTextSize(), 0.01);
        // By the time the activity is paused and stopped, the current size must be stored as
        // FONT_SIZE in the "PatternPrograms" preferences.
        controller.pause().stop();
        assertEquals(6, context.getSharedPreferences("PatternPrograms", Context.MODE_PRIVATE).getInt("FONT_SIZE", 0));

        // A new screen for the same pattern reads the saved size back, so it starts at 6 instead
        // of 14.
        TextView reopened = open(1301).get().findViewById(R.id.pattern_code);
        assertEquals(6f, reopened.getTextSize(), 0.01);
    }

    @Test
    public void videoDialogShowsTheLinkedVideosOrSaysThereIsNone() {
        PatCodeActivity first = open(1).get();
        first.findViewById(R.id.btnVideoEx).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Pattern 1 links a video of its own and a similar one but no intro video, so exactly
        // those two buttons show.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btnThisPattern).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.btnIntroPattern).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btnSimilarPattern).getVisibility());
        dialog.findViewById(R.id.btnThisPattern).performClick();
        // The pattern's own button starts a view intent whose data is the pattern_1 string
        // resource.
        assertEquals(first.getString(R.string.pattern_1), shadowOf(first).getNextStartedActivity().getDataString());

        PatCodeActivity unlinked = open(1301).get();
        unlinked.findViewById(R.id.btnVideoEx).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Pattern 1301 links no videos: the buttons and the normal message are hidden, and the
        // other message text starts with "Sorry".
        assertEquals(View.GONE, dialog.findViewById(R.id.btnThisPattern).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.textMess).getVisibility());
        assertTrue(((TextView) dialog.findViewById(R.id.textMgss)).getText().toString().startsWith("Sorry"));
    }

    @Test
    public void bookmarkToggleIsSavedInOrder() {
        PatCodeActivity activity = open(1301).get();
        // Id 3 is present before the tap, which shows that a new id is appended after existing
        // ones and that each saved id is followed by a comma: "3,1301,".
        PatternBookmarks.bookmarkIds.add(3);
        activity.findViewById(R.id.fab2).performClick();
        SharedPreferences saved = context.getSharedPreferences("PatternProgramsNEW", Context.MODE_PRIVATE);
        assertEquals("3,1301,", saved.getString("Patterns", null));
        assertEquals("Bookmark Added", ShadowToast.getTextOfLatestToast());

        // A second tap on the same screen removes 1301 again and leaves "3,".
        activity.findViewById(R.id.fab2).performClick();
        assertEquals("3,", saved.getString("Patterns", null));
        assertEquals("Bookmark Removed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void compilerLinkAndSimulatorScreen() {
        PatCodeActivity activity = open(1301).get();
        activity.findViewById(R.id.imgBtnCompilerONE).performClick();
        // The compiler button opens the compilerone string resource as a link.
        assertEquals(activity.getString(R.string.compilerone), shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.imgBtnPatSim).performClick();
        Intent simulate = shadowOf(activity).getNextStartedActivity();
        // The simulator receives the same index, and building it from that intent checks that it
        // shows the matching title and picture.
        assertEquals(1301, simulate.getIntExtra("index", 0));
        PatternSimulatorActivity simulator = Robolectric.buildActivity(PatternSimulatorActivity.class, simulate).setup().get();
        assertEquals("Pattern 1301", ((TextView) simulator.findViewById(R.id.sim_title)).getText().toString());
        assertEquals(R.drawable.pattern_1301, picture(simulator.findViewById(R.id.sim_image)));

        // Only an index is passed here; id 5 has no drawable, so the simulator also uses the
        // placeholder.
        Intent withoutPicture = new Intent(context, PatternSimulatorActivity.class).putExtra("index", 5);
        simulator = Robolectric.buildActivity(PatternSimulatorActivity.class, withoutPicture).setup().get();
        assertEquals(R.drawable.pattern_placeholder, picture(simulator.findViewById(R.id.sim_image)));
    }

    @Test
    public void collapsingTheAppBarSwapsTheBigTitleForTheBarTitle() {
        PatCodeActivity activity = open(1301).get();
        AppBarLayout appBar = activity.findViewById(R.id.app_bar);
        View bigTitle = activity.findViewById(R.id.main_linearlayout_title);
        View barTitle = activity.findViewById(R.id.pattern_title_head);
        // While the bar is expanded, the bar title starts hidden and the big title is shown.
        assertEquals(View.INVISIBLE, barTitle.getVisibility());

        // At half of the scroll range both titles are hidden. The bar title appears only at full
        // collapse, when the offset equals minus the total scroll range, and offset 0 swaps them
        // back.
        activity.onOffsetChanged(appBar, -appBar.getTotalScrollRange() / 2);
        assertEquals(View.INVISIBLE, bigTitle.getVisibility());
        assertEquals(View.INVISIBLE, barTitle.getVisibility());
        activity.onOffsetChanged(appBar, -appBar.getTotalScrollRange());
        assertEquals(View.VISIBLE, barTitle.getVisibility());
        activity.onOffsetChanged(appBar, 0);
        assertEquals(View.VISIBLE, bigTitle.getVisibility());
        assertEquals(View.INVISIBLE, barTitle.getVisibility());
    }

    @Test
    public void pictureShrinksAndMovesAsTheAppBarCollapses() {
        PatCodeActivity activity = open(1301).get();
        ImageView picture = activity.findViewById(R.id.pat_img_big);
        // The picture's CoordinatorLayout behaviour does the resizing; play() draws frames so the
        // behaviour can run before the size is read.
        assertTrue(((CoordinatorLayout.LayoutParams) picture.getLayoutParams()).getBehavior() instanceof PatternImageBehavior);
        StartApp.play(activity, 100);
        // These expanded width and Y values must come back exactly once the bar is expanded again.
        int fullSize = picture.getLayoutParams().width;
        float expandedY = picture.getY();

        AppBarLayout appBar = activity.findViewById(R.id.app_bar);
        // Collapses without animation, then lets 100 ms of frames draw so the behaviour applies
        // the collapsed size.
        appBar.setExpanded(false, false);
        StartApp.play(activity, 100);
        assertTrue(picture.getLayoutParams().width < fullSize);
        // The collapsed bar stays behind the whole Toolbar, and the Toolbar is drawn above it.
        View toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(appBar.getY() + appBar.getHeight() >= toolbar.getY() + toolbar.getHeight());
        assertTrue(toolbar.getZ() > appBar.getZ());

        appBar.setExpanded(true, false);
        StartApp.play(activity, 100);
        // Re-expanding restores the exact width and the Y position to within half a pixel.
        assertEquals(fullSize, picture.getLayoutParams().width);
        assertEquals(expandedY, picture.getY(), 0.5);
    }

    /** An installed app that takes shared text, for the share picker to offer. */
    static void addShareTarget(Context context) {
        // Registers one resolver for ACTION_SEND with text/plain on the shadow package manager, so
        // the share picker has exactly one entry to offer.
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "org.example.notes";
        target.activityInfo.name = "org.example.notes.Share";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), target);
    }

    /** The picker's extra entry for the share target carries the whole share. */
    static void assertEntryCarriesTheShare(Intent pick) {
        // EXTRA_INTENT holds the share itself; the first EXTRA_INITIAL_INTENTS entry must name the
        // target's package and copy that share's subject and text.
        Intent share = pick.getParcelableExtra(Intent.EXTRA_INTENT);
        Intent entry = (Intent) ((Object[]) pick.getExtras().get(Intent.EXTRA_INITIAL_INTENTS))[0];
        assertEquals("org.example.notes", entry.getPackage());
        assertEquals(share.getStringExtra(Intent.EXTRA_SUBJECT), entry.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(share.getStringExtra(Intent.EXTRA_TEXT), entry.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * With no ad yet, a tap starts loading one. A load that fails, as when the network drops before
     * it answers, leaves the next tap free to load again.
     */
    static void rewardedLoadFailsThenLoads(Activity activity, Dialog dialog) {
        // The current network is kept here so it can be put back after it has been cut.
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        dialog.findViewById(R.id.btnRewardAds).performClick();
        assertEquals("Rewarded ad is loading...", ShadowToast.getTextOfLatestToast());
        // Cutting the network before the looper runs makes the pending load fail, and after a
        // failed load rewardedAd must stay null.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(getMainLooper()).idle();
        assertNull(MainActivity.rewardedAd);

        // With the network restored, the next tap starts a new load, and idling the looper
        // delivers the ad.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        dialog.findViewById(R.id.btnRewardAds).performClick();
        shadowOf(getMainLooper()).idle();
        assertNotNull(MainActivity.rewardedAd);
    }

    @Test
    public void sharingSpendsACreditOnlyWhenATargetIsPicked() {
        // The target is registered before the activity opens so the share picker can find it.
        addShareTarget(context);
        PatCodeActivity activity = open(1301).get();

        activity.findViewById(R.id.btnShare).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Credits left : 3", ((TextView) dialog.findViewById(R.id.TextViewCredits)).getText().toString());
        dialog.findViewById(R.id.btnShareCode).performClick();
        // Sharing starts ACTION_PICK_ACTIVITY for a result, so the activity learns whether a
        // target was picked and which one.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK_ACTIVITY, pick.getAction());
        assertEntryCarriesTheShare(pick);

        // A cancelled picker spends nothing: the count stays at 3.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(3, MainActivity.shareCredits);

        Intent chosen = new Intent(Intent.ACTION_SEND).setComponent(new ComponentName("org.example.notes", "org.example.notes.Share"));
        // Picking a target spends one credit (3 to 2), saves it as SHARE_CREDITS in the default
        // preferences, starts the chosen intent and closes the dialog.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, chosen);
        assertEquals(2, MainActivity.shareCredits);
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(context).getInt("SHARE_CREDITS", -1));
        assertEquals(chosen, shadowOf(activity).getNextStartedActivity());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aRewardAddsACreditButNeverPast50AndProOpensThePaidApp() {
        PatCodeActivity activity = open(1301).get();
        activity.findViewById(R.id.btnShare).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Afterwards the rewarded ad is loaded, so the next tap shows it and grants the reward.
        rewardedLoadFailsThenLoads(activity, dialog);

        // The reward raises the credits from 3 to 4, saves that value and shows it in the dialog.
        dialog.findViewById(R.id.btnRewardAds).performClick();
        assertEquals(4, MainActivity.shareCredits);
        assertEquals(4, PreferenceManager.getDefaultSharedPreferences(context).getInt("SHARE_CREDITS", -1));
        assertEquals("Credits left : 4", ((TextView) dialog.findViewById(R.id.TextViewCredits)).getText().toString());

        // With the count set straight to the cap of 50, a further reward tap must leave it at 50
        // and show the maximum-credits toast.
        MainActivity.shareCredits = 50;
        shadowOf(getMainLooper()).idle();
        dialog.findViewById(R.id.btnRewardAds).performClick();
        assertEquals(50, MainActivity.shareCredits);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You have maximum credits"));

        // The paid-app button opens the app_link_paid string resource as a link.
        dialog.findViewById(R.id.btnPaidApp).performClick();
        assertEquals(activity.getString(R.string.app_link_paid), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
