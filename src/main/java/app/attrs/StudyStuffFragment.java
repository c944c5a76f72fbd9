/*
 * Builds a study screen as a Fragment with three parts: buttons that each open another activity or
 * a web address, a list of programming-topic titles whose rows open the matching topic text, and
 * two banner ads. onCreateView inflates the layout, sends every button's click to this fragment's
 * onClick, fills the ListView through the inner TopicAdapter, stretches the list with
 * fitListHeight and then loads the ads. topicTitles and topicContents are parallel arrays read by
 * the adapter and the item-click listener, so a row's position selects both its label and the text
 * sent to the next screen. The adapter must be attached before fitListHeight runs, because that
 * method measures rows through the adapter.
 */
package app.attrs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.braletro.pythonpatternprogramsfree.AboutActivity;
import com.braletro.pythonpatternprogramsfree.R;
import com.braletro.pythonpatternprogramsfree.StudyStuffViewer;
import com.braletro.pythonpatternprogramsfree.TryTutorials;

/**
 * Acts as the one click listener for all its buttons and tells them apart in onClick by view id.
 */
public class StudyStuffFragment extends Fragment implements View.OnClickListener{

    /**
     * Each button field is filled in onCreateView from the inflated layout, and its clicks land in
     * onClick.
     */
    Button compilerOneButton;
    Button tutorialsButton;
    Button introButton;
    Button cproductButton;
    Button cadvaButton;
    Button asciiButton;
    Button keyButton;
    Button operButton;
    Button pyVsCButton;
    Button pyVsCppButton;
    Button pyVsCsButton;
    Button pyVsJavaButton;
    Button py2VsPy3Button;
    Button popVsOopButton;
    Button jsVsPyButton;
    /**
     * Both are looked up in onCreateView; list receives the TopicAdapter and is then resized by
     * fitListHeight.
     */
    LinearLayout layout;
    ListView list;

    /**
     * Row labels for the topic list, 41 entries. Index i here must name the same topic as index i
     * of topicContents, because the item-click listener uses the row position to pick the text. A
     * title added without a content entry at the same index would make that lookup go out of
     * bounds or show the wrong topic.
     */
    String[] topicTitles = {

            "Programming Language",
            "POP (Procedure-Oriented Programming Language)",
            "OOP (Object-Oriented Programming Language)",
            "Source code",
            "Executable code",
            "Compiler",
            "Interpreter",
            "Interpreted Language",
            "Tokens",
            "Constants",
            "Variables",
            "Identifier",
            "Datatype",
            "Keywords",
            "Operators",
            "Expression",
            "Type-Casting",
            "Control statements",
            "List",
            "Tuple",
            "Set",
            "Dictionaries",
            "Function",
            "Lambda Function",
            "Recursion",
            "Iterators",
            "Module",
            "Array",
            "Class",
            "Object",
            "Inheritance",
            "Base Class",
            "Derived Class",
            "Single Inheritance",
            "Hierarchical Inheritance",
            "Multiple Inheritance",
            "Multilevel Inheritance",
            "Hybrid Inheritance",
            "Exception",
            "Exception Handling",
            "File Handling"

    };

