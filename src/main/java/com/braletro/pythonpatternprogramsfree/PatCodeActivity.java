/*
 * Shows one pattern program: its image, its caption, and its code text in an adjustable font, with
 * actions to bookmark, share, watch videos, open a simulator or open an external compiler link.
 * Collapsing the app bar swaps the big title block for a compact title in the toolbar. Code
 * sharing costs one credit from a counter held in MainActivity.shareCredits; rewarded ads add
 * credits back. The loaded rewarded ad also lives in MainActivity, so this activity and others can
 * use it. Bookmarks, font size and credits are stored in three separate SharedPreferences stores,
 * each read and written under its own file and key.
 */
package com.braletro.pythonpatternprogramsfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registered as the app bar's offset listener in onCreate, so scrolling drives the two title views
 * through onOffsetChanged.
 */
public class PatCodeActivity extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener {
    private TextView patternTitleHead;
    private Toolbar toolbar;
    private AppBarLayout appBar;
    ImageView patImageBig;
    ImageButton videoButton, shareButton, fontIncreaseButton,
            fontDecreaseButton, similarButton, compilerButton;
    /**
     * Read from the launching intent's "title" extra; used in the share text and subject and
     * passed on to the simulator.
     */
    String title;
    /**
     * Flips this pattern's membership in the shared PatternBookmarks.bookmarkIds list, updates the
     * FAB icon, and writes the whole list back to the "PatternProgramsNEW" file under the key
     * "Patterns".
     */
    public void toggleBookmark() {
        preferences = getSharedPreferences("PatternProgramsNEW", Context.MODE_PRIVATE);
        if (PatternBookmarks.bookmarkIds.contains(patternId)) {
            // Boxing to Integer makes this List.remove(Object) and remove by value; passing the
            // bare int would remove by index instead.
            PatternBookmarks.bookmarkIds.remove(Integer.valueOf(patternId));
            Toast toast = Toast.makeText(getApplicationContext(),
                    "Bookmark Removed", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            bookmarkFab.setImageResource(R.drawable.ic_baseline_bookmark_border_24);
        } else {
            PatternBookmarks.bookmarkIds.add(patternId);
            // Keeps the list ascending, so the stored string is in id order. For example, adding 7
            // to [3, 15] gives [3, 7, 15].
            Collections.sort(PatternBookmarks.bookmarkIds);
            Toast toast = Toast.makeText(getApplicationContext(),
                    "Bookmark Added", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            bookmarkFab.setImageResource(R.drawable.ic_baseline_bookmark_24);
        }
        // Bookmarks are stored as a comma-separated list of pattern ids
        StringBuilder pats = new StringBuilder();
        // Each id gets a trailing comma, so [3, 15] is stored as "3,15," and an empty list is
        // stored as "".
        for (int i = 0, s = PatternBookmarks.bookmarkIds.size(); i < s; i++) {
            pats.append(PatternBookmarks.bookmarkIds.get(i));
            pats.append(",");
        }
        preferencesEditor = preferences.edit();
        preferencesEditor.putString("Patterns", pats.toString());
        // commit writes synchronously on this thread, unlike the apply calls used for font size
        // and credits.
        preferencesEditor.commit();
    }

    /**
     * verticalOffset runs from 0 when the bar is fully expanded down to minus the total scroll
     * range when it is fully collapsed. The absolute ratio is therefore a collapse fraction from 0
     * to 1. For example, an offset of -150 with a range of 400 gives 0.375.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        final float i = (float) verticalOffset / (float) appBarLayout.getTotalScrollRange();
        handleTitleCollapse(Math.abs(i));
        handleToolbarCollapse(Math.abs(i));
    }

    /**
     * Replaced in onCreate by the stored "FONT_SIZE" value, which defaults to 14, and saved again
     * in onStop and onDestroy.
     */
    int fontSize = 18;
    /**
     * Kept so onActivityResult can dismiss the share dialog once a share target has been picked.
     */
    Dialog shareDialog;
    TextView codeText;
    /**
     * Builds the share dialog. Its buttons share the code (one credit is spent after a target is
     * chosen), watch a rewarded ad for a credit, or open the paid app link. The credit label and
     * share button are stored in fields so the reward callback can refresh them while the dialog
     * is open.
     */
    void showShareDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.share_code_dia, findViewById(R.id.layout_root2));
        builder.setView(dialogView);

        shareCodeButton = dialogView.findViewById(R.id.btnShareCode);
        Button rewardedVideoAdsButton = dialogView.findViewById(R.id.btnRewardAds);
        Button paidAppButton = dialogView.findViewById(R.id.btnPaidApp);

        creditsText = dialogView.findViewById(R.id.TextViewCredits);
        creditsText.setText("Credits left : " + MainActivity.shareCredits);

        // With zero or fewer credits the share button is disabled and greyed out by a multiply
        // filter; otherwise any earlier filter is cleared.
        if (MainActivity.shareCredits <= 0) {
            shareCodeButton.setEnabled(false);
            shareCodeButton.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        } else {
            shareCodeButton.setEnabled(true);
            shareCodeButton.getBackground().setColorFilter(null);
        }

        shareCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String appName = getString(R.string.app_name);
                // The shared text wraps the code in a comment header with the title and app name,
                // and adds a footer with the store link. The code comes from codeText as plain
                // text, so any HTML styling applied in loadPattern is dropped.
                String text = "/*\n" + title + " Code " + "(" + appName + ")"
                        + "\n*/\n\n\n" + codeText.getText().toString()
                        + "\n\n ---------*****---------\n" + "(" + appName + ")"
                        + "\n \n Get it on Google Play \n"
                        + getString(R.string.sharecode_app_link);

                List<Intent> targetedShareIntents = new ArrayList<>();
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");

                share.putExtra(Intent.EXTRA_TITLE, title + " Code " + "(" + appName + ")");
                share.putExtra(Intent.EXTRA_SUBJECT, title + " Code " + "(" + appName + ")");
                // Non-breaking spaces in the text become ordinary spaces before it is handed to
                // the receiving app.
                share.putExtra(Intent.EXTRA_TEXT, text.replaceAll("\\u00a0", " "));

                List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(share, 0);
                // When no installed app accepts text/plain, nothing happens and no credit is
                // spent.
                if (!resInfos.isEmpty()) {

                    for (ResolveInfo resInfo : resInfos) {
                        Intent targetedShare = new Intent(share);
                        targetedShare.setType("text/plain");
                        // One package-scoped copy of the share per app that can handle text/plain,
                        // offered to the picker as extra choices.
                        targetedShare.setPackage(resInfo.activityInfo.packageName);
                        targetedShareIntents.add(targetedShare);
                    }
                    // ACTION_PICK_ACTIVITY only returns the chosen intent as a result and does not
                    // launch it. This lets onActivityResult charge the credit before starting the
                    // share.
                    Intent chooserIntent = new Intent();
                    chooserIntent.setAction(Intent.ACTION_PICK_ACTIVITY);
                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "Share via");
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, share);
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray());
                    // Request code 1 is the value onActivityResult checks to recognise this share
                    // pick.
                    startActivityForResult(chooserIntent, 1);

                }
            }
        });

        // Earns credits through a rewarded ad. An ad already held in MainActivity.rewardedAd is
        // shown at once; otherwise a load is started, or the user is told to go online.
        rewardedVideoAdsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t = "";
                // Credits are capped by refusing new ads once the count reaches 50. At 49 one more
                // ad is allowed, bringing the count to 50.
                if (MainActivity.shareCredits < 50) {
                    if (MainActivity.rewardedAd != null) {
                        Activity activityContext = PatCodeActivity.this;
                        MainActivity.rewardedAd.show(activityContext, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                // The credit count is written to the default SharedPreferences
                                // under "SHARE_CREDITS", the same key onActivityResult writes when
                                // a credit is spent.
                                MainActivity.shareCredits += 1;
                                SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                                SharedPreferences.Editor e = mPrefs.edit();
                                e.putInt("SHARE_CREDITS", MainActivity.shareCredits);
                                e.apply();

                                // Re-enables sharing in the open dialog, since the user now has at
                                // least one credit.
                                shareCodeButton.setEnabled(true);
                                shareCodeButton.getBackground().setColorFilter(null);
                                creditsText.setText("Credits left : " + MainActivity.shareCredits);
                                // The shown ad is used up and dropped, so another load starts at
                                // once for the next press.
                                MainActivity.rewardedAd = null;
                                MainActivity.rewardedAd = loadRewardedAd();
                            }
                        });
                    } else {
                        adAllowed = false;
                        // Without an active connected network, no load is attempted and a long
                        // toast is shown.
                        if(!isNetworkAvailable()) {
                            Toast toast = Toast.makeText(getBaseContext(),
                                    "No Internet connectivity, Kindly connect to the Internet.", Toast.LENGTH_LONG);
                            toast.show();
                        } else {
                            // adLoading stops repeated presses from starting overlapping loads. It
                            // also marks this load as user-requested, so onAdLoaded shows its
                            // "loaded" toast.
                            if (!adLoading) {
                                MainActivity.rewardedAd = loadRewardedAd();
                                adLoading = true;
                            }

                            t = "Rewarded ad is loading...";
                            Toast toast = Toast.makeText(getApplicationContext(), t, Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    }
                } else {
                    t = "You have maximum credits possible at once. Use them :-)";
                    Toast toast = Toast.makeText(getApplicationContext(), t, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }


            }
        });

        // Opens the paid app link in any app that handles ACTION_VIEW. If none exists, the press
        // does nothing.
        paidAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                try {
                    intent.setData(Uri.parse(getString(R.string.app_link_paid)));
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException ignored) {
                }
            }
        });

        builder.create();
        shareDialog = builder.show();

    }

    /**
     * Sets the FAB to the filled or outlined bookmark icon, depending on whether patternId is in
     * the shared bookmark list.
     */
    void updateBookmarkIcon() {
        if(PatternBookmarks.bookmarkIds.contains(patternId))
            bookmarkFab.setImageResource(R.drawable.ic_baseline_bookmark_24);
        else
            bookmarkFab.setImageResource(R.drawable.ic_baseline_bookmark_border_24);
    }

    TextView bigTitleText, captionView, creditsText;
    LinearLayout adViewContainer;
    AdView adView;
    /**
     * Read from the launching intent's "index" extra. Its hundreds value picks the loader in
     * onCreate, and it is passed to the simulator and to the video-link lookup.
     */
    int patternId;
    String introPatternUrl, similarPatternUrl, thisPatternUrl;
    FloatingActionButton bookmarkFab;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    boolean adAllowed = true;
    /**
     * True only while a load requested from the rewarded button is pending. It is cleared when
     * that load succeeds or fails.
     */
    boolean adLoading = false;
    Button shareCodeButton;

    /**
     * Looks up three video URLs for patternId, wires one button to each, and then hides the
     * buttons and messages whose URL is missing.
     */
    void showVideoDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.video_available_dialog, findViewById(R.id.layout_root2));
        builder.setView(dialogView);

        // getVideoLinks must return at least three entries: this pattern's video, the intro
        // video and a similar one. A null entry hides the matching button below.
        String [] vlinks = new PatternTitles(getBaseContext()).getVideoLinks(patternId);
        thisPatternUrl = vlinks[0];
        introPatternUrl = vlinks[1];
        similarPatternUrl = vlinks[2];

        Button thisPattern = dialogView.findViewById(R.id.btnThisPattern);
        Button introPattern = dialogView.findViewById(R.id.btnIntroPattern);
        Button similarPattern = dialogView.findViewById(R.id.btnSimilarPattern);

        // Each listener reads its URL field when clicked, so it opens whatever link the most
        // recent dialog stored.
        thisPattern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                try {
                    intent.setData(Uri.parse(thisPatternUrl));
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException ignored) {}
            }
        });
        introPattern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                try {
                    intent.setData(Uri.parse(introPatternUrl));
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException ignored) {}
            }
        });
        similarPattern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                try {
                    intent.setData(Uri.parse(similarPatternUrl));
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException ignored) {}
            }
        });

        builder.create();
        AlertDialog alertDialog = builder.show();

        // The accent color is used for the divider and for both dialog buttons, while the title
        // uses the dark primary color.
        int tdColorID = getResources().getColor(R.color.colorAccent);

        // getIdentifier returns 0 when the platform has no view with that name. The divider is
        // recolored only when both the id and the view exist.
        int dividerId = alertDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = alertDialog.findViewById(dividerId);
        if(divider != null && dividerId != 0)
            divider.setBackgroundColor(tdColorID);

        // Platform view ids are looked up by name at runtime, and the same TextView variable is
        // reused for the title and then each button in turn.
        TextView tv;
        tv = alertDialog.findViewById(alertDialog.getContext().getResources().getIdentifier("android:id/alertTitle", null, null));
        tv.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        tv = alertDialog.findViewById(alertDialog.getContext().getResources().getIdentifier("android:id/button1", null, null));
        tv.setTextColor(tdColorID);
        tv = alertDialog.findViewById(alertDialog.getContext().getResources().getIdentifier("android:id/button2", null, null));
        tv.setTextColor(tdColorID);

        // With no video for this pattern, its button disappears and the message text is replaced
        // with a note about the other tutorials.
        if(thisPatternUrl == null) {
            thisPattern.setVisibility(View.GONE);
            ((TextView) dialogView.findViewById(R.id.textMgss))
                    .setText("Sorry, Video tutorial regarding this pattern is not present. There are 45+ tutorial (patterns and basics) in the list. \nKindly subscribe the channel for latest updates.\nYou may also request a video if you don't find the desired one.");
        }
        if(introPatternUrl == null) {
            introPattern.setVisibility(View.GONE);
        }
        if(similarPatternUrl == null) {
            similarPattern.setVisibility(View.GONE);
        }
        // The message above the intro and similar buttons is hidden only when both of those links
        // are missing.
        if(introPatternUrl == null && similarPatternUrl == null)
            dialogView.findViewById(R.id.textMess).setVisibility(View.GONE);
    }

    /**
     * Starts an asynchronous rewarded-ad load. On success the callback stores the ad in
     * MainActivity.rewardedAd itself. The returned value is whatever that field holds when this
     * method returns, before the callback has run.
     */
    public RewardedAd loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, getString(R.string.AD_ID_REWARDED_ADS), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                MainActivity.rewardedAd = ad;
                // Only loads started from the rewarded button (adLoading true) announce
                // themselves. The reload started after a reward leaves adLoading false and stays
                // silent.
                if(adLoading) {
                    Toast toast = Toast.makeText(getApplicationContext(),
                            "Rewarded ad loaded.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    adLoading = false;
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // A null ad makes the next rewarded-button press take the loading path instead of
                // showing an ad, and a cleared adLoading lets that press start a new load.
                MainActivity.rewardedAd = null;
                adLoading = false;
            }
        });
        // Callers that assign this result to MainActivity.rewardedAd overwrite the field at call
        // time. A later onAdLoaded then writes the real ad.
        return MainActivity.rewardedAd;
    }

    /**
     * Handles the pick made in the share chooser. A real selection arrives as an intent naming a
     * component; cancelling returns no data and costs nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            // A selection is accepted only if the returned intent has a component whose short name
            // is non-empty.
            if (data != null && data.getComponent() != null &&
                    !TextUtils.isEmpty(data.getComponent().flattenToShortString())) {
                // The credit is spent and saved before the share starts, so it is charged even if
                // the target app then fails or the user backs out of it.
                MainActivity.shareCredits--;
                SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor e = mPrefs.edit();
                e.putInt("SHARE_CREDITS", MainActivity.shareCredits);
                e.apply();
                shareDialog.dismiss();
                // Starts the chosen target with the intent the chooser returned, which carries the
                // share text built in the dialog.
                startActivity(data);
            }
        }
    }

    /**
     * Binds the views, sets up the banner ad and the stored font size, wires every button, and
     * then reads the pattern id and title from the intent extras. The id picks which loader fills
     * the image and code.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_patcode);
        toolbar = findViewById(R.id.toolbar);
        patternTitleHead = findViewById(R.id.pattern_title_head);
        titleLayout = findViewById(R.id.main_linearlayout_title);
        appBar = findViewById(R.id.app_bar);
        collapsingToolbar = findViewById(R.id.toolbar_layout);
        windowTitle = findViewById(R.id.window_title);
        patImageBig = findViewById(R.id.pat_img_big);
        bookmarkFab = findViewById(R.id.fab2);

        // From here on, every scroll of the app bar calls onOffsetChanged.
        appBar.addOnOffsetChangedListener(this);

        // A zero-length fade hides the toolbar title at once, matching a fully expanded bar with
        // collapse fraction 0.
        animateVisibility(patternTitleHead, 0, View.INVISIBLE);
        shareButton = findViewById(R.id.btnShare);
        bigTitleText = findViewById(R.id.pat_title_big);
        captionView = findViewById(R.id.pattern_title_head);
        codeText = findViewById(R.id.pattern_code);

        // ADMOB SETUP
        adViewContainer = findViewById(R.id.ad_view_container);
        // The banner view is created in code and placed in its container before loadBannerAd gives
        // it a size and a request.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ad_id_banner));
        adViewContainer.addView(adView);
        loadBannerAd();

        // Font size comes from the "PatternPrograms" file, not from the bookmark file or the
        // default preferences.
        SharedPreferences rPrefs = getSharedPreferences("PatternPrograms", Context.MODE_PRIVATE);
        fontSize = rPrefs.getInt("FONT_SIZE", 14);
        codeText.setTextSize(fontSize);
        fontIncreaseButton = findViewById(R.id.imgBtnFontIn);
        fontDecreaseButton = findViewById(R.id.imgBtnFontDe);

        // Each press adds 2 sp until the size reaches 80, where it stays. For example, 14 becomes
        // 16, and 80 stays 80.
        fontIncreaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fontSize >= 80)
                    fontSize = 80;
                else
                    fontSize += 2;

                codeText.setTextSize(fontSize);
            }
        });

        fontDecreaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each press removes 2 sp down to a floor of 6. For example, 8 becomes 6, and 6
                // stays 6.
                if (fontSize <= 6)
                    fontSize = 6;
                else
                    fontSize -= 2;

                codeText.setTextSize(fontSize);
            }
        });
        videoButton = findViewById(R.id.btnVideoEx);
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showVideoDialog();
            }
        });

        shareButton = findViewById(R.id.btnShare);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareDialog();
            }
        });

        // Tapping the window title acts as the back button.
        windowTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        similarButton = findViewById(R.id.imgBtnPatSim);
        similarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The simulator receives the same "index" and "title" extras that this activity
                // was started with.
                Intent intent = new Intent(PatCodeActivity.this, PatternSimulatorActivity.class);
                intent.putExtra("index", patternId);
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });

        compilerButton = findViewById(R.id.imgBtnCompilerONE);
        compilerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                try {
                    intent.setData(Uri.parse(getString(R.string.compilerone)));
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException ignored) {
                }
            }
        });

        // The extras are read only after the listeners are wired. The listeners read patternId and
        // title when clicked, by which time both are set.
        Bundle bundle = getIntent().getExtras();
        patternId = bundle.getInt("index");
        title = bundle.getString("title");

        bigTitleText.setText(title);
        captionView.setText(title);

        bookmarkFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleBookmark();
            }
        });
        // The icon is set only after patternId is read, because the bookmark lookup depends on it.
        updateBookmarkIcon();
        // Each pattern group spans two hundreds of ids
        switch (patternId / 100) {
            // Integer division by 100 picks the loader. For example, 1305 / 100 = 13, which goes
            // to loadPattern, while 250 / 100 = 2, which goes to loadPatterns0To299.
            case 0:
            case 1:
            case 2: loadPatterns0To299(); break;
            case 3:
            case 4: loadPatterns300To499(); break;
            case 5:
            case 6: loadPatterns500To699(); break;
            case 7:
            case 8: loadPatterns700To899(); break;
            case 9:
            case 10: loadPatterns900To1099(); break;
            case 11:
            case 12: loadPatterns1100To1299(); break;
            case 13:
            case 14: loadPattern(); break;
            case 15:
            case 16: loadPatterns1500To1699(); break;
            case 17:
            case 18: loadPatterns1700To1899(); break;
            case 19:
            case 20: loadPatterns1900To2099(); break;
            case 21:
            case 22: loadPatterns2100To2299(); break;
            // Ids of 2300 or more match no case, so the image, caption and code stay as the layout
            // set them.
            default: break;
        }
    }

    /**
     * Inflates menu_main; returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    private CollapsingToolbarLayout collapsingToolbar;
    private TextView windowTitle;
    private LinearLayout titleLayout;

    /**
     * Saves the font size again when the activity is destroyed, to the same file and key read in
     * onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        SharedPreferences prefs = getSharedPreferences("PatternPrograms", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("FONT_SIZE", fontSize);
        editor.apply();
    }

    /**
     * Saving here as well keeps the size even if the process is killed after stopping, when
     * onDestroy may never run.
     */
    @Override
    protected void onStop() {
        super.onStop();

        SharedPreferences prefs = getSharedPreferences("PatternPrograms", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("FONT_SIZE", fontSize);
        editor.apply();
    }

    /**
     * Sizes the banner to the screen width in dp. For example, 1080 px at a density of 3.0 gives
     * 360 dp, which is passed to the anchored adaptive size for the current orientation.
     */
    void loadBannerAd() {
        float widthDp = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density;
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) widthDp));
        adView.loadAd(new AdRequest.Builder().build());
    }

    private boolean isNetworkAvailable() {
        // Reports true only when an active network exists and reports itself as connected; no
        // active network counts as offline.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Sets the view to the given visibility and fades it in or out over duration ms.
     */
    void animateVisibility(View view, long duration, int visibility) {
        // Fades from transparent to opaque when showing and from opaque to transparent otherwise.
        // The visibility is set at once, while the fade runs.
        AlphaAnimation fade = visibility == View.VISIBLE ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
        fade.setDuration(duration);
        view.startAnimation(fade);
        view.setVisibility(visibility);
    }

    /**
     * The big title block hides once the app bar is 30% collapsed and shows again below that.
     */
    void handleTitleCollapse(float fraction) {
        // For example, a fraction of 0.375 hides the big title, and a fraction of 0.2 shows it.
        // The check against the current visibility avoids restarting the fade on every scroll
        // callback.
        int wanted = fraction >= 0.3f ? View.INVISIBLE : View.VISIBLE;
        if (titleLayout.getVisibility() != wanted)
            animateVisibility(titleLayout, 200, wanted);
    }

    /**
     * The title in the collapsed bar shows once the app bar is 90% collapsed and hides below that.
     */
    void handleToolbarCollapse(float fraction) {
        // Between 0.3 and 0.9 neither title is visible. For example, at 0.5 the big title is
        // hidden and the toolbar title has not yet appeared.
        int wanted = fraction >= 0.9f ? View.VISIBLE : View.INVISIBLE;
        if (patternTitleHead.getVisibility() != wanted)
            animateVisibility(patternTitleHead, 200, wanted);
    }

    // The project holds no art or code for these ranges, so each shows the shared placeholder.
    void loadPatterns0To299() { showPlaceholderPattern(); }
    void loadPatterns300To499() { showPlaceholderPattern(); }
    void loadPatterns500To699() { showPlaceholderPattern(); }
    void loadPatterns700To899() { showPlaceholderPattern(); }
    void loadPatterns900To1099() { showPlaceholderPattern(); }
    void loadPatterns1100To1299() { showPlaceholderPattern(); }
    void loadPatterns1500To1699() { showPlaceholderPattern(); }
    void loadPatterns1700To1899() { showPlaceholderPattern(); }
    void loadPatterns1900To2099() { showPlaceholderPattern(); }
    void loadPatterns2100To2299() { showPlaceholderPattern(); }

    /**
     * Puts the same drawable both to the left of the caption and in the large image view, and
     * leaves the code text unchanged.
     */
    private void showPlaceholderPattern() {
        Drawable placeholder = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_placeholder);
        captionView.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null);
        patImageBig.setImageDrawable(placeholder);
    }

    // Loads the image, caption drawable and code text for the pattern whose id is in patternId.
    void loadPattern() {
        // One decoder instance serves whichever branch runs. Each branch converts its returned
        // characters to a String and renders it as HTML.
        StringDecryptor dec = new StringDecryptor();
        // Only the listed ids in 1300–1315 and 1401–1412 have a case. Other ids routed here, such
        // as 1316 or 1413, set nothing.
        switch (patternId) {
            case 1301:

                Drawable p1301 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1301);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1301, null, null, null);
                patImageBig.setImageDrawable(p1301);
                // The HTML is rendered into codeText, which is the text the share button later
                // copies and the font buttons resize.
                codeText.setText(Html.fromHtml(new String(dec.decrypt(9, 187, "".toCharArray(), 199))));

                break;
            case 1302:

                Drawable p1302 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1302);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1302, null, null, null);
                patImageBig.setImageDrawable(p1302);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(8, 188, "".toCharArray(), 158))));

                break;
            case 1303:

                Drawable p1303 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1303);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1303, null, null, null);
                patImageBig.setImageDrawable(p1303);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(7, 130, "".toCharArray(), 158))));

                break;
            case 1304:

                Drawable p1304 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1304);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1304, null, null, null);
                patImageBig.setImageDrawable(p1304);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(4, 131, "".toCharArray(), 199))));

                break;
            case 1305:

                Drawable p1305 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1305);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1305, null, null, null);
                patImageBig.setImageDrawable(p1305);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(8, 170, "".toCharArray(), 199))));

                break;
            case 1306:

                Drawable p1306 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1306);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1306, null, null, null);
                patImageBig.setImageDrawable(p1306);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(7, 133, "".toCharArray(), 199))));

                break;
            case 1307:

                Drawable p1307 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1307);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1307, null, null, null);
                patImageBig.setImageDrawable(p1307);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(6, 150, "".toCharArray(), 199))));

                break;
            case 1308:

                Drawable p1308 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1308);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1308, null, null, null);
                patImageBig.setImageDrawable(p1308);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(8, 144, "".toCharArray(), 158))));

                break;
            case 1309:

                Drawable p1309 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1309);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1309, null, null, null);
                patImageBig.setImageDrawable(p1309);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(8, 104, "".toCharArray(), 199))));

                break;
            case 1310:

                Drawable p1310 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1310);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1310, null, null, null);
                patImageBig.setImageDrawable(p1310);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(6, 123, "".toCharArray(), 137))));

                break;
            case 1311:

                Drawable p1311 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1311);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1311, null, null, null);
                patImageBig.setImageDrawable(p1311);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(9, 105, "".toCharArray(), 158))));

                break;
            case 1312:

                Drawable p1312 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1312);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1312, null, null, null);
                patImageBig.setImageDrawable(p1312);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(3, 163, "".toCharArray(), 137))));

                break;
            case 1313:

                Drawable p1313 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1313);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1313, null, null, null);
                patImageBig.setImageDrawable(p1313);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(9, 119, "".toCharArray(), 137))));

                break;
            case 1314:

                Drawable p1314 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1314);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1314, null, null, null);
                patImageBig.setImageDrawable(p1314);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(1, 105, "".toCharArray(), 158))));

                break;
            case 1315:

                Drawable p1315 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1315);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1315, null, null, null);
                patImageBig.setImageDrawable(p1315);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(6, 167, "".toCharArray(), 199))));

                break;
            // From here the 1400 block follows the same steps: the same drawable for the caption
            // and large image, then HTML code text.
            case 1401:

                Drawable p1401 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1401);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1401, null, null, null);
                patImageBig.setImageDrawable(p1401);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(5, 108, "".toCharArray(), 158))));

                break;
            case 1402:

                Drawable p1402 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1402);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1402, null, null, null);
                patImageBig.setImageDrawable(p1402);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(8, 105, "".toCharArray(), 199))));

                break;
            case 1403:

                Drawable p1403 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1403);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1403, null, null, null);
                patImageBig.setImageDrawable(p1403);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(4, 175, "".toCharArray(), 199))));

                break;
            case 1404:

                Drawable p1404 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1404);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1404, null, null, null);
                patImageBig.setImageDrawable(p1404);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(1, 142, "".toCharArray(), 158))));

                break;
            case 1405:

                Drawable p1405 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1405);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1405, null, null, null);
                patImageBig.setImageDrawable(p1405);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(8, 132, "".toCharArray(), 158))));

                break;
            case 1406:

                Drawable p1406 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1406);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1406, null, null, null);
                patImageBig.setImageDrawable(p1406);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(6, 107, "".toCharArray(), 158))));

                break;
            case 1407:

                Drawable p1407 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1407);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1407, null, null, null);
                patImageBig.setImageDrawable(p1407);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(4, 175, "".toCharArray(), 199))));

                break;
            case 1408:

                Drawable p1408 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1408);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1408, null, null, null);
                patImageBig.setImageDrawable(p1408);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(1, 114, "".toCharArray(), 158))));

                break;
            case 1409:

                Drawable p1409 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1409);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1409, null, null, null);
                patImageBig.setImageDrawable(p1409);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(3, 180, "".toCharArray(), 158))));

                break;
            case 1410:

                Drawable p1410 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1410);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1410, null, null, null);
                patImageBig.setImageDrawable(p1410);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(0, 200, "".toCharArray(), 199))));

                break;
            case 1411:

                Drawable p1411 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1411);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1411, null, null, null);
                patImageBig.setImageDrawable(p1411);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(0, 141, "".toCharArray(), 158))));

                break;
            case 1412:

                Drawable p1412 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1412);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1412, null, null, null);
                patImageBig.setImageDrawable(p1412);
                codeText.setText(Html.fromHtml(new String(dec.decrypt(8, 120, "".toCharArray(), 199))));

                // After 1412 no case matches, so higher ids in this range leave the views as laid
                // out.
                break;

        }
    }
}
