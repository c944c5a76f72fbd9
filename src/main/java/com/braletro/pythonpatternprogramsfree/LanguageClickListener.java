/*
 * Builds and shows the single-choice language dialog when the language button is clicked. It then
 * restyles the dialog's title, divider and buttons by looking up platform view ids at run time.
 * The created dialog is stored in the activity's languageDialog field so LanguageChoiceListener
 * can close it, and tutorials.selectedIndex decides which item starts checked.
 */
package com.braletro.pythonpatternprogramsfree;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.braletro.pythonpatternprogramsfree.R;

/**
 * On Clicking the "Languages" button in the Window Header, a
 * multiple-choice (single select) dialog pops displaying the list of
 * languages for which tutorials are available
 */
class LanguageClickListener implements View.OnClickListener {

    /**
     * The activity whose list gets filtered and whose dialog fields are shared, and the button
     * whose label LanguageChoiceListener updates after a pick.
     */
    final TryTutorials tutorials;
    final Button button;

    LanguageClickListener(TryTutorials t, Button b)
    {
        tutorials = t;
        button = b;
    }

    @Override
    public void onClick(View view) {
        // Order matters: LanguageChoiceListener maps each position to a filter key, so index 0
        // shows all tutorials and index 4 filters for Python.
        String[] items ={"All","C related","C++ related","Java related","Python related","C# related"};

        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

        builder.setTitle("Select");

        // The checked item comes from selectedIndex, which LanguageChoiceListener updates, so
        // reopening the dialog shows the previous pick.
        builder.setSingleChoiceItems(items, tutorials.selectedIndex, new LanguageChoiceListener(this));


        // The dialog is shown before styling because findViewById on an AlertDialog only finds its
        // views once show() has created its content.
        tutorials.languageDialog=builder.create();
        tutorials.languageDialog.show();

        /// Color the divider between dialog title and body programmatically
        int dividerId = tutorials.languageDialog.getContext().getResources().getIdentifier("android:id/titleDivider",null,null);
        View divider = tutorials.languageDialog.findViewById(dividerId);
        // getIdentifier returns 0 for an unknown name, so coloring is skipped when either the id
        // lookup or the view lookup fails.
        if(divider!=null && dividerId != 0) {
            divider.setBackgroundColor(tutorials.getResources().getColor(R.color.colorAccent));
        }

        /// Style the dialog title and button labels
        int customTitleId = tutorials.languageDialog.getContext().getResources().getIdentifier("android:id/alertTitle",null,null);

        TextView title=tutorials.languageDialog.findViewById(customTitleId);
        title.setTextColor(tutorials.getResources().getColor(R.color.colorPrimaryDark));
        title.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        title.setTextSize(18);
        title.setTypeface(ResourcesCompat.getFont(tutorials.getBaseContext(), R.font.muli_bold));

        // android:id/button1 and android:id/button2 are the platform ids of an AlertDialog's
        // positive and negative buttons.
        int button1id = tutorials.languageDialog.getContext().getResources().getIdentifier("android:id/button1",null,null);
        TextView b1 = tutorials.languageDialog.findViewById(button1id);
        b1.setTextColor(tutorials.getResources().getColor(R.color.colorAccent));

        int button2id = tutorials.languageDialog.getContext().getResources().getIdentifier("android:id/button2",null,null);
        TextView b2 = tutorials.languageDialog.findViewById(button2id);
        b2.setTextColor(tutorials.getResources().getColor(R.color.colorAccent));
    }
}
