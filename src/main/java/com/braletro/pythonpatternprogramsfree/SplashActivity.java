/*
 * Full-screen splash that fades in six images one after another, then a text view. Half a second
 * after the text's animation ends, it opens WelcomeActivity and finishes itself. Key presses are
 * consumed while it runs.
 */
package com.braletro.pythonpatternprogramsfree;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window w = getWindow();
        // These flags plus a transparent status bar let the layout draw behind the status bar at
        // full height.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_splash);
        startAnimations();
    }

    Handler handler;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key is swallowed while the splash screen is shown
        return true;
    }

    public void startAnimations() {
        int id[] = {R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5, R.id.imageView6, R.id.imageView7, R.id.textView7};
        Random rand = new Random();
        // One of three interpolators is picked at random once per launch and applied to every
        // image animation.
        int rndInt = rand.nextInt(3) + 1;
        ImageView iview = null;
        TextView textview = null;
        for (int i = 1; i <= 7; i++) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.fade_in_new);
            // The images start 200 ms apart, at offsets of 200, 400 and so on up to 1200 ms for
            // the six images.
            anim.setStartOffset(i * 200);
            switch (rndInt) {
                case 1:
                    anim.setInterpolator(getBaseContext(), android.R.anim.bounce_interpolator);
                    break;
                case 2:
                    anim.setInterpolator(getBaseContext(), android.R.anim.decelerate_interpolator);
                    break;
                case 3:
                    anim.setInterpolator(getBaseContext(), android.R.anim.accelerate_decelerate_interpolator);
                    break;
            }
            int ID = id[i - 1];
            // The seventh entry is the text view. It gets a freshly loaded fade_in animation with
            // a 2100 ms offset, so the randomly chosen interpolator is replaced along with the
            // animation.
            if (i == 7) {
                anim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
                anim.setStartOffset(i * 300);
                textview = findViewById(ID);
            } else {
                iview = findViewById(ID);
            }
            if (i == 7) {
                // Only the text animation gets a listener, and its end drives the hand-off to the
                // next screen.
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Waits 500 ms after the text finishes; finish closes the splash so that
                        // Back from the welcome screen does not return to it.
                        handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent i = new Intent(SplashActivity.this, WelcomeActivity.class);
                                startActivity(i);
                                finish();
                            }
                        }, 500);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
            if (i == 7) {
                textview.startAnimation(anim);
            } else {
                iview.startAnimation(anim);
            }
        }

    }
}
