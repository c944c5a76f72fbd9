/*
 * Robolectric tests of the Other Programs tab inside MainActivity, and of the OtherProgsView
 * screen that a row opens. The list mixes header rows, numbered program rows and banner rows. row
 * builds and binds a holder of the right view type at any position without scrolling, text reads a
 * TextView from that holder, and quick drives the quick-jump dialog. Bookmarks live in a static
 * list of OtherProgramsFragment, which every test clears first. A bookmark set in OtherProgsView
 * shows up in the tab's bookmarks view.
 */
package com.braletro.pythonpatternprogramsfree;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OtherProgramsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void clearBookmarks() {
        // The static list would otherwise keep bookmarks from a previous test.
        OtherProgramsFragment.bookmarks.clear();
    }

    private void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        list = main.findViewById(R.id.recycler_view);
        StartApp.play(main, 100);
    }

    /** The row at a position as the list binds it: its name, and for a program its running number. */
    private RecyclerView.ViewHolder row(int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Using the position's view type gives a header, program or banner holder, just as the
        // adapter would, so each id looked up exists in that row.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).itemView.findViewById(id)).getText().toString();
    }

    private void quick(int id) {
        main.findViewById(R.id.imageButtonQS).performClick();
        // The quick-jump dialog is the latest one shown, and each option is found in it by id.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        StartApp.play(main, 100);
    }

    @Test
    public void listsHeadersProgramsWithRunningNumbersAndBanners() {
        start();
        assertEquals("General Utility Programs", text(0, R.id.otherProgListHeader));
        assertEquals("1", text(1, R.id.otherProgListItemCount));
        assertEquals("Number is Even Or Odd", text(1, R.id.otherProgListItem));
        // A banner row holds the AdView as its first child.
        assertTrue(((android.view.ViewGroup) row(30).itemView).getChildAt(0) instanceof AdView);
        // 70 general programs and the banners at 30 and 60 put the next header at 73.
        assertEquals("Basic Programs", text(73, R.id.otherProgListHeader));
        // Running numbers continue across headers rather than restarting: the first Basic program
        // is 71 because 70 programs came before it.
        assertEquals("71", text(74, R.id.otherProgListItemCount));
    }

    @Test
    public void searchFiltersByNameAndRenumbers() {
        start();
        ((EditText) main.findViewById(R.id.editText1)).setText("SORT");
        assertEquals("Search Results...", text(0, R.id.otherProgListHeader));
        int rows = list.getAdapter().getItemCount();
        assertTrue(rows > 8);
        for (int position = 1; position < rows; position++) {
            assertTrue(text(position, R.id.otherProgListItem).toLowerCase().contains("sort"));
            // Only the results header sits above the results, so each running number equals its
            // position, 1 at position 1.
            assertEquals(String.valueOf(position), text(position, R.id.otherProgListItemCount));
        }
        EditText search = main.findViewById(R.id.editText1);
        search.setText("");
        assertEquals("General Utility Programs", text(0, R.id.otherProgListHeader));

        // Typed and cleared before a banner answers: the replaced lists' banners load no more, so
        // each banner of the full list loads once.
        OtherProgramsFragment.adRetryCount = 0;
        int loads = OtherProgramsFragment.adLoadCount;
        search.setText("e");
        search.setText("");
        shadowOf(getMainLooper()).idle();
        // A banner falls on every 30th row, so a full list of 91 rows would hold three, at 30, 60
        // and 90. The loads counted since typing must therefore match the final list alone.
        assertEquals((list.getAdapter().getItemCount() - 1) / 30, OtherProgramsFragment.adLoadCount - loads);
    }

    @Test
    public void quickJumpScrollsToTheTopicOrFillsTheSearch() {
        start();
        quick(R.id.quick_basic);
        // Position 73 is the Basic Programs header, so the jump puts that header at the top.
        assertEquals(73, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        quick(R.id.quick_tricky);
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        // The Trick Programs position is not fixed here; the test only checks that the top row is
        // its header.
        assertEquals("Trick Programs", text(first, R.id.otherProgListHeader));
        quick(R.id.quick_hello);
        // This option fills the search box instead of scrolling, and the filtered list then shows
        // that program first.
        assertEquals("Hello Python", ((EditText) main.findViewById(R.id.editText1)).getText().toString());
        assertEquals("Hello Python", text(1, R.id.otherProgListItem));
    }

    @Test
    public void bookmarksViewSaysWhenThereAreNone() {
        start();
        quick(R.id.quick_book);
        assertEquals("No bookmarks", ShadowToast.getTextOfLatestToast());
        // With no bookmarks, the full list stays in place.
        assertEquals("General Utility Programs", text(0, R.id.otherProgListHeader));
    }

    @Test
    public void aRowOpensTheProgramWhoseBookmarkShowsInTheBookmarksView() {
        start();
        quick(R.id.quick_sorting);
        int header = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        // header + 1 is the first program under the Sorting header.
        row(header + 1).itemView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(OtherProgsView.class.getName(), open.getComponent().getClassName());
        // header_index counts headers from 0, so Sorting is header 2. program_index is the
        // program's place within its header, 0 for the first.
        assertEquals(2, open.getIntExtra("header_index", -1));
        assertEquals("Sorting", open.getStringExtra("header_title"));
        assertEquals(0, open.getIntExtra("program_index", -1));
        assertEquals("Insertion Sort", open.getStringExtra("title"));

        OtherProgsView program = Robolectric.buildActivity(OtherProgsView.class, open).setup().get();
        assertEquals("Insertion Sort", ((TextView) program.findViewById(R.id.prog_title)).getText().toString());
        assertEquals("Sorting", ((TextView) program.findViewById(R.id.prog_subtitle)).getText().toString());
        program.findViewById(R.id.fab2).performClick();
        // fab2 toggles the bookmark and saves it at once to PatternPrograms under Other; one tap
        // stores exactly "2-1,".
        assertEquals("2-1,", context.getSharedPreferences("PatternPrograms", Context.MODE_PRIVATE).getString("Other", null));

        quick(R.id.quick_book);
        assertEquals("Bookmarked", text(0, R.id.otherProgListHeader));
        assertEquals("Insertion Sort", text(1, R.id.otherProgListItem));
        // Two rows: the Bookmarked header and the one program.
        assertEquals(2, list.getAdapter().getItemCount());

        program.findViewById(R.id.fab2).performClick();
        // A second tap removes the bookmark and saves an empty string rather than removing the
        // key.
        assertEquals("", context.getSharedPreferences("PatternPrograms", Context.MODE_PRIVATE).getString("Other", null));
    }

    @Test
    public void programScreenCopiesAndSharesItsCode() {
        PatCodeActivityTest.addShareTarget(context);
        // These statics are set by hand because this test opens OtherProgsView without starting
        // MainActivity.
        MainActivity.shareCredits = 3;
        MainActivity.rewardedAd = null;
        Intent open = new Intent(context, OtherProgsView.class).putExtra("header_index", 1)
                .putExtra("header_title", "Basic Programs").putExtra("program_index", 0).putExtra("title", "Hello Python");
        OtherProgsView program = Robolectric.buildActivity(OtherProgsView.class, open).setup().get();

        program.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the clip's label is checked, and it carries the program title.
        assertEquals("Hello Python", clipboard.getPrimaryClip().getDescription().getLabel().toString());

        program.findViewById(R.id.btnShare).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Credits left : 3", ((TextView) dialog.findViewById(R.id.TextViewCredits)).getText().toString());
        dialog.findViewById(R.id.btnShareCode).performClick();
        // The share chooser is started for a result, so it is read with
        // getNextStartedActivityForResult and not as a plain start.
        Intent pick = shadowOf(program).getNextStartedActivityForResult().intent;
        Intent share = pick.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Hello Python Code"));
        PatCodeActivityTest.assertEntryCarriesTheShare(pick);

        PatCodeActivityTest.rewardedLoadFailsThenLoads(program, dialog);
    }
}