    /**
     * Topic texts, one per title and in the same order. Each entry is an HTML fragment: an h1
     * heading wrapped in a coloured font tag, then the body, with br tags for line breaks. A
     * heading may be worded differently from its list title ("Variable" against "Variables"),
     * since the list shows topicTitles and only this string is passed on.
     */
    String[] topicContents = {

            "<h1><font color=\"#236099\">Programming Language</font></h1>"
                    + "A programming language is an artificial language which is used to design instructions " +
                    "that are executed by a particular machine(computer) for performing some " +
                    "tasks(computation, evaluation etc.).",

            "<h1><font color=\"#236099\">POP (Procedure-Oriented Programming Language)</font></h1>"
                    + "Procedure-oriented programming (POP) language is a programming language in which a " +
                    "list of instructions is given to the computer to follow, in order to perform a task. " +
                    "These instructions are organized into groups which are known as functions(procedures). " +
                    "BASIC, BCPL, C, COBOL etc. all are Procedure-oriented programming language. ",

            "<h1><font color=\"#236099\">OOP (Object-Oriented Programming Language)</font></h1>"
                    + "Object-Oriented programming (OOP) language is based on objects, instead of just " +
                    "functions and procedures. These objects are organized into classes, which allow " +
                    "individual objects to be group together. C++, C#, JAVA, Python, Eiffel etc. all " +
                    "are Object-oriented programming language.",

            "<h1><font color=\"#236099\">Source code</font></h1>"
                    + "Source code is a code which is written by the programmer in human readable form with proper programming syntaxes.",

            "<h1><font color=\"#236099\">Executable code</font></h1>"
                    + "Executable code is the machine understandable code, which can be executed by a machine(OS).",

            "<h1><font color=\"#236099\">Compiler</font></h1>"
                    + "Compiler is a software module which translate (convert) the source code of a program into executable code.",

            "<h1><font color=\"#236099\">Interpreter</font></h1>"
                    + "An interpreter is a software module that " +
                    "read, evaluated and executes code.  It is different from the compiler as the compiler takes and compile"+
                    " the code as a whole but the interpreter convert the program by taking a single line at a time.",

            "<h1><font color=\"#236099\">Interpreted Language</font></h1>"
                    + "An interpreted language is a programming language that is processed via an interpreter.",

            "<h1><font color=\"#236099\">Tokens</font></h1>"
                    + "Smallest individual units"+
                    " in a program are known as Tokens. Basically they are the individual words, symbols and punctuation marks.",

            "<h1><font color=\"#236099\">Constants</font></h1>"
                    + "Constants are the fixed values that do not changed during the execution of a program.",

            "<h1><font color=\"#236099\">Variable</font></h1>"
                    + "Variable is a memory-location in the program’s memory which is used to store "+
                    "data value or information. Value stored in a variable can be modified during program’s execution.",

            "<h1><font color=\"#236099\">Identifier</font></h1>"
                    + "Identifier is a tag name for a particular entity (e.g. variable, function etc.),"+
                    " which uniquely identifies it.",

            "<h1><font color=\"#236099\">Datatype</font></h1>"
                    + "Datatype gives information about type-definitions ",

            "<h1><font color=\"#236099\">Keywords</font></h1>"
                    + "Keywords are the reserved words whose meaning is already known to the Compiler. "+
                    "<br>As they are reserved we cannot use them as indentifiers. ",

            "<h1><font color=\"#236099\">Operators</font></h1>"
                    + "Operators are the symbols which perform a predefined operation on "+
                    "operands.",

            "<h1><font color=\"#236099\">Expression</font></h1>"
                    + "A statement having valid operators and operands sequence is known as expression.",

            "<h1><font color=\"#236099\">Type-Casting</font></h1>"
                    + "Type-casting is a way of converting a variable from one data-type (e.g. int) "+
                    "to another data-type (e.g. float).",

            "<h1><font color=\"#236099\">Control statements</font></h1>"
                    + "Control or decision-making statements are the statements in a program which "+
                    "can control the execution order of the statements, i.e.the order in which the instructions in a program must be executed.",

            "<h1><font color=\"#236099\">List</font></h1>"
                    + "List is a collection which is ordered and changeable. In list, duplicate members" +
                    " are allowed."+
                    "<br>In Python lists are written with square brackets."+
                    "<br><br>list = [\"Milk\",\"Cotton\",\"Wheat\"]",

            "<h1><font color=\"#236099\">Tuple</font></h1>"
                    + "A tuple is a collection which is ordered and unchangeable. In tuple, duplicate members" +
                    " are allowed."+
                    "<br>In Python tuples are written with round brackets."+
                    "<br><br>tuple = (\"Milk\",\"Cotton\",\"Wheat\")",

            "<h1><font color=\"#236099\">Set</font></h1>"
                    + "A set is a collection that is unordered and unindexed. In sets, duplicate members are omited."+
                    "<br>In Python, sets are written with curly brackets."+
                    "<br><br>set = {\"Milk\",\"Cotton\",\"Wheat\"}",

            "<h1><font color=\"#236099\">Dictionary</font></h1>"
                    + "A dictionary is an unordered, changeable and indexed collection that have keys and values . In dictionary, duplicate keys are omited."+
                    "<br> In Python, dictionaries are written with curly brackets."+
                    "<br><br>dict = {"+
                    "<br>\"key\" : \"value\""+
                    "<br>}",

            "<h1><font color=\"#236099\">Function</font></h1>"
                    + "Function is a group of statements (instructions) which performs a predefined " +
                    "task.",

            "<h1><font color=\"#236099\">Lambda Function</font></h1>"
                    + "A lambda function is a single-line function having no name, and can have any number of arguments, "+
                    "with only one expression. A lambda function is capable of behaving similarly to a regular function.",

            "<h1><font color=\"#236099\">Recursion</font></h1>"
                    + "When a function calls itself, it is known as Recursion.",

            "<h1><font color=\"#236099\">Iterators</font></h1>"
                    + "An iterator is an object that can be iterated upon any valid object to traverse"+
                    " through all the values of it.",

            "<h1><font color=\"#236099\">Module</font></h1>"
                    + "In Python,a module can be defined as a file that "+
                    "contains a python code including python functions, class, or variables. "+
                    "Module allows us to logically organize our Python code and grouping related code into a "+
                    "module makes the code easier to understand and use. It is similar to package in Java.",

            "<h1><font color=\"#236099\">Array</font></h1>"
                    + "Array is a collection of variables having similar data-type.",

            "<h1><font color=\"#236099\">Class</font></h1>"
                    + "Class is a blue-print from which objects are created. Class "+
                    "contains data members to store information & member functions to operate upon data members.",

            "<h1><font color=\"#236099\">Object</font></h1>"
                    + "Object is an instances of a class.It is basically a real-world implementation "+
                    "of the class having all those property values which are defined or structured in the class.",

            "<h1><font color=\"#236099\">Inheritance</font></h1>"
                    + "When a class inherits or acquires the property of another class,this is known as Inheritance.",

            "<h1><font color=\"#236099\">Base Class</font></h1>"
                    + "Base class : Whose properties are inherited by another class.",

            "<h1><font color=\"#236099\">Derived Class</font></h1>"
                    + "Derived class: One who inherit the properties of the base class.",

            "<h1><font color=\"#236099\">Single Inheritance</font></h1>"
                    + "Single inheritance : One base class and one derived class.",

            "<h1><font color=\"#236099\">Hierarchical Inheritance</font></h1>"
                    + "Hierarchical inheritance :One base class and two or more derived classes.",

            "<h1><font color=\"#236099\">Multiple Inheritance</font></h1>"
                    + "Multiple Inheritance : One derived class and two or more base classes.",

            "<h1><font color=\"#236099\">Multilevel Inheritance</font></h1>"
                    + "Multilevel Inheritance : One base class (A) ,one derived class"+
                    " (B) which in turn serves as a base class for one more derived (C) class.",

            "<h1><font color=\"#236099\">Hybrid Inheritance</font></h1>"
                    + "Hybrid Inheritance : Combination of two or more inheritance.",

            "<h1><font color=\"#236099\">Exception</font></h1>"
                    + "Runtime errors are known as Exception.",

            "<h1><font color=\"#236099\">Exception Handling</font></h1>"
                    + "Exception handling is a mechanism to handle runtime-errors (exceptions).",

            "<h1><font color=\"#236099\">File Handling</font></h1>"
                    + "File handling is a way of dealing with the data on the secondary storage devices (such as a hard disk) from a program. "+
                    "File handling operations include opening a file, reading a file, writing a file, closing a file etc."

    };

