/*
 * Checks MainActivity's pattern list against the pattern_ids array: one row per id, each titled
 * "Pattern " + id, an end-side drawable only on bookmarked rows, and a tap that opens
 * PatCodeActivity with that id and title. Bookmarks are seeded as "3,1301," in the same
 * preferences PatCodeActivity saves to, and this is written before MainActivity is built so it is
 * there when the list is created.
 */
package com.braletro.pythonpatternprogramsfree;

import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PatternListTest {

    @Test
    public void everyListedPatternOpensItsCodeAndBookmarkedOnesAreMarked() {
        RuntimeEnvironment.getApplication().getSharedPreferences("PatternProgramsNEW", Context.MODE_PRIVATE)
                .edit().putString("Patterns", "3,1301,").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.pattern_list);
        ListAdapter adapter = list.getAdapter();
        int[] ids = main.getResources().getIntArray(R.array.pattern_ids);
        // The number of rows must equal the number of ids in the array.
        assertEquals(ids.length, adapter.getCount());

        for (int position = 0; position < ids.length; position++) {
            TextView row = (TextView) adapter.getView(position, null, list);
            assertEquals("Pattern " + ids[position], row.getText().toString());
            boolean bookmarked = ids[position] == 3 || ids[position] == 1301;
            // Index 2 of getCompoundDrawables is the right-hand drawable, the bookmark mark, which
            // only ids 3 and 1301 should have.
            assertEquals(bookmarked, row.getCompoundDrawables()[2] != null);

            // The started intent is read right after each click, so it always belongs to the row
            // just tapped.
            list.performItemClick(row, position, position);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(PatCodeActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(ids[position], intent.getIntExtra("index", -1));
            assertEquals("Pattern " + ids[position], intent.getStringExtra("title"));
        }
    }
}
