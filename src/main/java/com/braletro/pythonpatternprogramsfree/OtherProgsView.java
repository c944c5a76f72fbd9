/*
 * Displays one program from a category and offers copy, share, bookmark and a banner ad around its
 * code view. The title and subtitle come from the launching intent's extras. Sharing is limited by
 * a credit count kept in MainActivity.shareCredits: the share dialog enables its button only while
 * credits are above zero, a rewarded ad adds one credit, and picking a share target spends one in
 * onActivityResult. Each credit change is written to the default preferences under SHARE_CREDITS.
 * Bookmarks live in the static list OtherProgramsFragment.bookmarks as "category-program" keys,
 * and the whole list is rewritten to the PatternPrograms preferences on every toggle. The rewarded
 * ad itself is a static field on MainActivity that loadRewardedAd's callbacks fill or clear.
 */
package com.braletro.pythonpatternprogramsfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;
import com.vungle.ads.BaseAdListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * As a BaseAdListener, the activity only logs impression, load and load-failure events; its other
 * callbacks have empty bodies.
 */
public class OtherProgsView extends Activity implements BaseAdListener {

    private TextView titleText, subtitleText;
    TextView creditsText;
    ImageButton backButton, copyButton, nextButton, previousButton;
    TextView codeText;
    Button shareCodeButton;
    Dialog shareDialog;
    /**
     * programIndex is 1-based (see onCreate) and categoryIndex is taken straight from the extras.
     * Together they form the bookmark key, such as "2-5".
     */
    int programIndex, categoryIndex;
    AdView adView;
    LinearLayout adContainer;

    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    FloatingActionButton bookmarkButton;
    String programName;

    int adLimit=18;
    boolean  rewardReady = true;
    /**
     * True from a load started by the reward button until that load's callback runs; onAdLoaded
     * also uses it to decide whether to show the loaded toast.
     */
    boolean  adLoading = false;
    private AdColonyInterstitial adColonyInterstitial;
    private AdColonyAdView adColonyBannerView;

