/*
 * Shows a four-slide intro pager once, then hands off to MainActivity. A shared-preferences flag,
 * read in onCreate and cleared in launchMainActivity, decides whether the slides appear. Leaving
 * by Skip or by pressing the button on the last slide both clear it. The page-change listener
 * redraws the dot row and relabels the buttons on each page change, and the adapter inflates each
 * slide layout from the same array that sizes the dots.
 */
package com.braletro.pythonpatternprogramsfree;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class WelcomeActivity extends AppCompatActivity {

    private ViewPager viewPager;

    private int[] slideLayouts;

    private FirstLaunchPrefs launchPrefs;
    private LinearLayout dotsLayout;
    private TextView[] dotViews;
    private Button btnSkip, btnNext;
    private SlidePagerAdapter adapter;

    /**
     * The listener is a field initialised before onCreate runs, but its callbacks read
     * slideLayouts and the buttons. It must therefore be attached only after those are set, as
     * onCreate does.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            addDots(position);

            // With four slides, index 3 is the last one: the button reads start and Skip is
            // removed from the layout. Any earlier index restores next and shows Skip again.
            if (position == slideLayouts.length - 1) {
                btnNext.setText(getString(R.string.start));

                btnSkip.setVisibility(View.GONE);
            } else {

                btnNext.setText(getString(R.string.next));
                btnSkip.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        launchPrefs = new FirstLaunchPrefs(this);

        if (!launchPrefs.isFirstTimeLaunch()) {
            launchMainActivity();
            finish();
        }

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setContentView(R.layout.activity_welcome);

        // init views
        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        btnSkip = findViewById(R.id.btn_skip);
        btnNext = findViewById(R.id.btn_next);

        // layouts for slides
        slideLayouts = new int[]{
                R.layout.welcome_slide1,
                R.layout.welcome_slide2,
                R.layout.welcome_slide3,
                R.layout.welcome_slide4
        };

        // Called before the listener is attached, so page 0 needs its dots drawn here. It must
        // follow the slideLayouts assignment because the dot count comes from its length.
        addDots(0);

        makeStatusBarTransparent();

        // init adapter
        adapter = new SlidePagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        // skip button click event
        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchMainActivity();
            }
        });

        // next button click event
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // From slide index 2, next is 3 and the pager moves. From index 3, next is 4,
                // which equals the slide count, so the main screen opens instead.
                int next = getNextIndex(1);
                if (next < slideLayouts.length){
                    viewPager.setCurrentItem(next);
                } else {
                    launchMainActivity();
                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both branches return true, so every key event, the back key included, is reported as
        // handled here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return true;
        }
    }

    /**
     * Rebuilds the whole dot row on each call rather than recolouring it. Both colour arrays are
     * indexed by page, so each must hold at least one entry per slide. Every dot first takes the
     * inactive colour for the current page, then the current dot takes the active one.
     */
    private void addDots(int currentPage) {
        dotViews = new TextView[slideLayouts.length];

        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

        dotsLayout.removeAllViews();
        for (int i = 0; i < dotViews.length; i++) {
            dotViews[i] = new TextView(this);
            dotViews[i].setText(Html.fromHtml("&#8226;"));
            dotViews[i].setTextSize(35);
            dotViews[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dotViews[i]);
        }

        if (dotViews.length > 0)
            dotViews[currentPage].setTextColor(colorsActive[currentPage]);
    }

    private void makeStatusBarTransparent() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    private int getNextIndex(int plusAmount){
       return viewPager.getCurrentItem() + plusAmount;
    }

    /**
     * Clears the flag with a synchronous commit before starting MainActivity, so the next onCreate
     * sees a return launch and skips the slides.
     */
    private void launchMainActivity() {
        launchPrefs.setFirstTimeLaunch(false);
        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
        finish();
    }

    /**
     * Wraps one preference file, welcome_screen, holding one boolean. A missing key reads as true,
     * so a fresh install counts as a first launch until setFirstTimeLaunch(false) is stored.
     */
    class FirstLaunchPrefs {

        Context context;
        SharedPreferences preferences;
        SharedPreferences.Editor editor;
        int mode = Context.MODE_PRIVATE;

        public FirstLaunchPrefs(Context context) {
            this.context = context;
            preferences = context.getSharedPreferences
                    ("welcome_screen", mode);
            editor = preferences.edit();
        }

        public boolean isFirstTimeLaunch() {
            return preferences.getBoolean("IsFirstTimeLaunch", true);
        }

        public void setFirstTimeLaunch(boolean isFirstTime) {
            editor.putBoolean("IsFirstTimeLaunch", isFirstTime);
            editor.commit();
        }
    }


    public class SlidePagerAdapter extends PagerAdapter {

        private LayoutInflater inflater;

        public SlidePagerAdapter() {
        }

        /**
         * Inflates without attaching, then adds the view itself and returns it as the page key.
         * isViewFromObject matches that key by identity, and destroyItem removes that same view.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View slideLayout = inflater.inflate(slideLayouts[position], container, false);
            container.addView(slideLayout);

            return slideLayout;
        }

        @Override
        public int getCount() {
            return slideLayouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object obj) {
            container.removeView((View) obj);
        }
    }
}
