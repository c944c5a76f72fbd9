/*
 * Builds the pattern list fragment. onCreateView first reloads the shared bookmarkIds from
 * preferences, then fills an ArrayAdapter with the ids from the pattern_ids array resource. Each
 * row's text and bookmark icon are bound from those two sources. bookmarkIds and visibleState are
 * package statics, so other screens read and change them directly. onResume redraws the rows to
 * pick up those changes.
 */
package com.braletro.pythonpatternprogramsfree;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The "Pattern Programs" tab: every pattern the app names, titled "Pattern <id>", with the
 * bookmarked ones marked. A tap opens PatCodeActivity with the pattern's "index" and "title".
 */
public class PatternBookmarks extends Fragment {

    /**
     * Bookmarked pattern ids in ascending order. PatCodeActivity adds and removes ids here and
     * saves the list to "PatternProgramsNEW" under "Patterns" in the form "3,12,".
     */
    static List<Integer> bookmarkIds = new ArrayList<>();
    /**
     * 1 while the Other Programs page is shown and 0 while it is hidden, as
     * OtherProgramsFragment.setMenuVisibility records it for its onResume.
     */
    static int visibleState;
    private ArrayAdapter<Integer> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every view creation, so a recreated view starts from the saved string and not
        // from whatever the static list held.
        loadBookmarks();
        List<Integer> patternIds = new ArrayList<>();
        for (int id : getResources().getIntArray(R.array.pattern_ids))
            patternIds.add(id);

        ListView list = (ListView) inflater.inflate(R.layout.fragment_pattern_list, container, false);
        // Rows reuse the stock ArrayAdapter view and then replace its text. The cast below needs
        // the root of list_item_oneline to be a TextView.
        adapter = new ArrayAdapter<Integer>(getActivity(), R.layout.list_item_oneline, R.id.defItem, patternIds) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                int id = getItem(position);
                row.setText("Pattern " + id);
                // The icon sits at the end of the row. A 0 resource clears it, so a recycled row
                // that showed a bookmark loses the icon when bound to an unbookmarked id.
                row.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        bookmarkIds.contains(id) ? R.drawable.ic_baseline_bookmark_24 : 0, 0);
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, rowId) -> {
            // The extra carries the pattern id, not the row position: a row showing Pattern 12
            // sends index 12.
            int id = adapter.getItem(position);
            Intent intent = new Intent(getActivity(), PatCodeActivity.class);
            intent.putExtra("index", id);
            intent.putExtra("title", "Pattern " + id);
            startActivity(intent);
        });
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A bookmark toggled in PatCodeActivity shows as soon as the list is back.
        adapter.notifyDataSetChanged();
    }

    private void loadBookmarks() {
        bookmarkIds.clear();
        String saved = getActivity().getSharedPreferences("PatternProgramsNEW", Context.MODE_PRIVATE)
                .getString("Patterns", "");
        // A trailing comma gives an empty last piece, and an empty saved string splits into one
        // empty piece. Both are skipped, so "3,12," loads [3, 12] and "" loads nothing.
        for (String id : saved.split(",")) {
            if (!id.isEmpty())
                bookmarkIds.add(Integer.valueOf(id));
        }
    }
}