    /**
     * Order matters here: views are looked up before listeners are attached, and the adapter is
     * set before fitListHeight, which returns without resizing when the list has no adapter yet.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.activity_study_stuff, container, false);

        // findViewById returns null for an id that the inflated layout lacks, and the
        // setOnClickListener calls below would then throw, so each id looked up here has to exist
        // in activity_study_stuff.
        compilerOneButton = rootView.findViewById(R.id.ss_btn_compilerONE);
        tutorialsButton = rootView.findViewById(R.id.ss_btn_tut);
        introButton = rootView.findViewById(R.id.ss_btn_intro);
        cproductButton = rootView.findViewById(R.id.ss_btn_cproduct);
        cadvaButton = rootView.findViewById(R.id.ss_btn_cadva);
        asciiButton = rootView.findViewById(R.id.ss_btn_ascii);
        keyButton = rootView.findViewById(R.id.ss_btn_key);
        operButton = rootView.findViewById(R.id.ss_btn_oper);
        pyVsCButton = rootView.findViewById(R.id.ss_btn_pyvsc);
        pyVsCppButton = rootView.findViewById(R.id.ss_btn_pyvscpp);
        pyVsCsButton = rootView.findViewById(R.id.ss_btn_pyvscs);
        pyVsJavaButton = rootView.findViewById(R.id.ss_btn_pyvsjava);
        py2VsPy3Button = rootView.findViewById(R.id.ss_btn_py2vspy3);
        popVsOopButton = rootView.findViewById(R.id.ss_btn_popvsoop);
        // Registering the fragment itself means one onClick serves every button; a new button
        // needs both a listener here and a matching branch there.
        compilerOneButton.setOnClickListener(this);
        tutorialsButton.setOnClickListener(this);
        introButton.setOnClickListener(this);
        cproductButton.setOnClickListener(this);
        cadvaButton.setOnClickListener(this);
        asciiButton.setOnClickListener(this);
        keyButton.setOnClickListener(this);
        operButton.setOnClickListener(this);
        pyVsCButton.setOnClickListener(this);
        pyVsCppButton.setOnClickListener(this);
        pyVsCsButton.setOnClickListener(this);
        pyVsJavaButton.setOnClickListener(this);
        py2VsPy3Button.setOnClickListener(this);
        popVsOopButton.setOnClickListener(this);

        // Wired the same way as the buttons above, and handled by the last branch of onClick.
        jsVsPyButton = rootView.findViewById(R.id.ss_btn_jsvspy);
        jsVsPyButton.setOnClickListener(this);
        list = rootView.findViewById(R.id.list);
        layout = rootView.findViewById(R.id.linearLayout2);
        // getActivity() is non-null here because the fragment is attached while its view is being
        // created; the adapter keeps it to get a layout inflater for rows.
        TopicAdapter adapter = new TopicAdapter(getActivity(), topicTitles);
        list.setAdapter(adapter);
        // Gives the list a fixed height equal to its measured rows, so every row is shown at once.
        fitListHeight(list, rootView, getActivity());
        /*Add listener function for what happens when you click an item in the ListView*/
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Starting new intent
                Intent intent = new Intent(getContext(), AboutActivity.class);
                // This launch sends t_index 4 together with a data extra, while the AboutActivity
                // buttons in onClick send 1, 2 or 3 and no data.
                intent.putExtra("t_index", 4);
                // position is bounded by the adapter's count, which is topicTitles.length, so the
                // index stays valid only while topicContents has at least as many entries. For
                // example, tapping the third row (position 2) sends the OOP text.
                intent.putExtra("data", topicContents[position]);
                startActivity(intent);
            }
        });

        //Add ad
        //First ad
        LinearLayout ad_container = rootView.findViewById(R.id.ad_view_container1);
        // The ad view is built in code and added to the container, and its unit id comes from a
        // string resource.
        AdView ad_banner = new AdView(getContext());
        ad_banner.setAdUnitId(getString(R.string.ad_id_banner));
        ad_container.addView(ad_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad size and the unit id both have to be in place before loadAd is called. The
        // request can be built earlier, as it is here.
        ad_banner.setAdSize(AdSize.MEDIUM_RECTANGLE);
        // loadAd starts an asynchronous request; the view already sits in its container, so the ad
        // appears there once it loads.
        ad_banner.loadAd(adRequest);

        //Second ad
        ad_container = rootView.findViewById(R.id.ad_view_container2);
        // A view can have only one parent, so the second container gets its own AdView with the
        // same unit id and size instead of reusing the first one.
        ad_banner = new AdView(getContext());
        ad_banner.setAdUnitId(getString(R.string.ad_id_banner));
        ad_container.addView(ad_banner);
        adRequest = new AdRequest.Builder().build();
        ad_banner.setAdSize(AdSize.MEDIUM_RECTANGLE);
        ad_banner.loadAd(adRequest);

        // inflate was called with attachToRoot false because the fragment manager adds this
        // returned view to container itself.
        return rootView;
    }

    /**
     * Routes a click by comparing the view id in an if-else chain, and an id that matches no
     * branch does nothing. Each branch either opens a web address with ACTION_VIEW or starts an
     * activity with no extra, a t_index extra or a view_id extra.
     */
    @Override public void onClick(View v) {
        Intent intent;
        int id = v.getId();

        if (id == R.id.ss_btn_compilerONE) {
            intent = new Intent(Intent.ACTION_VIEW);
            try {
                // The address comes from a string resource. When no installed app handles
                // ACTION_VIEW for it, startActivity throws ActivityNotFoundException, which is
                // caught below, so the tap has no effect instead of ending the app.
                intent.setData(Uri.parse(getString(R.string.compilerone)));
                startActivity(intent);
            }
            catch(ActivityNotFoundException anfe) {
                ;
            }
        } else if (id == R.id.ss_btn_tut) {
            // Starts TryTutorials with no extras.
            intent = new Intent(v.getContext(), TryTutorials.class);
            startActivity(intent);
        } else if (id == R.id.ss_btn_intro) {
            intent = new Intent(v.getContext(), AboutActivity.class);
            // The three AboutActivity branches differ only in the t_index value: 1, 2 and 3 in
            // button order.
            intent.putExtra("t_index", 1);
            startActivity(intent);
        } else if (id == R.id.ss_btn_cproduct) {
            intent = new Intent(v.getContext(), AboutActivity.class);
            intent.putExtra("t_index", 2);
            startActivity(intent);
        } else if (id == R.id.ss_btn_cadva) {
            intent = new Intent(v.getContext(), AboutActivity.class);
            intent.putExtra("t_index", 3);
            startActivity(intent);
        } else if (id == R.id.ss_btn_ascii) {
            // The StudyStuffViewer branches differ only in view_id, which runs from 1 to 10 in
            // order down to ss_btn_jsvspy. Reusing a value for a new button would make two buttons
            // send identical intents.
            intent = new Intent(getContext(), StudyStuffViewer.class);
            intent.putExtra("view_id", 1);
            startActivity(intent);
        } else if (id == R.id.ss_btn_key) {
            intent = new Intent(getContext(), StudyStuffViewer.class);
            intent.putExtra("view_id", 2);
            startActivity(intent);
        } else if (id == R.id.ss_btn_oper) {
            intent = new Intent(getContext(), StudyStuffViewer.class);
            intent.putExtra("view_id", 3);
            startActivity(intent);
        } else if (id == R.id.ss_btn_pyvsc) {
            intent = new Intent(getContext(), StudyStuffViewer.class);
            intent.putExtra("view_id", 4);
            startActivity(intent);
        } else if (id == R.id.ss_btn_pyvscpp) {
            intent = new Intent(getContext(), StudyStuffViewer.class);
            intent.putExtra("view_id", 5);
            startActivity(intent);
        } else if (id == R.id.ss_btn_pyvscs) {
            intent = new Intent(getContext(), StudyStuffViewer.class);
            intent.putExtra("view_id", 6);
            startActivity(intent);
        } else if (id == R.id.ss_btn_pyvsjava) {
            intent = new Intent(getContext(), StudyStuffViewer.class);
            intent.putExtra("view_id", 7);
            startActivity(intent);
        } else if (id == R.id.ss_btn_py2vspy3) {
            intent = new Intent(getContext(), StudyStuffViewer.class);
            intent.putExtra("view_id", 8);
            startActivity(intent);
        } else if (id == R.id.ss_btn_popvsoop) {
            intent = new Intent(getContext(), StudyStuffViewer.class);
            intent.putExtra("view_id", 9);
            startActivity(intent);
        } else if (id == R.id.ss_btn_jsvspy) {
            intent = new Intent(getContext(), StudyStuffViewer.class);
            intent.putExtra("view_id", 10);
            startActivity(intent);
        }
    }

    /*Create and assign an adapter of list data to a listview*/
    class TopicAdapter extends ArrayAdapter<String> {
        /**
         * Kept so getView can reach the host's layout inflater.
         */
        private final Activity activity;
        private final String[] items;

        /*Start constructor definition*/
        public TopicAdapter(Activity activity, String[] titles) {
            // Passing titles to the superclass makes getCount return titles.length, which bounds
            // the positions given to getView and to the item-click listener.
            super(activity, R.layout.list_item_oneline, titles);
            this.activity = activity;
            this.items = titles;
        } // End constructor definition

        /**
         * Inflates a fresh row from list_item_oneline on each call and writes the title at
         * position into its defItem TextView. The label is read from the fragment's topicTitles
         * field, which is the same array handed to the constructor where the adapter is created,
         * so the index stays in range. With a null root the attachToRoot flag has no effect, and
         * the row comes back unattached.
         */
        @Override public View getView(int position, View view, ViewGroup parent) {
            /*Inflate the rootView*/
            View rootView = activity.getLayoutInflater().inflate(R.layout.list_item_oneline, null, true);
            /*Get the TextView*/
            TextView txtDefTitle = rootView.findViewById(R.id.defItem);
            /*Get the topic title within the data array*/
            txtDefTitle.setText(topicTitles[position]);
            return rootView;
        }
    } // End class

    /*Adjust the size of a ListView to fit the views inside it.*/
    public static void fitListHeight(ListView listView, final View rootView, final Activity activity) {
        /*Get the LinearLayout*/
        final LinearLayout layout = rootView.findViewById(R.id.linearLayout2);
        // Measures every row the adapter produces and sets the ListView's height to their total
        // plus the dividers plus an extra 60 dp, so all rows fit without the list scrolling inside
        // itself. It is static and takes the activity only to read the display metrics.
        Adapter listAdapter = listView.getAdapter();
        // With no adapter there is nothing to measure, so the list keeps its current height.
        if (listAdapter == null) {
            // pre-condition
            return;
        }
        /*The total vertical space that the items in the ListView take up*/
        int totalHeight = 0;
        /*The width of an item in a ListView*/
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        // Each call hands the previous row back as the reusable view, the way ListView itself
        // would.
        View listItem = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // getView is called directly so each row is created outside the list and can be
            // measured before the list lays it out.
            listItem = listAdapter.getView(i, listItem, listView);
            // Only the first row built here is given explicit layout params before measuring.
            if(i==0)
                listItem.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Both measure specs use UNSPECIFIED mode (the width spec is built with it too), so
            // each row reports its natural size without limits, and getMeasuredHeight gives its
            // full height.
            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Worked example: 41 rows of 120 px, a 2 px divider and a density of 2.0 give 4920 + 2 ×
        // 40 + 120 = 5120 px. applyDimension turns the 60 dp into pixels for the current screen.
        // With zero rows the divider term is negative, so the height becomes 60 dp minus one
        // divider height.
        params.height = totalHeight + (listView.getDividerHeight() *
                (listAdapter.getCount() - 1))+ (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, activity.getResources().getDisplayMetrics());
        // Putting the changed params back gives the list its new fixed height, and requestLayout
        // asks for a new layout pass so the change shows.
        listView.setLayoutParams(params);
        listView.requestLayout();


    }

}