    /**
     * Converts the screen width from pixels to density-independent units, which the anchored
     * adaptive size expects. For example, 1080 px at density 2.625 gives 411.43, cast down to 411
     * dp. The library then picks a banner height for that width in the current orientation.
     */
    private AdSize createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_progs_view);

        // The launching intent must carry extras with header_index, program_index, title and
        // header_title. If there are no extras, getExtras() returns null and the next line throws.
        Bundle extras = getIntent().getExtras();
        categoryIndex = extras.getInt("header_index");
        // The list sends a 0-based position; bookmark keys count programs from 1.
        programIndex = extras.getInt("program_index") + 1;
        programName = extras.getString("title");

        titleText = findViewById(R.id.prog_title);
        subtitleText = findViewById(R.id.prog_subtitle);
        codeText = findViewById(R.id.prog_code);
        titleText.setText(programName);
        subtitleText.setText(extras.getString("header_title"));

        backButton = findViewById(R.id.btnBack);
        backButton.setOnClickListener(v -> onBackPressed());
        copyButton = findViewById(R.id.btnCopy);
        // Copies whatever codeText currently shows, using the program name as the clip label.
        copyButton.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(programName, codeText.getText()));
            Toast.makeText(getApplicationContext(), "Code copied", Toast.LENGTH_SHORT).show();
        });
        findViewById(R.id.btnShare).setOnClickListener(v -> showShareDialog());

        bookmarkButton = findViewById(R.id.fab2);
        bookmarkButton.setOnClickListener(v -> toggleBookmark());
        // Must run after categoryIndex and programIndex are set, because the icon is chosen by
        // looking up the key built from them.
        updateBookmarkIcon();

        // The AdView is built in code and attached before loadBannerAd, so its adaptive size can
        // be set right before the request.
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ad_id_banner));
        adContainer.addView(adView);
        loadBannerAd();
    }

    /**
     * Returns true only when an active network exists and reports itself connected. It is checked
     * only before starting a rewarded-ad load.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The size is set on the AdView before loadAd on every call, using the current screen width.
     */
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = createAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }



    /**
     * Builds a new dialog on each call and keeps it in shareDialog so onActivityResult can dismiss
     * it. shareCodeButton and creditsText are replaced with the new dialog's views, and the reward
     * callback later updates those views.
     */
    void showShareDialog(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        View convertView = this.getLayoutInflater().inflate(R.layout.share_code_dia, this.findViewById(R.id.layout_root2));
        alertDialogBuilder.setView(convertView);

        shareCodeButton = convertView.findViewById(R.id.btnShareCode);
        Button btnRewardAds = convertView.findViewById(R.id.btnRewardAds);
        Button btnPaidApp = convertView.findViewById(R.id.btnPaidApp);

        creditsText = convertView.findViewById(R.id.TextViewCredits);
        creditsText.setText("Credits left : "+MainActivity.shareCredits);

        // Zero or negative credits disable the share button and tint it grey; a positive count
        // clears the tint. The reward callback re-enables the button.
        if(MainActivity.shareCredits<=0){
            shareCodeButton.setEnabled(false);
            shareCodeButton.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        }else{
            shareCodeButton.setEnabled(true);
            shareCodeButton.getBackground().setColorFilter(null);
        }

        shareCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String appName = getString(R.string.app_name);

                // The shared text has a block-comment header with the program and app names, then
                // the code, then a footer with the store link. Non-breaking spaces are turned into
                // plain spaces when the text goes into the intent.
                String shareSub = "/*\n"
                        +programName+ " Code (" + appName + ")\n*/\n\n\n";
                shareSub += codeText.getText().toString();
                shareSub += "\n\n ---------*****---------\n"+"("+appName+")"+"\n \n Get it on Google Play \n" + getString(R.string.sharecode_app_link);

                List<Intent> intentList = new ArrayList<>();

                Intent sharingIntentScreen = new Intent(Intent.ACTION_SEND);
                sharingIntentScreen.setType("text/plain");
                sharingIntentScreen.putExtra(Intent.EXTRA_TITLE, programName + " Code " + "(" + appName + ")");
                sharingIntentScreen.putExtra(Intent.EXTRA_SUBJECT, programName + " Code " + "(" + appName + ")");
                sharingIntentScreen.putExtra(Intent.EXTRA_TEXT, shareSub.replaceAll("\\u00a0", " "));

                // One copy of the send intent is made per activity that can handle plain text,
                // each pinned to that package and passed as initial intents. If nothing can handle
                // it, the click does nothing.
                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(sharingIntentScreen, 0);
                if (!resInfoList.isEmpty()) {
                    for (ResolveInfo resolveInfo : resInfoList) {
                        Intent intent = new Intent(sharingIntentScreen);
                        intent.setType("text/plain");
                        intent.setPackage(resolveInfo.activityInfo.packageName);
                        intentList.add(intent);
                    }

                    Intent chooserIntent = new Intent();
                    // ACTION_PICK_ACTIVITY returns the chosen target as a result instead of
                    // launching it. Request code 1 lets onActivityResult charge a credit before
                    // starting the share.
                    chooserIntent.setAction(Intent.ACTION_PICK_ACTIVITY);

                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "Share via");
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, sharingIntentScreen);
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray());
                    startActivityForResult(chooserIntent,1);
                }
            }

        });

        btnRewardAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast toast;
                // Rewards are offered only below 50 credits; at 50 or more the button just shows a
                // toast. For example, at 49 credits one more reward brings the count to 50 and
                // blocks further rewards.
                if (MainActivity.shareCredits < 50) {

                    if (MainActivity.rewardedAd != null) {
                        // Shows the preloaded ad. The return below skips the final toast.show(),
                        // because the toast is only built on the other branches.
                        MainActivity.rewardedAd.show(OtherProgsView.this, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                // Each earned reward adds exactly one credit and saves it before
                                // the dialog's button and label are refreshed.
                                MainActivity.shareCredits++;
                                PreferenceManager
                                        .getDefaultSharedPreferences(getBaseContext())
                                        .edit()
                                        .putInt("SHARE_CREDITS", MainActivity.shareCredits)
                                        .apply();
                                shareCodeButton.setEnabled(true);
                                shareCodeButton.getBackground().setColorFilter(null);
                                creditsText.setText("Credits left : " + MainActivity.shareCredits);
                                // Starts fetching the next rewarded ad right after this one is
                                // used; the used one is dropped at once.
                                MainActivity.rewardedAd = null;
                                MainActivity.rewardedAd = loadRewardedAd();
                            }
                        });
                        return;
                    } else {
                        // With no ad ready, a load starts only when online and none is already
                        // running. The user taps again once the loaded toast appears.
                        rewardReady = false;
                        if (isNetworkAvailable()) {
                            // adLoading stops repeated taps from starting several loads at once;
                            // onAdLoaded and onAdFailedToLoad clear it.
                            if (!adLoading) {
                                MainActivity.rewardedAd = loadRewardedAd();
                                adLoading = true;
                            }
                            toast = Toast.makeText(getApplicationContext(), "Rewarded ad is loading...", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                        } else {
                            toast = Toast.makeText(getBaseContext(), "No Internet connectivity, Kindly connect to the Internet.", Toast.LENGTH_LONG);
                        }
                    }
                }else{
                    toast = Toast.makeText(getApplicationContext(), "You have maximum credits possible at once. Use them :-)", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                toast.show();
            }
        });

        btnPaidApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent playIntent = new Intent(Intent.ACTION_VIEW);
                try{
                    playIntent.setData(Uri.parse(getString(R.string.app_link_paid)));
                    startActivity(playIntent);
                }catch (ActivityNotFoundException e){
                }
            }
        });

        alertDialogBuilder.create();
        shareDialog = alertDialogBuilder.show();
    }

    /**
     * Starts an asynchronous load. The callbacks, not the return value, put the new ad into
     * MainActivity.rewardedAd, so this method returns whatever that field held when it was called.
     */
    public RewardedAd loadRewardedAd(){
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(this, getString(R.string.AD_ID_REWARDED_ADS),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Failure clears the shared ad so the reward button takes the load path
                        // next time. It also clears adLoading so a later tap can start a retry.
                        MainActivity.rewardedAd = null;
                        adLoading = false;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        MainActivity.rewardedAd = rewardedAd;

                        // The toast appears only for loads started from the reward button. The
                        // load started after a reward does not set adLoading, so it finishes
                        // silently unless a button load is also pending.
                        if(adLoading) {
                            Toast toast = Toast.makeText(getApplicationContext(), "Rewarded ad loaded.", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            adLoading=false;
                        }

                    }
                });
        return MainActivity.rewardedAd;
    }

    void updateBookmarkIcon(){
        // Key format is category, dash, 1-based program. For example, category 2 with list
        // position 4 gives "2-5".
        if(OtherProgramsFragment.bookmarks.contains(categoryIndex + "-" + programIndex)) {
            bookmarkButton.setImageResource(R.drawable.ic_baseline_bookmark_24);
        }else{
            bookmarkButton.setImageResource(R.drawable.ic_baseline_bookmark_border_24);
        }
    }

    public void toggleBookmark(){

        // Bookmarks from this screen go to the PatternPrograms file under the key Other. This is
        // separate from the default preferences that hold share credits.
        prefs = this.getSharedPreferences(
                "PatternPrograms", Context.MODE_PRIVATE);
        if(OtherProgramsFragment.bookmarks.contains(categoryIndex + "-" + programIndex)) {
            OtherProgramsFragment.bookmarks.remove(categoryIndex + "-" + programIndex);
            Toast toast = Toast.makeText(getApplicationContext(), "Bookmark Removed", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            bookmarkButton.setImageResource(R.drawable.ic_baseline_bookmark_border_24);
        }else{
            OtherProgramsFragment.bookmarks.add(categoryIndex + "-" + programIndex);
            // The keys are sorted as strings, so "1-10" comes before "1-2".
            Collections.sort(OtherProgramsFragment.bookmarks);
            Toast toast = Toast.makeText(getApplicationContext(), "Bookmark Added", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            bookmarkButton.setImageResource(R.drawable.ic_baseline_bookmark_24);
        }

        // Persist bookmarks as a comma-separated list
        int size = OtherProgramsFragment.bookmarks.size();
        StringBuilder savedBookmarks = new StringBuilder();
        // Every entry, including the last, is followed by a comma. For example, ["1-2", "3-4"] is
        // saved as "1-2,3-4,", and an empty list saves an empty string.
        for (int i = 0; i < size; i++)
        {
            savedBookmarks.append(OtherProgramsFragment.bookmarks.get(i));
            savedBookmarks.append(",");
        }

        prefsEditor = prefs.edit();
        prefsEditor.putString("Other", savedBookmarks.toString());
        // commit writes synchronously, so the file is updated before this method returns.
        prefsEditor.commit();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the chooser opened from the share dialog, with request code 1, is handled. A
        // cancelled pick comes back with null data and is ignored.
        if (requestCode != 1) return;
        if (data == null) return;
        // A share target was picked: spend one credit and launch it
        if (data.getComponent() != null && !TextUtils.isEmpty(data.getComponent().flattenToShortString())) {
            // A credit is spent only when a target component was picked. The returned intent is
            // then launched directly as the share.
            MainActivity.shareCredits--;
            PreferenceManager
                    .getDefaultSharedPreferences(this)
                    .edit()
                    .putInt("SHARE_CREDITS", MainActivity.shareCredits)
                    .apply();

            // shareDialog was set by the showShareDialog call whose button opened this chooser.
            shareDialog.dismiss();
            startActivity(data);
        }
    }

    @Override
    public void onAdStart(BaseAd baseAd) {

    }

    /**
     * Only logs under the AdLog tag; no state of this screen changes here.
     */
    @Override
    public void onAdImpression(BaseAd baseAd) {
        Log.d("AdLog", "onAdImpression");
    }

    @Override
    public void onAdEnd(BaseAd baseAd) {

    }

    @Override
    public void onAdLoaded(BaseAd baseAd) {
        Log.d("AdLog", "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(BaseAd baseAd, VungleError adError) {
        Log.d("AdLog", "onAdFailedToLoad");
    }

    @Override
    public void onAdFailedToPlay(BaseAd baseAd, VungleError adError) {

    }

    @Override
    public void onAdClicked(BaseAd baseAd) {

    }

    @Override
    public void onAdLeftApplication(BaseAd baseAd) {

    }
}
