/*
 * Handles a tap in the language dialog. Positions 0 to 5 each filter the tutorial list by one
 * language key, store the position as the dialog's next preselected item and relabel the language
 * button. The dialog is then closed. It reaches the activity and the button through the
 * LanguageClickListener that created it.
 */
package com.braletro.pythonpatternprogramsfree;

import android.content.DialogInterface;

class LanguageChoiceListener implements DialogInterface.OnClickListener{
    final LanguageClickListener clickListener;

    LanguageChoiceListener(LanguageClickListener lcl)
    {
        clickListener =  lcl;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Positions follow the items array built in LanguageClickListener.onClick, so position 1
        // ("C related") filters by the tag "C". Reordering that array means changing these cases
        // to match.
        switch (which) {
            case 0:
                clickListener.tutorials.filterTutorials("ALL");
                clickListener.tutorials.selectedIndex = 0;
                clickListener.button.setText("All");
                break;
            case 1:
                clickListener.tutorials.filterTutorials("C");
                clickListener.tutorials.selectedIndex = 1;
                clickListener.button.setText("C");
                break;
            case 2:
                clickListener.tutorials.filterTutorials("C++");
                clickListener.tutorials.selectedIndex = 2;
                clickListener.button.setText("C++");
                break;
            case 3:
                clickListener.tutorials.filterTutorials("JAVA");
                clickListener.tutorials.selectedIndex = 3;
                clickListener.button.setText("Java");
                break;
            case 4:
                clickListener.tutorials.filterTutorials("PYTHON");
                clickListener.tutorials.selectedIndex = 4;
                clickListener.button.setText("Python");
                break;
            case 5:
                clickListener.tutorials.filterTutorials("C#");
                clickListener.tutorials.selectedIndex = 5;
                clickListener.button.setText("C#");
                break;
            default:
                break;
        }
        // This runs for every position, including any that fall to default, so the dialog closes
        // after each tap.
        clickListener.tutorials.languageDialog.cancel();
    }
}
