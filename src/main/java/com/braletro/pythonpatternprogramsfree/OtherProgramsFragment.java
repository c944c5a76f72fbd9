/*
 * Shows a scrollable catalogue of Python program titles grouped under sixteen category headers,
 * places a banner ad at every thirtieth row, and opens a viewer activity for the program that is
 * tapped. onCreateView registers the categories in one LinkedHashMap and fills displayItems with
 * header and program rows. It then inserts AdView rows and starts a chain that loads the ads one
 * after another while the page is visible. The search box, the quick-jump dialog and the bookmark
 * view each clear and rebuild that same displayItems list, then reinsert ads and restart the
 * chain. ProgramsAdapter holds the very same list, so every rebuild must change it in place and
 * then call notifyDataSetChanged.
 */
package com.braletro.pythonpatternprogramsfree;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Each row in displayItems is either an AdView or a LinkedHashMap of strings. The map holds
 * content_name, content_type (HEADER or CONTENT), content_hindex (the category index) and
 * content_cindex (the 0-based index within the category, or -1 for a header). Program rows also
 * hold content_showcount, the 1-based running number shown beside the title.
 */
public class OtherProgramsFragment extends Fragment {

    /**
     * Spacing between ads. The adapter treats every position that is a multiple of this as an ad,
     * and the quick-jump handlers count the rows between ads as the literal 29.
     */
    private static final int MAX_ADS_PER_SCREEN = 30;
    /**
     * Static flag that lets ad callbacks continue the load chain. setMenuVisibility(true) and
     * onResume set it, and onPause and setMenuVisibility(false) clear it. Because it is static,
     * every instance of this fragment shares it.
     */
    public static boolean visible = false;
    /**
     * Counts the failed loads that moved the chain on to the next slot. It is static and nothing
     * in this class resets it, so after 51 such failures any further failure stops the chain.
     */
    public static int adRetryCount = 0;
    /**
     * Position of the next ad to load. It is always a multiple of 30, because it starts at 30 and
     * each callback sets it to a loaded position plus 30. onResume and setMenuVisibility pass it
     * to loadAdAt to pick the chain up where it stopped; once it runs past the list, that call
     * returns at the size check.
     */
    private static int nextAdIndex = MAX_ADS_PER_SCREEN;
    /**
     * Bumped each time the chain moves on after a load or a failure; this class only increments
     * it.
     */
    static int adLoadCount = 0;
    /**
     * Query field; its text watcher decides whether displayItems holds the full list or the search
     * results.
     */
    EditText searchBox;
    /**
     * Preferences store read by loadBookmarks, which finds the bookmark string under the key
     * Other.
     */
    SharedPreferences prefs;
    /**
     * Adapter created in onCreateView; every rebuild path calls notifyDataSetChanged on it after
     * changing displayItems.
     */
    RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    /**
     * True while the list shows bookmarks, so onResume rebuilds that view from the current
     * bookmarks. Opening the quick-jump dialog clears it, and only the dialog's bookmark button
     * sets it.
     */
    boolean showingBookmarks = false;
    RecyclerView recyclerView;
    /**
     * Maps each category title to its program list, in insertion order. The loop index h over its
     * keys becomes content_hindex, which the adapter uses to index headerTitles and headerIcons,
     * so this order must match those arrays and the bookmark keys.
     */
    LinkedHashMap<String, List<String>> categories;
    /**
     * Index of each category header in the full list before ads are inserted; the quick-jump
     * handlers add the ad slots themselves. Only buildAllItems fills it, so it describes the full
     * list, not search results or bookmarks.
     */
    int[] headerPositions;
    /**
     * Banner size from computeAdSize, applied to every AdView that insertAdViews creates, so it
     * must be set before insertAdViews first runs.
     */
    AdSize adSize;
    /**
     * The one list behind the adapter. It is cleared and refilled but never replaced, because
     * ProgramsAdapter keeps a reference to this same object.
     */
    List<Object> displayItems = new ArrayList<>();
    /**
     * Category names indexed by content_hindex and sent as the header_title extra; the order
     * matches the keys put into categories.
     */
    static String[] headerTitles = {"General Utility Programs", "Basic Programs", "Sorting", "Searching", "List", "Multi-Dimensional list", "Tuple", "Set", "Dictionaries", "Array",
            "Functions (def)", "Lambda Functions", "Class Object", "Inheritance", "Exception Handling", "Trick Programs"};
    /**
     * Header icons indexed by content_hindex, parallel to headerTitles. The Bookmarked header
     * carries index 0, so it shows the first icon.
     */
    static int[] headerIcons = {R.drawable.tic_abtc, R.drawable.tic_basics, R.drawable.tic_sort, R.drawable.tic_search_prog, R.drawable.tic_list, R.drawable.tic_multilist,
            R.drawable.tic_tuple, R.drawable.tic_set, R.drawable.tic_dict, R.drawable.tic_arrays, R.drawable.tic_func, R.drawable.tic_lambda, R.drawable.tic_template, R.drawable.tic_inheri,
            R.drawable.tic_excep, R.drawable.tic_tricks};

