/*
 * Shows one text page picked by an integer index from the launching intent. The page is built from
 * string resources or from HTML passed in the intent. Two buttons step its text size, and an
 * adaptive banner ad sits at the bottom. onCreate reads the extras, fills the text view, wires the
 * size buttons, then creates the ad view and calls loadBannerAd, which sizes the banner through
 * buildAdSize before requesting an ad. setupActionBar swaps the title for a custom text view and
 * turns on the Up arrow, which onOptionsItemSelected handles as Back.
 */
package com.braletro.pythonpatternprogramsfree;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AboutActivity extends AppCompatActivity {
    LinearLayout tutorialLayout;
    TextView contentView, titleView;
    int topicIndex;
    String topicStrings[];
    String headingText;
    ImageButton fontIncreaseButton, fontDecreaseButton;
    String htmlData;
    String videoUrl;
    ScrollView scrollView;
    /**
     * Text size in sp, shared by both size buttons; starting from 18 and stepping by 2, it stays
     * even and between 6 and 80.
     */
    int fontSize = 18;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_c);
        setupActionBar();
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        Window window = this.getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.black));
        tutorialLayout = findViewById(R.id.layout_tut);
        titleView = findViewById(R.id.tv_1);
        // Expects the launching intent to carry extras; the keys read below are t_index, data,
        // tlstr and h_str.
        Bundle b = getIntent().getExtras();
        scrollView = findViewById(R.id.sc_1);
        contentView = findViewById(R.id.tv_1);

        topicIndex = b.getInt("t_index");
        htmlData = b.getString("data");
        topicStrings = b.getStringArray("tlstr");
        headingText = b.getString("h_str");

        // Inter-word justification exists only from API 26 (Oreo), so older devices keep the
        // default alignment.
        if (currentApiVersion >= android.os.Build.VERSION_CODES.O) {
            contentView.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }

        // Only indices 1 to 4 set text; any other value leaves the text view as the layout defined
        // it and videoUrl null.
        switch (topicIndex) {
            case 1:
                contentView.setText(Html.fromHtml(getString(R.string.i1)));
                videoUrl = "https://youtu.be/example-video";
                break;
            case 2:
                contentView.setText(Html.fromHtml(getString(R.string.i6)));
                videoUrl = "https://youtu.be/example-video";
                break;
            case 3:
                // Joins two resources with three line breaks before parsing, so both show as one
                // block with a visible gap between them.
                String s = getString(R.string.i7);
                s += "<br/><br/><br/>";
                s += getString(R.string.i8);
                contentView.setText(Html.fromHtml(s));
                videoUrl = "https://youtu.be/example-video";
                break;
            case 4:
                // Only this case uses the HTML string passed in the intent under "data".
                contentView.setText(Html.fromHtml(htmlData));
                videoUrl = "https://youtu.be/example-video";
                break;
        }

        fontIncreaseButton = findViewById(R.id.imgBtnFontIn);
        fontDecreaseButton = findViewById(R.id.imgBtnFontDe);
        fontIncreaseButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Adds 2 only while the size is below 80; from 18 the taps give 20, 22 and
                        // so on up to 80, after which further taps just reapply 80.
                        if (fontSize < 80) {
                            fontSize = fontSize + 2;
                        }
                        contentView.setTextSize(fontSize);
                    }
                });
        fontDecreaseButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // From 18 the size goes 16, 14 and so on down to 6 and stays there; any
                        // value at or below 6 is pinned to 6.
                        if (fontSize <= 6) {
                            fontSize = 6;
                            // DO NOT DECREASE
                        } else {
                            fontSize = fontSize - 2;
                        }
                        contentView.setTextSize(fontSize);
                    }
                });
        adContainer = findViewById(R.id.ad_view_container);
        // The ad view is built in code and gets its unit id before it is attached; it is loaded
        // only once it sits in the container.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ad_id_banner_admob));
        adContainer.addView(adView);
        loadBannerAd();
    }

    LinearLayout adContainer;
    AdView adView;

    private void setupActionBar() {
        ActionBar actionbar = getSupportActionBar();
        actionbar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradient_main));
        TextView tv = new TextView(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(lp);
        tv.setText(getString(R.string.app_name));
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextSize(16);
        Typeface ty = ResourcesCompat.getFont(getBaseContext(), R.font.muli_bold);
        tv.setTypeface(ty);
        // Passing DISPLAY_SHOW_CUSTOM as the only option replaces all display options, hiding the
        // default title so only the custom text view shows; the Up arrow is then turned back on
        // separately.
        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionbar.setCustomView(tv);

        // Show the Up button in the action bar.
        actionbar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow arrives as android.R.id.home, and it is handled like the Back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, using the screen width
     * in dp.
     */
    private AdSize buildAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        float widthPixels = metrics.widthPixels;
        float density = metrics.density;

        // Converts pixels to dp and truncates the result; for example, 1080 px at density 2.625
        // gives 411 dp.
        int displayWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, displayWidth);
    }

    private void loadBannerAd() {
        AdSize adSize = buildAdSize();
        // AdView needs its size set before loadAd is called.
        adView.setAdSize(adSize);

        Bundle extras = new Bundle();
        // The "collapsible" extra with the value "bottom" asks AdMob for a collapsible banner
        // anchored at the bottom.
        extras.putString("collapsible", "bottom");
        AdRequest adRequestAdmob = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        adView.loadAd(adRequestAdmob);
    }
}
