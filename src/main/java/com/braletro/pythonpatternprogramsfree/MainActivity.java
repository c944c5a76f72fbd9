/*
 * Hosts the app's main screen: a three-page tab pager, a navigation drawer whose items open
 * external links, share or email choosers, or info dialogs, and two floating buttons, one for an
 * update notice and one for a new-app promotion. At startup onCreate launches a background version
 * fetch that writes its results to static fields. loadVersionPrefs then compares them with the
 * saved versions and snooze values to decide whether the update button shows. Update details are
 * also saved under the IU_* preference keys so the drawer's update entry can show them again
 * later. Ads initialize at most once, and only after a consent check allows it.
 */
package com.braletro.pythonpatternprogramsfree;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.attrs.ActivityHelper;
import app.attrs.ExitAppAdapter;
import app.attrs.StudyStuffFragment;
import app.attrs.VersionFetcher;

import consent.ConsentError;
import consent.ConsentInfo;
import consent.ConsentParams;
import consent.ConsentPlatform;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Much of the state is static, so it outlives this instance and is shared with the background
 * VersionCheckTask: the fetched version numbers and update details are written there off the main
 * thread and read afterwards by loadVersionPrefs and the update dialogs.
 */
public class MainActivity extends AppCompatActivity
{
    /**
     * Holds the latest rewarded ad or null; the load callback in loadRewardedAd overwrites it when
     * loading succeeds or fails, and it is public so other classes can read it.
     */
    public  static                        RewardedAd     rewardedAd;
    public  static                        AdRequest      adRequest;
    /**
     * Filled in onCreate from the SHARE_CREDITS preference, which is seeded with 3 on first
     * launch.
     */
    static  int                           shareCredits;
    /**
     * patVersion is the saved pattern version loaded by loadVersionPrefs; patUpdate is the remote
     * value set by VersionCheckTask. Both stay 0 in a fresh process until those run.
     */
    static  int                           patVersion, patUpdate;
    /**
     * Same pair for the info notice: infoVersion comes from INFO_VERSION and infoUpdate from the
     * remote infoUpdatePy value; infoUpdate > infoVersion is the test that decides whether the
     * notice details are read and shown.
     */
    static  int                           infoVersion, infoUpdate;
    /**
     * The update dialog built last by showUpdateDialog or showUpdateInfo; both dialogs' close and
     * hide listeners dismiss it through this field.
     */
    AlertDialog                           updateDialog;
    CardView                              updateCard;
    /**
     * Notice details from the remote infopython block; null until a fetch finds a newer info
     * version, and copied to the IU_* preferences by loadVersionPrefs once updateTitle is set.
     */
    static  String                        updateTitle,  updateText,   updateLink;
    static  String                        updateType, updateImage,    updateButtonText;
    /**
     * Color strings passed to Color.parseColor; a value it cannot parse makes the dialogs skip
     * both the title colors and the button icon, because they share one try block.
     */
    static  String                        updateBgColor, updateFgColor;
    FloatingActionButton                  updateFab;
    static  HashMap<String, String>       dataMap = new HashMap<>();
    /**
     * True hides the update button and makes its click do nothing; recomputed by loadVersionPrefs
     * after each fetch and set by the dialogs' hide button.
     */
    static  boolean                       hideUpdateInfo = false;
    SharedPreferences                     prefs;
    /**
     * Update numbers last recorded as snoozed, loaded from SNOOZE_VERSION_PAT and
     * SNOOZE_VERSION_INFO; an update shows only if it is newer than both the saved version and
     * this value.
     */
    int                                   snoozeVersionPat;
    int                                   snoozeVersionInfo;
    private SectionsPagerAdapter          pagerAdapter;
    private DrawerLayout                  drawerLayout;
    private ViewPager                     viewPager;
    private TabLayout                     tabLayout;
    private FloatingActionButton          newAppJsFab;
    private ConsentInfo                   consentInfo;
    private ActivityHelper                helper;
    /**
     * Guards initAds: consent may allow ads both at the end of onCreate and in the consent
     * callback, and getAndSet lets only the first caller proceed.
     */
    private final AtomicBoolean           adsInitialized = new AtomicBoolean(false);


    /**
     * Opens the link from the static updateLink field, that is, from the latest fetch, in whatever
     * app handles a view intent; if no app can handle it, nothing happens.
     */
    private void openUpdateLink(View view)
    {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        try
        {
            browserIntent.setData(Uri.parse(updateLink));
            startActivity(browserIntent);
        }
        catch (ActivityNotFoundException ignored) {}
    }


    /**
     * Unlike openUpdateLink, this reads the link saved under IU_LINK, so it works in a session
     * where no fetch filled the static fields; with nothing saved it parses the sentinel text "No
     * Update".
     */
    private void openUpdateInfoLink(View view)
    {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        try
        {
            browserIntent.setData(Uri.parse(prefs.getString("IU_LINK", "No Update")));
            startActivity(browserIntent);
        }
        catch (ActivityNotFoundException ignored) {}
    }