    /**
     * Titles of category 0. An entry's array position is its content_cindex; it is passed on as
     * program_index and stored as position + 1 in bookmark keys. Inserting or reordering entries
     * in any of these arrays therefore changes which program those indexes point to.
     */
    String[] generalPrograms = {"Number is Even Or Odd",
            "Factorial",
            "Factorial (using function)",
            "Prime Number (logic 1)",
            "Prime Number (logic 2)",
            "Largest Among n digit",
            "Swap Two Numbers",
            "Swap Two Numbers (Python way)",
            "Swap Without using third variable",
            "Fibonacci Series",
            "Palindrome (logic 1)",
            "Palindrome  (logic 2)",
            "Palindrome  Number",
            "Pascal Triangle",
            "Leap Year",
            "Perfect Number",
            "Armstrong Number",
            "Strong Number",
            "Neon Number",
            "Automorphic Number",
            "Spy Number",
            "Happy Number",
            "Sunny Number",
            "Fascinating Number",
            "Disarium Number",
            "Pronic Number",
            "Trimorphic Number",
            "Evil-Odious Number",

            "Factorial of each number (1 to n)",
            "All prime numbers between 1 to n",
            "All automorphic numbers between 1 to n",
            "All spy numbers between 1 to n",
            "All happy numbers between 1 to n",
            "All sunny numbers between 1 to n",
            "All fascinating numbers between 1 to n",
            "All disarium numbers between 1 to n",
            "All pronic numbers between 1 to n",
            "All trimorphic numbers between 1 to n",
            "All evil numbers between 1 to n",
            "Floyd Triangle",
            "Reverse Number",
            "Sum of Digit",
            "Power of Given Number",
            "Count the Digit in a Number",
            "Random Number Generator",
            "Celsius To Fahrenheit",
            "Fahrenheit To Celsius",
           "Anagram",
            "Super Digit",
            "LCM",
            "HCF/GCD",
            "Speed Calculation",
            "Interest Calculate",
            "Ohm's Law (I=V/R)",
            "Circumference of Circle",
            "Area of Circle",
            "Area of Triangle",

            "Area of Equilateral Triangle",
            "Area of Rectangle",
            "Area of Square",
            "Area of Rhombus",
            "Area of Pentagon",
            "Area of Hexagon",
            "Area of Heptagon",
            "Area of Octagon",
            "Area of Trapezoid",
            "Volume of Sphere",
            "Volume of Hemisphere",
            "Volume of Cone",
            "Volume of Cuboid"
    };

    /**
     * Category 2. For example, the bookmark key 2-3 selects Quick Sort, which sits at content
     * index 2.
     */
    String[] sortingPrograms = {
            "Insertion Sort",
            "Selection Sort",
            "Quick Sort",
            "Heap Sort",
            "Merge Sort",
            "Shell Sort",
            "Bucket or Radix Sort",
            "Bubble Sort",
    };

    /**
     * Category 3, which the quick-jump Searching button reaches through headerPositions[3].
     */
    String[] searchingPrograms = {
            "Linear Search",
            "Binary Search",
            "Recursive Binary Search",
    };

    /**
     * Category 1. Its 31 entries sit right after the 70 general programs, so its header is at
     * index 71 of the list without ads.
     */
    String[] basicPrograms = {
            "Hello Python",
            "if demo",
            "if-else (demo 1)",
            "if-else (demo 2)",
            "if-else with OR operator (demo 3)",
            "if-else with AND operator (voting age example)",
            "if-elif (demo 1)",
            "if-elif (demo 2)",
            "Nested if",
            "switch case alternative (using Dictionary)",
            "for loop - Accessing Elements",
            "for loop - Seq. of chars in string",
            "for loop - Print square of numbers",
            "for loop - Print even numbers",
            "for loop - Print multiplicative table",
            "for-else demo",
            "range function (demo 1)",
            "range function (demo 2)",
            "range function (demo 3)",
            "range function (demo 4)",
            "while loop (demo 1)",
            "while loop (print no. example)",
            "while loop (square of no. example)",
            "while-else demo",
            "Nested loops demo",
            "break demo",
            "continue demo",
            "break and continue demo",
            "pass (demo 1)",
            "pass (demo 2)",
            "pass (demo 3)"

    };

    /**
     * Category 9, listed under the Array header.
     */
    String[] arrayPrograms = {
            "Array Demo",
            "Access items using index",
            "Access items in range (slice arrays)",
            "Modifying items",
            "Add items - append()",
            "Add items - insert()",
            "Remove items (del keyword)",
            "Remove items - remove()",
            "Remove items - pop()",
            "Array reverse - reverse()",
            "Array reverse (using indexing)",
            "Add two arrays - extend()",
            "Add two arrays using '+'",
            "Count occurrence of item - count()"
    };

    /**
     * Category 4. The trailing numbers mark 1-based positions, the same numbering used after the
     * dash in bookmark keys.
     */
    String[] listPrograms = {
            "Create-Define a list", //01
            "List with diff. items",
            "Traverse list using loop", //03
            "Access an item using index",
            "Access an item using negative index", //05
            "Access items - index range",
            "Access items - neg. index range",
            "Modify item",
            "Length",
            "Add item - append()",
            "Add item - insert()",
            "Remove item - remove()",
            "Remove item - pop()",
            "Remove item - using del",
            "Remove All (empty list) - clear() ",
            "Delete list  (del keyword)",
            "Search item",
            "Copy list - copy()",
            "Copy list - list()",
            "Add (concatenate) two lists",
            "Reverse List",
            "Count occurrence of item - count()",
            "Sort list",
            "Sort list (acc. to criteria)"

    };

    /**
     * Category 6, listed under the Tuple header.
     */
    String[] tuplePrograms = {
            "Create-Define a tuple",
            "Tuple with diff. items", //02
            "Tuple with single item",
            "Traverse tuple using loop", //04
            "Access an item using index",
            "Access items using index range", //06
            "Access items using neg. index range",
            "Tuple length", //08
            "Search item",
            "Search item's 1st occurrence - index()", //10
            "Add (concatenate) two tuples",
            "Delete tuple (del keyword)",//12
            "Count occurrence of item - count()"

    };

    /**
     * Category 7, listed under the Set header.
     */
    String[] setPrograms = {
            "Create-Define a set",  //01
            "Set with diff. items",
            "Traverse set using loop",  //03
            "Length of set",
            "Search item", //05
            "Add item - add()",
            "Add multiple items - update()", //07
            "Remove item - remove()",
            "Remove item - discard", //09
            "Remove an item randomly - pop()",
            "Remove all (empty) - clear()", //11
            "Delete set - del keyword",
            "Add (join) two sets - union()", //13
            "Add (join) two sets - update()",
            "Copy set - copy()", //15
            "Intersection sets - intersection()",
            "Diff. betw. sets - difference()" //17
    };

    /**
     * Category 8. The comma after the last title adds no element.
     */
    String[] dictionaryPrograms = {
            "Create and show dictionary", //01
            "Traverse Dictionary using loop",
            "Traverse Dictionary items - values()", //03
            "Traverse Dictionary items (key-value) - items()",
            "Change value of a key", //05
            "Add items",
            "Add item - update()", //07
            "Length of dictionary", //08
            "Check if key exists",
            "Removing item - pop()", //10
            "Removing item - del",
            "Removing all (empty) - clear()", //12
            "Delete dict. - del keyword",
            "Copy dict. - copy()", //14
            "Copy dict. - dict()",
            "Nested dictionary", //16

    };

    /**
     * Category 12, listed under the Class Object header.
     */
    String[] classPrograms = {
            "Class - Object (Demo 1)", //01
            "Class - Object (Demo 2)",
            "init() and self (Constructor)", //03
            "init() and self (Parameterized Cons.)",
            "Modifying object properties", //05
            "Delete object properties - del",
            "Delete object (del keyword)", //07
            "pass statement"
    };

    /**
     * Category 14. The comma after the last title adds no element.
     */
    String[] exceptionPrograms = {
            "Try except", //01
            "Handling multiple exceptions",
            "Else clause", //03
            "Finally",
            "Raise an exception", //05
    };

    /**
     * Category 10, listed under the Functions (def) header.
     */
    String[] functionPrograms = {
            "Define and calling function (def)",        //01
            "Function with parameters",                 //02
            "Function with default parameters",         //03
            "Keyword Argument (kwargs)",                //04
            "Variable Argument (args)",                 //05
            "Passing list to a function",               //06
            "Pass statement",                           //07
            "Recursion",                                //08
            "Function inside function",                 //09
            "Global variable",                          //10
            "Function demo (add 2 nums)",               //11
            "Function demo (sq,cube)"                   //12
    };

    /**
     * Category 13, listed under the Inheritance header.
     */
    String[] inheritancePrograms = {
            "Single Inheritance", //01
            "Hierarchical Inheritance",
            "Multiple Inheritance", //03
            "Multilevel Inheritance",
            "Hybrid Inheritance", //05
            "super keywords",
    };

    /**
     * Category 11, listed under the Lambda Functions header.
     */
    String[] lambdaPrograms = {
            "Lambda func demo 1 - add no.s",        //01
            "Lambda func demo 2 - larger",
            "Lambda func demo 3 - even odd",        //03
            "Lambda inside function",
            "Lambda with filter()",                 //05
            "Lambda with map()",
            "Lambda with reduce()"                   //07
    };

    /**
     * Category 5, listed under the Multi-Dimensional list header.
     */
    String[] multiListPrograms = {
            "Create and access",        //01
            "Access via loop",
            "Create list with zero filled",        //03
            "Add sublist - append()",
            "Add more items to sublist - extend()",                 //05
            "Reverse M.List - reverse()",
            "Reverse sublist - reverse()",                           //07
            "Sort M.List - sort()",
            "Sort sublist - sort()"
    };

    /**
     * Category 15, listed under the Trick Programs header.
     */
    String[] operatorFreePrograms = {
            "Add two no.s without '+' operator",        //01
            "Subtraction without '-' operator",
            "Multiple without '*' operator",        //03
            "Division without '/' operator",
            "Modulo without '%' operator"                 //05
    };

    /**
     * Mutable list copies of the arrays above, which onCreateView registers as the category lists.
     * Field initializers run in declaration order, so the arrays already exist when these lines
     * run.
     */
    List<String> generalProgramList = new ArrayList<>(Arrays.asList(generalPrograms));
    List<String> basicProgramList = new ArrayList<>(Arrays.asList(basicPrograms));
    List<String> sortingProgramList = new ArrayList<>(Arrays.asList(sortingPrograms));
    List<String> searchingProgramList = new ArrayList<>(Arrays.asList(searchingPrograms));
    List<String> listProgramList = new ArrayList<>(Arrays.asList(listPrograms));
    List<String> multiListProgramList = new ArrayList<>(Arrays.asList(multiListPrograms));
    List<String> tupleProgramList = new ArrayList<>(Arrays.asList(tuplePrograms));
    List<String> setProgramList = new ArrayList<>(Arrays.asList(setPrograms));
    List<String> dictionaryProgramList = new ArrayList<>(Arrays.asList(dictionaryPrograms));
    List<String> arrayProgramList = new ArrayList<>(Arrays.asList(arrayPrograms));
    List<String> functionProgramList = new ArrayList<>(Arrays.asList(functionPrograms));
    List<String> lambdaProgramList = new ArrayList<>(Arrays.asList(lambdaPrograms));
    List<String> classProgramList = new ArrayList<>(Arrays.asList(classPrograms));
    List<String> inheritanceProgramList = new ArrayList<>(Arrays.asList(inheritancePrograms));
    List<String> exceptionProgramList = new ArrayList<>(Arrays.asList(exceptionPrograms));
    List<String> operatorFreeProgramList = new ArrayList<>(Arrays.asList(operatorFreePrograms));

    /**
     * Static bookmark keys shared by every instance, each stored as the category index, a dash and
     * the 1-based program index. loadBookmarks adds to the list and sorts it; showBookmarks and
     * the bookmark button read it.
     */
    static ArrayList<String> bookmarks = new ArrayList<>();

    /**
     * Insert a banner ad at every {@link #MAX_ADS_PER_SCREEN}-th position.
     */
    private void insertAdViews() {
        // Ads go in at ascending positions counted in the final list. Each insert shifts later
        // rows down by one, so the next target, 30 places on, still lands on a multiple of 30 with
        // 29 rows between ads. The bound is rechecked against the growing size, and when i equals
        // the size an ad is appended at the end. For example, 100 rows get ads at 30, 60 and 90
        // and end up as 103 rows; 29 rows get none.
        for (int i = MAX_ADS_PER_SCREEN; i <= displayItems.size(); i += MAX_ADS_PER_SCREEN) {
            if (i != 0) {
                // Each call creates fresh AdViews; the rebuild paths destroy the previous list's
                // ads before clearing it, not this method.
                BaseAdView adView = new AdView(getContext());
                adView.setAdSize(adSize);
                adView.setAdUnitId(getActivity().getString(R.string.ad_id_banner));
                displayItems.add(i, adView);
            }
        }
    }