    /**
     * Replaces each tab's default view with an icon-over-label view. It must run after
     * tabLayout.setupWithViewPager, which creates the tabs, and it expects exactly three pages,
     * since getTabAt returns null past the last tab.
     */
    private void setupTabIcons()
    {
        TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabOne.setText("Pattern Programs");
        tabOne.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tab_pat_40x24, 0, 0);
        tabLayout.getTabAt(0).setCustomView(tabOne);

        TextView tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabTwo.setText("Other Programs");
        tabTwo.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tab_others_py, 0, 0);
        tabLayout.getTabAt(1).setCustomView(tabTwo);

        TextView tabThree = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabThree.setText("Study Stuff");
        tabThree.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tab_ss_30x24, 0, 0);
        tabLayout.getTabAt(2).setCustomView(tabThree);
    }


    /**
     * Builds the adapter that is actually displayed; the order of the addFragment calls fixes page
     * positions 0 to 2, which setupTabIcons relies on.
     */
    private void setupViewPager(ViewPager viewPager)
    {
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());

        adapter.addFragment(new PatternBookmarks(), "Pattern Programs");
        adapter.addFragment(new OtherProgramsFragment(), "Other Programs");
        adapter.addFragment(new StudyStuffFragment(), "Study Stuff");

        viewPager.setAdapter(adapter);
    }


    /**
     * The first call flips adsInitialized from false to true and proceeds; later calls see true
     * and return. MobileAds is initialized before the first rewarded ad request is made.
     */
    private void initAds()
    {
        if (adsInitialized.getAndSet(true)) return;
        MobileAds.initialize(this);
        // loadRewardedAd returns the field's current value at once; the ad itself arrives later
        // through its callback, which assigns the same static field.
        MainActivity.rewardedAd = loadRewardedAd();
    }


    /**
     * The pages appear in insertion order. addFragment keeps fragments and pageTitles
     * index-aligned, so position i in getItem and getPageTitle refers to the same page. Add pages only through
     * addFragment.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter
    {
        /**
         * Parallel lists: the fragment and title at the same index belong to one page, and
         * getCount uses the fragment list's size.
         */
        private final List<Fragment>      fragments = new ArrayList<>();
        private final List<String>        pageTitles = new ArrayList<>();

        public SectionsPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            return fragments.get(pos);
        }

        @Override
        public int getCount(){
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int pos){
            return pageTitles.get(pos);
        }

        public void addFragment(final Fragment fragment, final String title){
            fragments.add(fragment);
            pageTitles.add(title);
        }
    }



    private void openAppLink(View view)
    {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        try
        {
            browserIntent.setData(Uri.parse(getString(R.string.jspat_app_link)));
            startActivity(browserIntent);
        }
        catch (ActivityNotFoundException ignored) {}
    }


    /**
     * Final step of the consent chain after showFormIfRequired. An error is only logged; the ads
     * decision still rests on canRequestAds, so consent kept from an earlier session can still
     * start ads after a failed form.
     */
    private void onConsentChecked(ConsentError error)
    {
        if (error != null)
        {
            // Consent gathering failed.
            Log.w("CHECKTAG", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
        }

        if (consentInfo.canRequestAds())
        {
            initAds();
        }
    }


    // Call this code when the consent gathering process completes successfully.
    private void onConsentInfoUpdated()
    {
        // Success callback of requestConsentInfoUpdate: asks the consent platform to show its form
        // when required, with onConsentChecked as the completion callback.
        ConsentPlatform.showFormIfRequired(
                this,
                this::onConsentChecked
        );
    }


    // Logs a failed consent information update.
    private static void logConsentError(ConsentError e)
    {
        // Failure callback of requestConsentInfoUpdate; it only logs, so in that case the only
        // path to initAds is the canRequestAds check at the end of onCreate.
        Log.w("CHECKTAG", String.format("%s: %s", e.getErrorCode(), e.getMessage()));
    }


    /**
     * Shows the new-app promotion dialog. source 1 comes from the floating button and adds a
     * positive button that hides that floating button for good; source 2 comes from the drawer and
     * adds no button.
     */
    @SuppressLint("SetTextI18n")
    void showNewAppDialog(int source)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.hive_app_info, findViewById(R.id.layout_root2));
        builder.setView(layout);

        TextView textView = layout.findViewById(R.id.textView2);
        textView.setText(Html.fromHtml(getString(R.string.new_app_hive)));

        // The info image and the image button below open the same app link string resource; a
        // missing handler is ignored in both.
        ImageView showAppInfo = layout.findViewById(R.id.textView26);
        showAppInfo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                try
                {
                    browserIntent.setData(Uri.parse(getString(R.string.jspat_app_link)));
                    startActivity(browserIntent);
                }
                catch (ActivityNotFoundException e)
                {
                }
            }
        });

        ImageButton shutDownNewAppBtn = layout.findViewById(R.id.imageButton);
        shutDownNewAppBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                try
                {
                    browserIntent.setData(Uri.parse(getString(R.string.jspat_app_link)));
                    startActivity(browserIntent);
                }
                catch (ActivityNotFoundException e)
                {
                }
            }
        });

        if (source == 1)
        {
            builder.setPositiveButton("Hide new app alert", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    // Saving IS_NEW_APP_HIVE as false keeps the floating button hidden on later
                    // launches too, because onCreate reads this key with a default of true.
                    prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                    prefs.edit().putBoolean("IS_NEW_APP_HIVE", false).apply();
                    newAppJsFab.setVisibility(View.GONE);
                }
            });
        }

        builder.create();
        Dialog dialog = builder.show();

        Context context = dialog.getContext();
        // getIdentifier returns 0 when the platform has no resource with that name, so the divider
        // is recolored only if both the id and the view exist.
        int dividerId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerId);
        if (divider != null && dividerId != 0)
        {
            divider.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        }

        TextView tv = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/alertTitle", null, null));
        tv.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

        TextView tv1 = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/button1", null, null));
        tv1.setTextColor(getResources().getColor(R.color.colorAccent));

        TextView tv2 = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/button2", null, null));
        tv2.setTextColor(getResources().getColor(R.color.colorAccent));
    }


    /**
     * Runs on the main thread after each version fetch, from onPostExecute. It loads the saved
     * versions and snoozes, saves fetched notice details, records the fetched numbers as the new
     * snooze values, and shows the update button only if something is newer than both. Any
     * exception is swallowed, leaving the button as it was.
     */
    void loadVersionPrefs()
    {
        try
        {
            prefs = PreferenceManager.getDefaultSharedPreferences(this);

            patVersion        = prefs.getInt("PAT_VERSION", 0);
            infoVersion       = prefs.getInt("INFO_VERSION", 0);
            hideUpdateInfo    = prefs.getBoolean("HIDE_UPDATE_INFO", false);
            snoozeVersionPat  = prefs.getInt("SNOOZE_VERSION_PAT", 0);
            snoozeVersionInfo = prefs.getInt("SNOOZE_VERSION_INFO", 0);

            // The IU_* keys persist what the last fetch with a newer info version left in the
            // static fields, for showUpdateInfo to read later. Until such a fetch fills them (in a
            // fresh process, offline or with no newer info), the keys saved earlier stay.
            if(updateTitle != null)
            {
                prefs.edit().putString("IU_TITLE", updateTitle).apply();
                prefs.edit().putString("IU_TEXT", updateText).apply();
                prefs.edit().putString("IU_LINK", updateLink).apply();
                prefs.edit().putString("IU_IMG", updateImage).apply();
                prefs.edit().putString("IU_TYPE", updateType).apply();
                prefs.edit().putString("IU_BTNTEXT", updateButtonText).apply();
                prefs.edit().putString("IU_FGCOLOR", updateFgColor).apply();
                prefs.edit().putString("IU_BGCOLOR", updateBgColor).apply();
            }

            // These writes come after the reads above, so the test below still uses the snooze
            // values from before this fetch, and the fetched numbers become the baseline for the
            // next launch. Example: saved PAT_VERSION 3, old snooze 3, fetched patUpdate 4 gives 4
            // > 3 and 4 > 3, so the button shows; on the next launch the snooze is 4, and a
            // fetched 4 no longer shows it.
            prefs.edit().putInt("SNOOZE_VERSION_PAT", patUpdate).apply();
            prefs.edit().putInt("SNOOZE_VERSION_INFO", infoUpdate).apply();

            // && binds tighter than ||, so either the pattern pair or the info pair alone can make
            // the button visible. If the fetch returned nothing, patUpdate and infoUpdate keep
            // their earlier values (0 in a fresh process), and with non-negative saved values both
            // tests fail.
            if(patUpdate > patVersion && patUpdate > snoozeVersionPat ||
               infoUpdate > infoVersion && infoUpdate > snoozeVersionInfo)
            {
                hideUpdateInfo = false;
            }
            else
            {
                hideUpdateInfo = true;
            }

            if(hideUpdateInfo)
            {
                updateFab.setVisibility(View.GONE);
            }
            else
            {
                updateFab.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception ignored) {}
    }


    /**
     * Shows one of four text dialogs chosen by infoType: 1 read-me, 2 what's new, 3 author, and
     * any other value the pro-version offer. The positive button cancels for type 1 and otherwise
     * opens the branch's link in a view intent.
     */
    @SuppressLint("SetTextI18n")
    void showInfoDialog(final int infoType)
    {
        String title = "";
        String msg = "";
        String message = "";
        int icon = R.mipmap.ic_launcher;
        String button = "";
        // Declared final without a value; each switch branch assigns it exactly once, which the
        // compiler checks for a final local.
        final String link;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.nav_alertbox, findViewById(R.id.layout_rootbadge));

        TextView textView = layout.findViewById(R.id.textView5);

        switch (infoType)
        {
            case 1:
                title   = getString(R.string.app_name);
                msg     = getString(R.string.read_me_text);
                message = msg;
                button  = "Back";
                link    = "";
                break;

            case 2:
                title   = "What's new";
                msg     = "<font color='#34495E'>• 'Comparison with JS' <br/><br/>  Comparison with JavaScript added.</font>" +
                          " <br/><br/> <br/><br/>" +
                          "<font color='#34495E'>• 'Pattern Programs' <br/><br/>  Pattern programs are updated.</font>" +
                          "<br/><br/> <br/><br/>" +
                          "<font color='#34495E'>• 'Compiler.ONE' <br/><br/>  Online compiler.</font>" +
                          " <br/><br/> <br/><br/>" +
                          "<font color='#34495E'>• 'Optimized' <br/><br/>  Optimized for better experience.</font>";
                message = msg;
                icon    = R.drawable.ic_whats_new_black_24dp;
                button  = "Back";
                link    = "";
                break;

            case 3:
                title   = "Person Behind The Work";
                msg     = getString(R.string.about_author);
                message = msg;
                icon    = R.drawable.ic_devel2_24dp;
                button  = "More Info.";
                link    = "http://www.publisher.example/about.html";
                break;

            default:
                title   = "Pro version";
                msg     = "<font color='#34495E'><b>Pro Version Features :</b><br/><br/>• Ads free <br/>• Share code feature</font>";
                message = msg;
                button  = "Try Pro";
                link    = getString(R.string.app_link_paid);
                break;
        }

        builder.setTitle(title);
        builder.setIcon(icon);
        textView.setText(Html.fromHtml(message));

        final String finalLink = link;
        builder.setPositiveButton(button, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                // Type 2 assigns an empty link, yet its button still goes through this view-intent
                // branch; any ActivityNotFoundException is swallowed.
                if (infoType != 1)
                {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    try
                    {
                        browserIntent.setData(Uri.parse(finalLink));
                        startActivity(browserIntent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                    }
                }
                else
                {
                    dialog.cancel();
                }
            }
        });

        builder.setView(layout);
        builder.create();
        Dialog dialog = builder.show();

        Context context = dialog.getContext();
        int dividerId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerId);
        if (divider != null && dividerId != 0)
        {
            divider.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        }

        TextView tv = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/alertTitle", null, null));
        tv.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        // The title, found by the framework name alertTitle, is widened to MATCH_PARENT and given
        // size 18 and a bold font, overriding the framework's own title style.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(params);
        tv.setTextSize(18);

        tv.setTypeface(ResourcesCompat.getFont(getBaseContext(), R.font.muli_bold));

        TextView tv1 = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/button1", null, null));
        tv1.setTextColor(getResources().getColor(R.color.colorAccent));

        TextView tv2 = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/button2", null, null));
        tv2.setTextColor(getResources().getColor(R.color.colorAccent));
    }


    /**
     * Builds the update dialog from the static fields filled by the latest fetch; it is opened
     * from the update button. The card with the details shows only when infoUpdate > infoVersion;
     * otherwise the dialog shows with the card hidden.
     */
    @SuppressLint("SetTextI18n")
    void showUpdateDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.update_info_dialog, findViewById(R.id.layout_rootbadge));
        builder.setView(layout);
        // The updateDialog field is assigned before the listeners are attached. They read the
        // field at click time, so they dismiss whichever update dialog was built last.
        updateDialog = builder.create();

        updateCard        = layout.findViewById(R.id.cardView);
        TextView title    = layout.findViewById(R.id.textView121);
        TextView body     = layout.findViewById(R.id.textView131);
        Button   navUpdateButton = layout.findViewById(R.id.button51);
        ImageView  navUpdateThumbView = layout.findViewById(R.id.thumbView);
        Button   hideInfo = layout.findViewById(R.id.button7);
        Button   closeDialog  = layout.findViewById(R.id.button6);

        // Both the thumbnail and the button read updateLink at click time, so a later fetch
        // changes where they go.
        navUpdateThumbView.setOnClickListener(v -> openUpdateLink(v));


        navUpdateButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                try
                {
                    browserIntent.setData(Uri.parse(updateLink));
                    startActivity(browserIntent);
                }
                catch (ActivityNotFoundException ignored) {}
            }
        });

        closeDialog.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                updateDialog.dismiss();
            }
        });

        // Hiding stores HIDE_UPDATE_INFO and the current fetched numbers as snooze values, and
        // also updates the in-memory copies, so the button stays hidden without reloading
        // preferences.
        hideInfo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

                prefs.edit().putBoolean("HIDE_UPDATE_INFO", true).apply();
                prefs.edit().putInt("SNOOZE_VERSION_PAT", patUpdate).apply();
                prefs.edit().putInt("SNOOZE_VERSION_INFO", infoUpdate).apply();

                snoozeVersionPat  = patUpdate;
                snoozeVersionInfo = infoUpdate;
                hideUpdateInfo    = true;
                updateFab.setVisibility(View.GONE);

                updateDialog.dismiss();
            }
        });

        // A pattern-only update, where infoUpdate is not above infoVersion, still opens this
        // dialog but with the details card hidden.
        if(infoUpdate > infoVersion)
        {
            title.setText(updateTitle);
            body.setText(updateText);
            navUpdateButton.setText(updateButtonText);

            // One try covers colors and icon: Color.parseColor throws on a malformed string and
            // equalsIgnoreCase throws on a null updateType, and either skips the rest of the
            // block. The three type checks are separate ifs, but since their values differ at most
            // one icon applies.
            try
            {
                title.setTextColor(Color.parseColor(updateFgColor));
                title.setBackgroundColor(Color.parseColor(updateBgColor));

                if(updateType.equalsIgnoreCase("tutorial"))
                {
                    navUpdateButton.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_youtube, 0, 0, 0);
                }

                if(updateType.equalsIgnoreCase("app"))
                {
                    navUpdateButton.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_google_play_store, 0, 0, 0);
                }

                if(updateType.equalsIgnoreCase("general"))
                {
                    navUpdateButton.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_info, 0, 0, 0);
                }
            }
            catch (Exception e) {}

            // updateImage holds Base64 text; decode errors are caught and printed, and
            // decodeByteArray returns null for bytes that are not an image, which leaves the view
            // without a bitmap.
            if(updateImage != null)
            {
                try
                {
                    byte[] decodedString = Base64.decode(updateImage, Base64.DEFAULT);
                    Bitmap image = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    navUpdateThumbView.setImageBitmap(image);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            updateCard.setVisibility(View.VISIBLE );
        }
        else
        {
            updateCard.setVisibility(View.GONE);
        }

        // Clearing the window background leaves only the inflated layout's own background visible.
        updateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        updateDialog.show();
    }


    /**
     * Drawer entry for the update feed. Unlike showUpdateDialog it reads everything from the IU_*
     * preferences, so it can show the last saved notice in a session whose fetch found nothing
     * new. The locals below shadow the static fields of the same names, so those fields are not
     * read here.
     */
    @SuppressLint("SetTextI18n")
    void showUpdateInfo()
    {
        String title;
        String message;
        String link;
        String updateImage;
        String updateType;
        String updateButtonText;
        String updateFgColor;
        String updateBgColor;

        // "No Update" is the default for a missing key; only the title is tested below, so a saved
        // title whose other keys are missing shows that default text in their place. Colors
        // default to white on black.
        title = prefs.getString("IU_TITLE", "No Update");
        message = prefs.getString("IU_TEXT", "No Update");
        link = prefs.getString("IU_LINK", "No Update");
        updateImage = prefs.getString("IU_IMG", "No Update");
        updateType  = prefs.getString("IU_TYPE", "No Update");
        updateButtonText = prefs.getString("IU_BTNTEXT", "No Update");
        updateFgColor = prefs.getString("IU_FGCOLOR", "#ffffff");
        updateBgColor = prefs.getString("IU_BGCOLOR", "#000000");

        // IU_TITLE is written only by loadVersionPrefs when updateTitle is non-null, so a missing
        // title means no notice was ever saved, and a toast replaces the dialog.
        if(! title.equals("No Update"))
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View layout = getLayoutInflater().inflate(R.layout.update_info_dialog, findViewById(R.id.layout_rootbadge));
            builder.setView(layout);
            updateDialog = builder.create();

            updateCard = layout.findViewById(R.id.cardView);
            TextView titleView  = layout.findViewById(R.id.textView121);
            TextView bodyView   = layout.findViewById(R.id.textView131);
            Button   navUpdateButton = layout.findViewById(R.id.button51);
            ImageView  navUpdateThumbView = layout.findViewById(R.id.thumbView);
            final Button   hideInfo = layout.findViewById(R.id.button7);
            Button   closeDialog  = layout.findViewById(R.id.button6);

            // Both the thumbnail and the button open the saved IU_LINK value; openUpdateInfoLink
            // rereads it from prefs, while the button uses the local copy.
            navUpdateThumbView.setOnClickListener(v -> openUpdateInfoLink(v));

            navUpdateButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    try
                    {
                        browserIntent.setData(Uri.parse(link));
                        startActivity(browserIntent);
                    }
                    catch (ActivityNotFoundException ignored) {}
                }
            });

            closeDialog.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    updateDialog.dismiss();
                }
            });

            hideInfo.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

                    prefs.edit().putBoolean("HIDE_UPDATE_INFO", true).apply();
                    prefs.edit().putInt("SNOOZE_VERSION_PAT", patUpdate).apply();
                    prefs.edit().putInt("SNOOZE_VERSION_INFO", infoUpdate).apply();

                    snoozeVersionPat  = patUpdate;
                    snoozeVersionInfo = infoUpdate;
                    hideUpdateInfo    = true;
                    updateFab.setVisibility(View.GONE);

                    updateDialog.dismiss();
                }
            });

            titleView.setText(title);
            bodyView.setText(message);
            navUpdateButton.setText(updateButtonText);

            try
            {
                titleView.setTextColor(Color.parseColor(updateFgColor));
                titleView.setBackgroundColor(Color.parseColor(updateBgColor));

                if(updateType.equalsIgnoreCase("tutorial"))
                {
                    navUpdateButton.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_youtube, 0, 0, 0);
                }

                if(updateType.equalsIgnoreCase("app"))
                {
                    navUpdateButton.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_google_play_store, 0, 0, 0);
                }

                if(updateType.equalsIgnoreCase("general"))
                {
                    navUpdateButton.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_info, 0, 0, 0);
                }
            }
            catch (Exception e) {}

            // The local updateImage comes from getString with a non-null default, so this check
            // also passes when the key is missing; decoding that default text is then left to the
            // catch and to decodeByteArray returning null.
            if(updateImage != null)
            {
                try
                {
                    byte[] decodedString = Base64.decode(updateImage, Base64.DEFAULT);
                    Bitmap image = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    navUpdateThumbView.setImageBitmap(image);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            updateCard.setVisibility(View.VISIBLE );

            updateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            updateDialog.show();
        }
        else
        {
            Toast.makeText(this, "No new update available now", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Forwards every activity result to the helper after the framework's own handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        helper.handleActivityResult(requestCode, resultCode, data);
    }


    /**
     * Back opens a bottom sheet instead of leaving, and only its exit button calls the inherited
     * onBackPressed. The sheet also offers dismiss, rate and share buttons and a horizontal list
     * from ExitAppAdapter.
     */
    @Override
    public void onBackPressed()
    {
        final BottomSheetDialog bottomSheet = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.activity_dialog_exit, null);
        bottomSheet.setContentView(view);
        bottomSheet.show();

        RecyclerView recyclerView = view.findViewById(R.id.exitAppRecycler);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(llm);

        ExitAppAdapter adapter = new ExitAppAdapter(this);
        recyclerView.setAdapter(adapter);

        ImageView showAppInfo = view.findViewById(R.id.textView26);
        showAppInfo.setOnClickListener(v -> openAppLink(v));

        Button dismiss = view.findViewById(R.id.button2);
        Button exitApp = view.findViewById(R.id.button1);
        Button rateApp = view.findViewById(R.id.button);
        Button shareApp = view.findViewById(R.id.button3);

        dismiss.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                bottomSheet.dismiss();
            }
        });

        exitApp.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // MainActivity.super reaches the superclass implementation from inside the
                // anonymous listener; a plain onBackPressed() here would resolve to this
                // activity's override and open another sheet.
                MainActivity.super.onBackPressed();
            }
        });

        rateApp.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                try
                {
                    browserIntent.setData(Uri.parse(getString(R.string.rate_app_link)));
                    startActivity(browserIntent);
                }
                catch (ActivityNotFoundException ignored) {}
            }
        });

        shareApp.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text));
                MainActivity.this.startActivity(Intent.createChooser(share, "Share via"));
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        helper = new ActivityHelper(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Assigned before the task starts, because doInBackground reads prefs on its worker
        // thread.
        prefs = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
        // The result reaches loadVersionPrefs through onPostExecute, which is posted to the main
        // thread and so runs only after onCreate returns; updateFab, looked up further down, is
        // set by then.
        new VersionCheckTask().execute();

        // This empty adapter is replaced right away by setupViewPager, which sets a filled one;
        // the pagerAdapter field keeps this empty instance.
        pagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        viewPager    = findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager creates one tab per adapter page, labelled with its page title;
        // setupTabIcons then restyles those tabs.
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 2 with three pages keeps every page alive: from page 0, pages 1 and 2 are
        // both within two positions.
        viewPager.setOffscreenPageLimit(2);
        setupTabIcons();

        NavigationView navigationView = findViewById(R.id.nav_view);
        drawerLayout = findViewById(R.id.drawer);
        // null turns off the drawer's icon tinting, so the menu icons keep their own colors.
        navigationView.setItemIconTintList(null);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Each branch opens a dialog, a link, a share chooser or an email chooser; whichever item
        // was picked, including ids with no branch, the drawer then closes and true marks the
        // selection as handled.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener()
        {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem)
            {

                Intent intent;
                // Handle navigation view item clicks here.
                int id = menuItem.getItemId();

                if (id == R.id.nav_updateFeed)
                {
                    // Reads the saved notice from prefs, not the static fields of the current
                    // fetch.
                    showUpdateInfo();
                }
                else if (id == R.id.nav_newAppHive)
                {
                    // Source 2 adds no hide button, so the drawer entry leaves the promotion
                    // button's state alone.
                    showNewAppDialog(2);
                }
                else if (id == R.id.nav_newapp)
                {
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    try
                    {
                        intent.setData(Uri.parse(getString(R.string.patchupwithc_app_link)));
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                    }
                }
                else if (id == R.id.nav_tch)
                {
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    try
                    {
                        intent.setData(Uri.parse("https://amzn.to/2ZUwKxO"));
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                    }
                }
                else if (id == R.id.nav_readme)
                {
                    showInfoDialog(1);
                }
                else if (id == R.id.nav_whats_new)
                {
                    showInfoDialog(2);
                }
                else if (id == R.id.nav_rate)
                {
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    try
                    {
                        intent.setData(Uri.parse(getString(R.string.rate_app_link)));
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                    }
                }
                else if (id == R.id.nav_share)
                {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text));
                    startActivity(Intent.createChooser(intent, "Share via"));
                }
                else if (id == R.id.nav_feedback)
                {
                    // ACTION_SEND with type message/rfc822 and an EXTRA_EMAIL array limits the
                    // chooser to apps that handle email and prefills the recipient and subject.
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"appquery@publisher.example"});
                    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback/Query - " + getString(R.string.app_name));
                    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
                    emailIntent.setType("message/rfc822");
                    startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
                }
                else if (id == R.id.nav_crecall)
                {
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    try
                    {
                        intent.setData(Uri.parse(getString(R.string.crecall_app_link)));
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                    }
                }
                else if (id == R.id.nav_cpprecall)
                {
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    try
                    {
                        intent.setData(Uri.parse(getString(R.string.cpprecall_app_link)));
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                    }
                }
                else if (id == R.id.nav_javarecall)
                {
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    try
                    {
                        intent.setData(Uri.parse(getString(R.string.javarecall_app_link)));
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                    }
                }
                else if (id == R.id.nav_recallhive)
                {
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    try
                    {
                        intent.setData(Uri.parse(getString(R.string.recallhive_app_link)));
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                    }
                }
                else if (id == R.id.nav_cppapp)
                {
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    try
                    {
                        intent.setData(Uri.parse(getString(R.string.cpp_app_link)));
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                    }
                }
                else if (id == R.id.nav_csharpapp)
                {
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    try
                    {
                        intent.setData(Uri.parse(getString(R.string.csharp_app_link)));
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                    }
                }
                else if (id == R.id.nav_javaapp)
                {
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    try
                    {
                        intent.setData(Uri.parse(getString(R.string.java_app_link)));
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                    }
                }
                else if (id == R.id.nav_javascriptapp)
                {
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    try
                    {
                        intent.setData(Uri.parse(getString(R.string.jspat_app_link)));
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                    }
                }
                else if (id == R.id.nav_pattern_playlist)
                {
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    try
                    {
                        intent.setData(Uri.parse(getString(R.string.playli_pattern_link)));
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                    }
                }
                else if (id == R.id.nav_subscribe)
                {
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    try
                    {
                        intent.setData(Uri.parse(getString(R.string.youtubechannel)));
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                    }
                }
                else if (id == R.id.nav_request)
                {
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"tutorial.series@publisher.example"});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Request a video - " + getString(R.string.app_name));
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                    emailIntent.setType("message/rfc822");
                    startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
                }
                else if (id == R.id.nav_fb)
                {
                    // getFacebookIntent picks between the native app's deep link and a web page,
                    // depending on whether that app's package is installed.
                    startActivity(getFacebookIntent(getBaseContext()));
                }
                else if (id == R.id.nav_newAppHiveF)
                {
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    try
                    {
                        intent.setData(Uri.parse(getString(R.string.hive_app_link)));
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                    }
                }
                else if (id == R.id.nav_capp)
                {
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    try
                    {
                        intent.setData(Uri.parse(getString(R.string.c_app_link)));
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                    }

                }
                else if (id == R.id.nav_paid)
                {
                    // Any infoType other than 1 to 3 falls to the pro-version branch; 4 is the
                    // value used here.
                    showInfoDialog(4);
                }
                else if (id == R.id.nav_author)
                {
                    showInfoDialog(3);
                }
                else if (id == R.id.nav_bug)
                {
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"appquery@publisher.example"});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Report a bug - " + getString(R.string.app_name));
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                    emailIntent.setType("message/rfc822");
                    startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
                }
                else if (id == R.id.nav_more_apps)
                {
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    try
                    {
                        intent.setData(Uri.parse(getString(R.string.more_apps_link)));
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                    }
                }
                else if (id == R.id.nav_se)
                {
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    try
                    {
                        intent.setData(Uri.parse("http://www.publisher.example/"));
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                    }
                }
                else if (id == R.id.nav_prog_prashn)
                {
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    try
                    {
                        intent.setData(Uri.parse("http://www.programs-portal.example/"));
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                    }
                }
                else if (id == R.id.nav_imp_tips)
                {
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    try
                    {
                        intent.setData(Uri.parse("https://hints-site.example/appref"));
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                    }
                }
                else if (id == R.id.nav_n2s_app)
                {
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    try
                    {
                        intent.setData(Uri.parse("http://www.notes-app.example/"));
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                    }
                }

                drawerLayout.closeDrawers();
                return true;
            }
        });

        // Starts hidden; loadVersionPrefs decides its visibility once the fetch completes.
        updateFab = findViewById(R.id.fabNewApp);
        updateFab.setVisibility(View.GONE);

        updateFab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The click does nothing while hideUpdateInfo is true.
                if (! hideUpdateInfo)
                {
                    showUpdateDialog();
                }
            }
        });

        // The button's drawable is cast to Animatable and started, so the icon plays its
        // animation.
        Drawable drawable = updateFab.getDrawable();
        ((Animatable) drawable).start();


        newAppJsFab = findViewById(R.id.fabNewAppJS);

        newAppJsFab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Source 1 adds the dialog's hide button, which only this entry point offers.
                showNewAppDialog(1);
            }
        });

        try
        {
            prefs = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
            // IS_NEW_APP_HIVE defaults to true, so the promotion button shows until the hide
            // button of its dialog stores false.
            boolean isNewApp = prefs.getBoolean("IS_NEW_APP_HIVE", true);

            if (isNewApp)
            {
                newAppJsFab.setVisibility(View.VISIBLE);
            }
            else
            {
                newAppJsFab.setVisibility(View.GONE);
            }
        }
        catch (Exception e) {}

        try
        {
            prefs = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
            // -1 marks a first launch with no stored value; that case seeds 3 credits both in
            // prefs and in memory, and otherwise the stored count is used as is, including 0.
            int credits = prefs.getInt("SHARE_CREDITS", -1);

            if (credits == -1)
            {
                prefs.edit().putInt("SHARE_CREDITS", 3).apply();
                shareCredits = 3;
            }
            else
            {
                shareCredits = credits;
            }
        }
        catch (Exception e) {}

        ConsentParams params = new ConsentParams.Builder()
                .setTagForUnderAge(false)
                .build();

        // Set tag for under age of consent. false means users are not under age
        // of consent.

        consentInfo = ConsentPlatform.getConsentInfo(this);
        // The success path continues through onConsentInfoUpdated and showFormIfRequired to
        // onConsentChecked, which may call initAds again after the check below already did;
        // adsInitialized makes the second call return at once.
        consentInfo.requestConsentInfoUpdate(
                this,
                params,
                this::onConsentInfoUpdated,
                MainActivity::logConsentError
        );

        // Check if you can initialize the Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInfo.canRequestAds()) {
            initAds();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Releases the helper created in onCreate; onResume and onActivityResult also forward to
        // it.
        helper.release();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle the hamburger icon click.
        if (item.getItemId() == android.R.id.home)
        {
            // The toolbar's home button, given a menu icon in onCreate, opens the drawer from the
            // start edge; the item is still passed on to the superclass afterwards.
            drawerLayout.openDrawer(GravityCompat.START);
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume()
    {
        super.onResume();
        helper.resume();
    }


    /**
     * Starts loading a rewarded ad with a new AdRequest, also kept in the static adRequest. The
     * value returned is rewardedAd as it stands at return; the loaded ad, or null on failure, is
     * stored in the same field later by the callback.
     */
    public RewardedAd loadRewardedAd()
    {
        adRequest = new AdRequest.Builder().build();

        RewardedAd.load(this, getString(R.string.AD_ID_REWARDED_ADS),
                adRequest, new RewardedAdLoadCallback()
                {
                    @Override
                    public void onAdLoaded(RewardedAd ad)
                    {
                        MainActivity.rewardedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError)
                    {
                        MainActivity.rewardedAd = null;
                    }
                });

        return rewardedAd;
    }


    /**
     * Checks whether the native app's package is installed: getPackageInfo throws when it is not,
     * and the catch then returns a view intent for the web page instead.
     */
    public Intent getFacebookIntent(Context context)
    {
        try
        {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
        }
        catch (Exception e)
        {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExamplePage"));
        }
    }


    /**
     * Fetches the remote versions file off the main thread and stores the parsed numbers and
     * notice details in MainActivity's static fields; onPostExecute then hands over to
     * loadVersionPrefs on the main thread.
     */
    private class VersionCheckTask extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected Void doInBackground(Void... voids)
        {
            // infoVersion is refreshed here because the infoUpdate comparison below needs it
            // before loadVersionPrefs runs; patVersion is not, so the fallbacks below use whatever
            // loadVersionPrefs last loaded, 0 in a fresh process.
            infoVersion = prefs.getInt("INFO_VERSION", 0);

            String jsonString = new VersionFetcher().fetch("https://videolist.publisher.example/versions_info.json");
            // A null result skips all parsing, leaving patUpdate, infoUpdate and the notice fields
            // as they were.
            if (jsonString != null)
            {
                try
                {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    JSONObject version = jsonObject.getJSONObject("versions");
                    patUpdate = version.getInt("patUpdate");
                    infoUpdate = version.getInt("infoUpdatePy");
                }
                catch (JSONException e)
                {
                    // With a malformed versions block, both numbers fall back to the saved
                    // versions held in memory, so they do not count as newer than those.
                    patUpdate = patVersion;
                    infoUpdate = infoVersion;
                }

                // The "infopython" block is read only when the info version grew. Otherwise the
                // update fields keep their previous values (null in a fresh process), and
                // loadVersionPrefs persists them only once they are filled.
                if(infoUpdate > infoVersion)
                {
                    try
                    {
                        JSONObject jsonObjectIU = new JSONObject(jsonString);
                        JSONObject iu = jsonObjectIU.getJSONObject("infopython");
                        updateTitle = iu.getString("title");
                        updateText = iu.getString("text");
                        updateImage = iu.getString("img");
                        updateLink = iu.getString("link");
                        updateType = iu.getString("type");
                        updateButtonText = iu.getString("btext");
                        updateBgColor = iu.getString("bgcolor");
                        updateFgColor = iu.getString("htcolor");
                    }
                    catch (JSONException e)
                    {
                        // A malformed infopython block resets both numbers, the pattern one
                        // included. Fields assigned before the failing key keep their new values,
                        // and if updateTitle got set, loadVersionPrefs still saves them.
                        patUpdate = patVersion;
                        infoUpdate = infoVersion;
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            super.onPostExecute(result);
            // Runs on the main thread, where loadVersionPrefs can change updateFab's visibility.
            loadVersionPrefs();
        }
    }
}