    /**
     * Destroys the banners of the list about to be replaced, so their loads and listeners end.
     */
    private void destroyAdViews() {
        // Only AdView rows are touched; clearing the list is left to the caller.
        for (Object item : displayItems) {
            if (item instanceof AdView) {
                ((AdView) item).destroy();
            }
        }
    }

    /**
     * Computes an inline adaptive banner size from the screen width.
     */
    private AdSize computeAdSize() {
        // The width comes from the default display's metrics, not from the RecyclerView.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent pixels: 1080 pixels at density 2.75 give 392.7,
        // truncated to 392.
        int adWidth = (int) (widthPixels / density);

        // The banner spans that width and may be up to 250 dp tall.
        return AdSize.getInlineAdaptiveBannerAdSize(adWidth, 250);
    }

    /**
     * Linearly loads ad one at a time in the list.
     */
    private void loadAdAt(final int position) {
        // The chain ends here once the position reaches the list size. This also covers an empty
        // list and a nextAdIndex left over from a longer list.
        if (position >= displayItems.size()) {
            return;
        }

        Object item = displayItems.get(position);
        // Position alone is trusted to hold an ad. insertAdViews guarantees that for every
        // multiple of 30 below the size; any other row makes this throw.
        if (!(item instanceof AdView)) {
            throw new ClassCastException(
                    "Expected item at index " + position + " to be a banner ad" + " ad.");
        }

        AdView adView = (AdView) item;
        // The listener starts the next ad's load only after this one succeeds or fails, so one
        // chain issues its requests one at a time. Loading the same position again replaces this
        // listener.
        adView.setAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // The previous ad failed to load. Try the next one, up to a retry limit.
                        if (visible && adRetryCount <= 50) {
                            // A failure skips this slot and moves 30 rows on. The limit counts
                            // failures across the whole process, not per ad.
                            nextAdIndex = position + MAX_ADS_PER_SCREEN;
                            adRetryCount++;
                            loadAdAt(nextAdIndex);
                            adLoadCount++;
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // When the page is hidden the chain stops here, and onResume or
                        // setMenuVisibility(true) later loads from nextAdIndex.
                        if (visible) {
                            nextAdIndex = position + MAX_ADS_PER_SCREEN;
                            // The previous ad loaded successfully, call this method again.
                            adLoadCount++;
                            loadAdAt(nextAdIndex);
                        }

                    }
                });
        // The request goes out after the listener is set, so its callbacks reach that listener.
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Starts loading ads from the first ad position.
     */
    private void loadAds() {
        // Restarts from the first ad slot, 30, whatever nextAdIndex holds. A list with no ad has
        // at most 29 rows, so the call returns at once.
        loadAdAt(MAX_ADS_PER_SCREEN);
    }

    /**
     * Builds the full list of headers and program entries.
     */
    private void buildAllItems() {
        // Appends to displayItems without clearing it, so callers clear the list first;
        // onCreateView starts from the empty initial list.
        headerPositions = new int[categories.size()];
        // The 1-based number the next program will show, which also equals the count of programs
        // already added plus one.
        int currentIndex = 1;
        String headerText, contentText;

        //HEADER
        for (int h = 0; h < categories.size(); h++) {
            Map<String, String> articlesMap = new LinkedHashMap<String, String>();
            // Taking the h-th key relies on the LinkedHashMap keeping insertion order.
            headerText = categories.keySet().toArray()[h].toString();
            articlesMap.put("content_name", headerText);
            articlesMap.put("content_type", "HEADER");
            articlesMap.put("content_hindex", String.valueOf(h));
            // -1 marks a header as having no program index.
            articlesMap.put("content_cindex", String.valueOf(-1));

            displayItems.add(articlesMap);
            // The header's index is the number of programs already placed plus the h earlier
            // headers. At h = 1, currentIndex is 71, so Basic Programs lands at 71 + 1 - 1 = 71,
            // after header 0 at index 0 and programs 1 to 70.
            headerPositions[h] = (currentIndex + h - 1);

            List<String> sectionItems = categories.get(headerText);

            //CONTENTS
            Map<String, String> articlesMapData;
            for (int c = 0; c < sectionItems.size(); c++) {
                articlesMapData = new LinkedHashMap<String, String>();
                contentText = sectionItems.get(c);
                articlesMapData.put("content_name", contentText);
                articlesMapData.put("content_type", "CONTENT");
                articlesMapData.put("content_hindex", String.valueOf(h));
                articlesMapData.put("content_cindex", String.valueOf(c));
                // The running count continues across categories, so the first Basic program shows
                // 71.
                articlesMapData.put("content_showcount", String.valueOf(currentIndex));
                currentIndex++;
                displayItems.add(articlesMapData);
            }
        }
    }

    /**
     * Function to show bookmarked programs in list.
     */
    private void showBookmarks() {
        // The old ads are destroyed before the clear, because the list is where this class keeps
        // them.
        destroyAdViews();
        displayItems.clear();

        Map<String, String> articlesMapBookmarkTitle = new LinkedHashMap<String, String>();
        // The Bookmarked header uses category index 0, which only chooses its icon.
        String headerText = "Bookmarked";
        articlesMapBookmarkTitle.put("content_name", headerText);
        articlesMapBookmarkTitle.put("content_type", "HEADER");
        articlesMapBookmarkTitle.put("content_hindex", String.valueOf(0));
        articlesMapBookmarkTitle.put("content_cindex", String.valueOf(-1));
        displayItems.add(articlesMapBookmarkTitle);
        // Bookmarked programs are numbered from 1 again, not by their number in the full list.
        int currentIndex = 1;

        // Matches are found by walking every category in order, so bookmarks appear in list order
        // whatever order the stored keys are in.
        for (int h = 0; h < categories.size(); h++) {
            headerText = categories.keySet().toArray()[h].toString();
            List<String> sectionItems = categories.get(headerText);

            for (int c = 0; c < sectionItems.size(); c++) {
                // Bookmarks are stored as "<header index>-<1-based program index>".
                if (bookmarks.contains(h + "-" + (c + 1))) {
                    Map<String, String> articlesMapData = new LinkedHashMap<String, String>();
                    String contentText = sectionItems.get(c);
                    articlesMapData.put("content_name", contentText);
                    articlesMapData.put("content_type", "CONTENT");
                    articlesMapData.put("content_hindex", String.valueOf(h));
                    articlesMapData.put("content_cindex", String.valueOf(c));
                    articlesMapData.put("content_showcount", String.valueOf(currentIndex));
                    currentIndex++;
                    displayItems.add(articlesMapData);
                }

            }

        }
        // The list has no ads at this point; the callers insert them and notify the adapter again.
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
    }

    /**
     * Function to show filtered programs in list.
     * Programs are filtered based on user input.
     */
    private void searchPrograms(String query) {
        // Replaces whatever list was shown, including the bookmark view, after destroying its ads.
        destroyAdViews();
        displayItems.clear();

        Map<String, String> articlesMap = new LinkedHashMap<String, String>();
        // The header title doubles as a marker: the adapter shows the search icon when it sees
        // this exact text, so renaming it here needs the same change there.
        String headerText = "Search Results...";
        articlesMap.put("content_name", headerText);
        articlesMap.put("content_type", "HEADER");
        articlesMap.put("content_hindex", String.valueOf(0));
        articlesMap.put("content_cindex", String.valueOf(-1));
        displayItems.add(articlesMap);
        int currentIndex = 1;

        for (int h = 0; h < categories.size(); h++) {
            headerText = categories.keySet().toArray()[h].toString();
            List<String> sectionItems = categories.get(headerText);

            for (int c = 0; c < sectionItems.size(); c++) {
                String v = sectionItems.get(c);

                // A case-insensitive substring test against the trimmed query. A query of only
                // spaces trims to empty, which every title contains, so every program is listed.
                // For example, "sort" matches the eight Sorting titles and four more from List and
                // Multi-Dimensional list.
                if (v.toLowerCase().contains(query.toLowerCase().trim())) {
                    Map<String, String> articlesMapData = new LinkedHashMap<String, String>();
                    String contentText = sectionItems.get(c);
                    articlesMapData.put("content_name", contentText);
                    articlesMapData.put("content_type", "CONTENT");
                    articlesMapData.put("content_hindex", String.valueOf(h));
                    articlesMapData.put("content_cindex", String.valueOf(c));
                    articlesMapData.put("content_showcount", String.valueOf(currentIndex));
                    currentIndex++;
                    displayItems.add(articlesMapData);
                }
            }

        }
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
    }

    /**
     * Merges the stored comma-separated bookmark keys into the static list. When nothing is stored
     * under Other, nothing is added, but the existing list is still sorted.
     */
    public void loadBookmarks() {
        prefs = getActivity().getSharedPreferences("PatternPrograms", Context.MODE_PRIVATE);
        String bkmk_names = prefs.getString("Other", null);
        if (bkmk_names != null) {
            // StringTokenizer skips empty tokens, so stray or repeated commas add nothing.
            StringTokenizer st = new StringTokenizer(bkmk_names, ",");

            while (st.hasMoreTokens()) {
                String temp = st.nextToken();
                // Duplicates are skipped, so calling this again does not double entries in the
                // static list.
                if (!bookmarks.contains(temp))
                    bookmarks.add(temp);
            }
        }

        // The sort compares strings, so 10-1 comes before 2-1; showBookmarks does not depend on
        // this order.
        Collections.sort(bookmarks);
    }

    /**
     * Builds the category map and the first list with ads, then wires the search box, keyboard
     * handling and the quick-jump dialog, and returns the inflated layout.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_other_programs_new_try, container, false);

        // The put order fixes each category's index h and must follow headerTitles and
        // headerIcons.
        categories = new LinkedHashMap<String, List<String>>();
        categories.put("General Utility Programs", generalProgramList);
        categories.put("Basic Programs", basicProgramList);
        categories.put("Sorting", sortingProgramList);
        categories.put("Searching", searchingProgramList);
        categories.put("List", listProgramList);
        categories.put("Multi-Dimensional list", multiListProgramList);
        categories.put("Tuple", tupleProgramList);
        categories.put("Set", setProgramList);
        categories.put("Dictionaries", dictionaryProgramList);
        categories.put("Array", arrayProgramList);
        categories.put("Functions (def)", functionProgramList);
        categories.put("Lambda Functions", lambdaProgramList);
        categories.put("Class Object", classProgramList);
        categories.put("Inheritance", inheritanceProgramList);
        categories.put("Exception Handling", exceptionProgramList);
        categories.put("Trick Programs", operatorFreeProgramList);

        recyclerView = view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // The order matters: insertAdViews needs adSize, the rows must exist before ads go between
        // them, and loadAdAt needs the AdViews already in place.
        adSize = computeAdSize();
        buildAllItems();
        insertAdViews();
        loadAds();
        // The adapter receives displayItems itself, which is why every later rebuild changes that
        // list in place.
        adapter = new ProgramsAdapter(getContext(), displayItems);
        recyclerView.setAdapter(adapter);

        searchBox = view.findViewById(R.id.editText1);
        searchBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here: it hides the keyboard and
                // moves focus to the list. The filtering has already happened as the text changed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchBox.getWindowToken(), 0);
                    recyclerView.requestFocus();
                    return true;
                }
                return false;
            }
        });

        // Any touch on the list hides the keyboard. Returning false lets the list still scroll and
        // handle clicks.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View arg0, MotionEvent arg1) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchBox.getWindowToken(), 0);
                recyclerView.requestFocus();
                return false;
            }
        });

        // Clear the search box on clicking the close icon.
        searchBox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // A release at or past the start of the right padding, where the end drawable
                    // sits, counts as a tap on the close icon. Consuming the event keeps the box
                    // from handling that touch itself.
                    if (motionEvent.getRawX() >= (searchBox.getRight() - searchBox.getTotalPaddingRight())) {
                        searchBox.setText("");
                        return true;
                    }
                }
                return false;
            }
        });

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty box restores the full list; any other text, even spaces, goes
                // through searchPrograms.
                if (searchBox.getText().length() != 0) {
                    // Filter list depending on text entered.
                    searchPrograms(searchBox.getText().toString());
                } else {
                    // Reload full list.
                    destroyAdViews();
                    displayItems.clear();
                    buildAllItems();
                }
                // Both branches leave a list without ads, so ads are always reinserted and the
                // chain restarted from the first slot.
                insertAdViews();
                loadAds();
                adapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(0);
            }
        });

        ImageButton quickSearchBtn = view.findViewById(R.id.imageButtonQS);
        quickSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the dialog ends bookmark mode; only the bookmark button turns it back
                // on.
                showingBookmarks = false;
                try {
                    final Dialog dialog = new Dialog(getContext());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.otherprogfilter_dialog);

                    dialog.findViewById(R.id.quick_new).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sets the query text; the text watcher then filters the list by it.
                            searchBox.setText("{new}");
                            dialog.dismiss();
                        }
                    });

                    dialog.findViewById(R.id.quick_hello).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Puts this title into the search box, so the watcher lists the
                            // programs whose names contain it.
                            searchBox.setText("Hello Python");
                            dialog.dismiss();
                        }
                    });


                    dialog.findViewById(R.id.quick_general).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clearing the box goes through the watcher's empty-text branch, which
                            // rebuilds the full list with ads, so the header positions used below
                            // refer to that list. Category 0 is at row 0.
                            searchBox.setText("");
                            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                            llm.scrollToPositionWithOffset(0, 0);
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });

                    dialog.findViewById(R.id.quick_basic).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchBox.setText("");
                            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                            // This adds one slot for each ad ahead of the header. Ads stand at
                            // every multiple of 30 with 29 rows between them, so a row at p in the
                            // rows without ads has (p - 1) / 29 ads ahead of it. The 70 general
                            // programs put header 1 at 71, and the ads at 30 and 60 move it to
                            // 71 + 70 / 29 = 73. The handlers below use the same formula with
                            // their own category index, and the literal 29 must equal
                            // MAX_ADS_PER_SCREEN - 1.
                            llm.scrollToPositionWithOffset(headerPositions[1] + (headerPositions[1] - 1) / 29, 0);
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });

                    dialog.findViewById(R.id.quick_sorting).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchBox.setText("");
                            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                            // Sorting's header is at 103 without ads (70 + 31 programs plus 2
                            // headers before it). Since (103 - 1) / 29 = 3 ads precede it, the
                            // jump goes to 106.
                            llm.scrollToPositionWithOffset(headerPositions[2] + (headerPositions[2] - 1) / 29, 0);
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });

                    dialog.findViewById(R.id.quick_search).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchBox.setText("");
                            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                            // Searching's header is at 112 without ads; (112 - 1) / 29 = 3, so the
                            // jump goes to 115.
                            llm.scrollToPositionWithOffset(headerPositions[3] + (headerPositions[3] - 1) / 29, 0);
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });

                    dialog.findViewById(R.id.quick_list).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchBox.setText("");
                            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                            // List's header is at 116 without ads, the last row before the fourth
                            // ad, so it gets 3 ad slots and the jump goes to 119.
                            llm.scrollToPositionWithOffset(headerPositions[4] + (headerPositions[4] - 1) / 29, 0);
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });


                    dialog.findViewById(R.id.quick_multiList).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchBox.setText("");
                            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                            // Multi-Dimensional list's header is at 141 without ads; (141 - 1) /
                            // 29 = 4, so the jump goes to 145.
                            llm.scrollToPositionWithOffset(headerPositions[5] + (headerPositions[5] - 1) / 29, 0);
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });

                    dialog.findViewById(R.id.quick_tuple).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchBox.setText("");
                            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                            // Tuple's header is at 151 without ads; 5 ads precede it, so the jump
                            // goes to 156.
                            llm.scrollToPositionWithOffset(headerPositions[6] + (headerPositions[6] - 1) / 29, 0);
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });

                    dialog.findViewById(R.id.quick_set).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchBox.setText("");
                            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                            // Set's header is at 165 without ads; 5 ads precede it, so the jump
                            // goes to 170.
                            llm.scrollToPositionWithOffset(headerPositions[7] + (headerPositions[7] - 1) / 29, 0);
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });

                    dialog.findViewById(R.id.quick_dict).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchBox.setText("");
                            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                            // Dictionaries' header is at 183 without ads; 6 ads precede it, so the
                            // jump goes to 189.
                            llm.scrollToPositionWithOffset(headerPositions[8] + (headerPositions[8] - 1) / 29, 0);
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });

                    dialog.findViewById(R.id.quick_arr).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchBox.setText("");
                            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                            // Array's header is at 200 without ads; 6 ads precede it, so the jump
                            // goes to 206.
                            llm.scrollToPositionWithOffset(headerPositions[9] + (headerPositions[9] - 1) / 29, 0);
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });


                    dialog.findViewById(R.id.quick_fun).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchBox.setText("");
                            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                            // Functions' header is at 215 without ads; 7 ads precede it, so the
                            // jump goes to 222.
                            llm.scrollToPositionWithOffset(headerPositions[10] + (headerPositions[10] - 1) / 29, 0);
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });


                    dialog.findViewById(R.id.quick_lambda).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchBox.setText("");
                            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                            // Lambda Functions' header is at 228 without ads; 7 ads precede it, so
                            // the jump goes to 235.
                            llm.scrollToPositionWithOffset(headerPositions[11] + (headerPositions[11] - 1) / 29, 0);
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });


                    dialog.findViewById(R.id.quick_class).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchBox.setText("");
                            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                            // Class Object's header is at 236 without ads; 8 ads precede it, so
                            // the jump goes to 244.
                            llm.scrollToPositionWithOffset(headerPositions[12] + (headerPositions[12] - 1) / 29, 0);
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });

                    dialog.findViewById(R.id.quick_inheri).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchBox.setText("");
                            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                            // Inheritance's header is at 245 without ads; 8 ads precede it, so the
                            // jump goes to 253.
                            llm.scrollToPositionWithOffset(headerPositions[13] + (headerPositions[13] - 1) / 29, 0);
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });

                    dialog.findViewById(R.id.quick_excep).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchBox.setText("");
                            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                            // Exception Handling's header is at 252 without ads; 8 ads precede it,
                            // so the jump goes to 260.
                            llm.scrollToPositionWithOffset(headerPositions[14] + (headerPositions[14] - 1) / 29, 0);
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });

                    dialog.findViewById(R.id.quick_tricky).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchBox.setText("");
                            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                            // Trick Programs' header is at 258 without ads; 8 ads precede it, so
                            // the jump goes to 266.
                            llm.scrollToPositionWithOffset(headerPositions[15] + (headerPositions[15] - 1) / 29, 0);
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });

                    dialog.findViewById(R.id.quick_book).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With bookmarks, clearing the box first rebuilds the full list
                            // through the watcher, then showBookmarks replaces it. The flag is set
                            // so onResume rebuilds this view later. With no bookmarks, only a
                            // toast appears and the current list stays.
                            if (bookmarks.size() != 0) {
                                searchBox.setText("");
                                showBookmarks();
                                showingBookmarks = true;
                                // showBookmarks leaves the list without ads, so they are inserted
                                // and the chain restarted here.
                                insertAdViews();
                                loadAds();

                                adapter.notifyDataSetChanged();
                                recyclerView.scrollToPosition(0);
                            } else {
                                Toast toast = Toast.makeText(getContext(), "No bookmarks", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }

                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                } catch (ActivityNotFoundException anfe) {
                }
            }
        });

        // Bookmarks are loaded after the first list is built; only the bookmark view reads them.
        loadBookmarks();

        return view;
    }

    /**
     * Destroy all ads in the view.
     */
    @Override
    public void onDestroy() {
        // Every AdView still in the list is destroyed here; ads from earlier lists were destroyed
        // when those lists were replaced.
        for (Object item : displayItems) {
            if (item instanceof AdView) {
                AdView adView = (AdView) item;
                adView.destroy();
            }
        }
        super.onDestroy();
    }

    /**
     * Pause the ads when the fragment is paused.
     */
    @Override
    public void onPause() {
        // Pausing the banners and clearing visible makes the pending ad's callback stop the chain
        // instead of loading the next slot.
        for (Object item : displayItems) {
            if (item instanceof AdView) {
                AdView adView = (AdView) item;
                adView.pause();
            }
        }
        visible = false;
        super.onPause();
    }

    /**
     * Resume when paused.
     */
    @Override
    public void onResume() {
        for (Object item : displayItems) {
            if (item instanceof AdView) {
                AdView adView = (AdView) item;
                adView.resume();
            }
        }
        // The chain resumes only if setMenuVisibility last recorded the page as shown, and it
        // continues from nextAdIndex instead of restarting.
        if (PatternBookmarks.visibleState == 1) {
            visible = true;
            loadAdAt(nextAdIndex);
        }
        super.onResume();
        // In bookmark mode the view is rebuilt from the current bookmarks. If none are left, it
        // falls back to the full list with a toast and clears the flag.
        if (showingBookmarks) {
            if (bookmarks.size() != 0) {
                showBookmarks();
            } else {
                showingBookmarks = false;
                Toast toast = Toast.makeText(getContext(), "No bookmarks, showing all programs.", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                destroyAdViews();
                displayItems.clear();
                buildAllItems();
            }
            // Both branches leave the list without ads, so ads are added and loaded here.
            insertAdViews();
            loadAds();
            adapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Tracks whether this page is visible and resumes ad loading when it becomes visible.
     *
     * @param isVisibleToUser whether the page is shown
     */
    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        // PatternBookmarks.visibleState keeps the last value so onResume can tell whether to
        // restart the chain. If the list is still empty when this runs, loadAdAt returns at its
        // size check.
        if (!isVisibleToUser) {
            visible = false;
            PatternBookmarks.visibleState = 0;
        } else {
            visible = true;
            PatternBookmarks.visibleState = 1;
            loadAdAt(nextAdIndex);
        }
        super.setMenuVisibility(isVisibleToUser);
    }


    /**
     * Maps displayItems rows to ad, header and program views. Program rows are clickable and open
     * OtherProgsView with the row's category and program indexes.
     */
    class ProgramsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View type ids returned by getItemViewType and switched on in both onCreateViewHolder and
         * onBindViewHolder.
         */
        private static final int TYPE_AD = 1;
        private static final int TYPE_ITEM = 0;
        private static final int TYPE_HEADER = 2;

        // Last bound program entry.
        String headerTitle;
        String contentTitle;
        int headerIndex;
        int contentIndex;

        private final Context context;
        private final List<Object> items;

        /**
         * Keeps the caller's list itself, so changes to it show after notifyDataSetChanged.
         */
        public ProgramsAdapter(@NonNull Context context, @NonNull List<Object> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Row 0 is a header in every list built here. It is checked first because 0 is also a
            // multiple of 30.
            if (position == 0) {
                return TYPE_HEADER;
            }
            // Ads are recognised by position alone. This holds because insertAdViews puts an
            // AdView at every multiple of 30 below the size and nowhere else.
            if (position % MAX_ADS_PER_SCREEN == 0) {
                return TYPE_AD;
            }
            // The cast to HashMap works because every non-ad row is a LinkedHashMap, a subclass of
            // HashMap.
            if (((String) ((HashMap) items.get(position)).get("content_type")).equals("HEADER"))
                return TYPE_HEADER;
            return TYPE_ITEM;
        }

        /**
         * Gets called while loading contents to the list. Called repeatedly for each item.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int viewType = getItemViewType(position);
            switch (viewType) {
                case TYPE_AD:
                    try {
                        AdViewHolder adHolder = (AdViewHolder) holder;
                        AdView adView = (AdView) items.get(position);

                        // The AdViewHolder recycled by the RecyclerView may be a different
                        // instance than the one used previously for this position. Clear the
                        // AdViewHolder of any subviews in case it has a different
                        // AdView associated with it, and make sure the AdView for this position doesn't
                        // already have a parent of a different recycled AdViewHolder.
                        ViewGroup adCardView = (ViewGroup) adHolder.itemView;
                        if (adCardView.getChildCount() > 0) {
                            adCardView.removeAllViews();
                        }
                        if (adView.getParent() != null) {
                            ((ViewGroup) adView.getParent()).removeView(adView);
                        }

                        // Add the banner ad to the ad view.
                        adCardView.addView(adView);
                    } catch (Exception e) {
                    }
                    break;
                case TYPE_HEADER:
                    HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                    HashMap<String, String> articlesDataHead = (HashMap<String, String>) items.get(position);
                    // Bookmarked carries index 0 and so gets the first icon; search results are
                    // told apart by their title instead of their index.
                    int headerIndex = Integer.parseInt(articlesDataHead.get("content_hindex"));
                    String headerTitle = articlesDataHead.get("content_name");

                    if (headerTitle.equals("Search Results...")) {
                        headerHolder.indicatorImage.setImageResource(R.drawable.tic_search_box);
                    } else headerHolder.indicatorImage.setImageResource((headerIcons)[headerIndex]);
                    headerHolder.headerText.setText(headerTitle);
                    break;
                case TYPE_ITEM:
                    ProgramViewHolder programHolder = (ProgramViewHolder) holder;
                    HashMap<String, String> articlesData = (HashMap<String, String>) items.get(position);
                    // These adapter fields are overwritten on every bind, so they hold the last
                    // row bound, not the one later clicked.
                    this.headerIndex = Integer.parseInt(articlesData.get("content_hindex"));
                    this.headerTitle = headerTitles[this.headerIndex];
                    this.contentIndex = Integer.parseInt(articlesData.get("content_cindex"));
                    this.contentTitle = articlesData.get("content_name");
                    programHolder.countText.setText(articlesData.get("content_showcount"));
                    programHolder.nameText.setText(articlesData.get("content_name"));
                    // The type and both indexes are written into the row's own text views, so the
                    // click listener can read them back from the clicked view.
                    programHolder.typeText.setText(articlesData.get("content_type"));
                    programHolder.headerIndexText.setText(articlesData.get("content_hindex"));
                    programHolder.contentIndexText.setText(articlesData.get("content_cindex"));

                    programHolder.completeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The title and indexes come from the clicked row's views, not the
                            // adapter fields. parseInt relies on those views holding the integers
                            // written during binding.
                            String program = ((TextView) v.findViewById(R.id.otherProgListItem)).getText().toString();
                            int programIndex = Integer.parseInt(((TextView) v.findViewById(R.id.otherProgContentIndex)).getText().toString());
                            int topicIndex = Integer.parseInt(((TextView) v.findViewById(R.id.otherProgHeaderIndex)).getText().toString());
                            String topic = headerTitles[topicIndex];

                            Intent intent = new Intent(v.getContext(), OtherProgsView.class);
                            // program_index is the 0-based position in the category array, one
                            // less than the number used in bookmark keys.
                            intent.putExtra("header_index", topicIndex);
                            intent.putExtra("header_title", topic);
                            intent.putExtra("program_index", programIndex);
                            intent.putExtra("title", program);
                            v.getContext().startActivity(intent);

                        }
                    });

            }
        }

        /**
         * Creates a new view for a view type in the list -> ITEM, HEADER, AD.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each type gets its own layout; the ad container is a ViewGroup that onBindViewHolder
            // fills with the row's AdView.
            switch (viewType) {
                case TYPE_AD:
                    View bannerLayoutView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.banner_ad_container, parent, false);
                    return new AdViewHolder(bannerLayoutView);
                case TYPE_HEADER:
                    View otherHeaderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_group, parent, false);
                    return new HeaderViewHolder(otherHeaderView);
                case TYPE_ITEM:
                    View otherProgramView = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_item_other_programs, parent, false);
                    return new ProgramViewHolder(otherProgramView);
            }
            // Reached only for a type that getItemViewType never returns.
            return null;
        }

        /**
         * Holder for a banner ad container.
         */
        public class AdViewHolder extends RecyclerView.ViewHolder {

            /**
             * Holds no views of its own; the row's AdView is attached to the container at bind
             * time.
             */
            AdViewHolder(View view) {
                super(view);
            }
        }

        //Each item holder item
        public class ProgramViewHolder extends RecyclerView.ViewHolder {
            /**
             * Besides the visible count and name, the holder keeps type and index text views that
             * carry the row's data for the click listener.
             */
            TextView countText, nameText, typeText, headerIndexText, contentIndexText;
            LinearLayout completeLayout;

            ProgramViewHolder(View v) {
                super(v);
                countText = v.findViewById(R.id.otherProgListItemCount);
                nameText = v.findViewById(R.id.otherProgListItem);
                typeText = v.findViewById(R.id.otherProgContentType);
                headerIndexText = v.findViewById(R.id.otherProgHeaderIndex);
                contentIndexText = v.findViewById(R.id.otherProgContentIndex);
                completeLayout = v.findViewById(R.id.other_completeLayout);
            }

        }


        /**
         * Header row showing the category title and its icon.
         */
        class HeaderViewHolder extends RecyclerView.ViewHolder {

            TextView headerText;
            LinearLayout completeLayout;
            ImageView indicatorImage;

            HeaderViewHolder(View v) {
                super(v);
                headerText = v.findViewById(R.id.otherProgListHeader);
                indicatorImage = v.findViewById(R.id.help_topic_indicator);
                completeLayout = v.findViewById(R.id.other_completeLayout);

            }

        }

    }
}
