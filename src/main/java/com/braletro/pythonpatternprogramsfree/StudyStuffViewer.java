/*
 * Shows one of ten bundled HTML study pages in a WebView, picked by the integer "view_id" extra of
 * the launching intent, with an adaptive AdMob banner. onCreate makes tapping the window title act
 * as Back. It then creates the ad view in code, adds it to its container and starts the banner
 * through loadBannerAd, which takes its size from getAdSize. The switch then sets the heading and
 * asset URL. For ids 1 to 3 it also shows an info button and fills infoTitle and description,
 * which that button later shows in an AlertDialog. The WebView is set up after the switch because
 * it loads the assetUrl the switch chose.
 */
package com.braletro.pythonpatternprogramsfree;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class StudyStuffViewer extends AppCompatActivity {


    private WebView webView;
    TextView titleView;
    String assetUrl;
    /**
     * Assigned only in cases 1 to 3, the ones that show the info button; the dialog uses infoTitle
     * as its heading and description as its message.
     */
    String description,infoTitle;
    /**
     * Built in code rather than inflated, so onCreate must add it to adContainer itself.
     */
    AdView adView;
    LinearLayout adContainer;


    /**
     * Returns an anchored adaptive banner size for the current orientation, sized to the full
     * display width in density-independent pixels.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The adaptive size API takes a width in dp, so pixels are divided by density and
        // truncated, e.g. 1080 px at density 2.625 gives 411.43, cast to 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Must run after adView exists and has its ad unit id; the size is set before loadAd.
     */
    private void loadBannerAd() {
        AdSize adSize = getAdSize();

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background, as a collapsible banner anchored at the bottom.
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");

        // The extras bundle is attached under AdMobAdapter so the AdMob adapter reads the
        // "collapsible" key with the request.
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        adView.loadAd(adRequest);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studystuff_view);

        TextView tvTitle=findViewById(R.id.window_title);
        // Tapping the window title does the same as the Back button.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ImageButton imgBtnMoreInfo=findViewById(R.id.imgBtnMoreInfo);
        adContainer=findViewById(R.id.ad_view_container);

        // Create an ad view.
        adView = new AdView(this);
        // The ad unit id is set before loadBannerAd issues the request.
        adView.setAdUnitId(getString(R.string.ad_id_banner_admob));
        adContainer.addView(adView);
        loadBannerAd();

        titleView =findViewById(R.id.ss_title);
        // getInt returns 0 when "view_id" is absent, and no case matches 0, so then no title, URL
        // or info text is set.
        switch (getIntent().getExtras().getInt("view_id")) {
            case 1:
                   titleView.setText("ASCII Table");
                   assetUrl = "file:///android_asset/asciiTable.html";
                   // Info button shown; infoTitle and description below feed the dialog opened by
                   // its click listener.
                   imgBtnMoreInfo.setVisibility(View.VISIBLE);
                    infoTitle="ASCII Code";
                   description="ASCII stands for American Standard Code for Information Interchange. As we know, Computers can only understand numbers, an ASCII code is the numerical representation of a character or a symbol such as 'a' or '#'.\n" +
                           "There are 128 ASCII codes, with values from 0 through 127.\n7 bits are sufficient to represent a character in ASCII.\n\nRemember :\n\nASCII code of 'A' is 65, 'B' is 66 and so on.\n" +
                           "ASCII code of 'a' is 97, 'b' is 98 and so on.\n" +
                           "ASCII code of '0' is 48, '1' is 49 and so on."+
                           "\n\nDifference between the  ASCII value of 'A' and 'a' is 32."+
                           "\n\nTry to keep at least these four values in mind so that you may deduce more from them."+
                           "\n\n'A' - 65\n'a' - 97\n'0' - 48\ngap between A and a is 32"+

                           "\n\nNote : \n\nThe '0' is not 0. Both are different.\n0 is an integer, whereas '0' is a character symbol whose numeral value is 48."+

                           "\n\n\n\n";
                  break;
            case 2:
                    titleView.setText("List of Python Keywords.");
                    assetUrl = "file:///android_asset/keywPy.html";
                    imgBtnMoreInfo.setVisibility(View.VISIBLE);
                    infoTitle="Keywords";
                    description="Keywords are the reserved words whose meaning are already known to the compiler. " +
                                 "The keywords are also called 'Reserved words' and they cannot be used as an identifier.";
                    break;
            case 3:
                titleView.setText("Operator Precedence in Python");
                assetUrl = "file:///android_asset/operprePy.html";
                imgBtnMoreInfo.setVisibility(View.VISIBLE);
                infoTitle="Operator Precedence";
                 description="Operator precedence describes the way in which the operations are evaluated. When we have " +
                         "several operations in an expression, each part is evaluated and resolved in a predetermined order " +
                         "decided by the operator precedence.\nOperators having higher precedence are solved first as " +
                         "compared to the lower precedence operators.\n\nFor example:\n\n5+3*7 // it gives 26\n\nThis is so " +
                         "because the multiplication operator (\"*\") has higher precedence over the addition operator (\"+\"), " +
                         "thus the expression 3 * 7 will solved first and the result of it (i.e. 21) becomes the right " +
                         "operand for the addition and then the addition is performed as 5 + 21 which returns 26.\n\n" +
                         "Associativity defines the way in which the operators having same precedence are evaluated.\n" +
                         "For example:\n\n10*5/2 // it gives 25\n\n(\"*\") and (\"/\") have same precedence and \"left to right\" associativity " +
                         "therefore 10*5 evaluated first, then its result (50) becomes the second operand for (\"/\") and after that" +
                         " 50/2 is evaluated which gives 25.\n\n";
                 break;
            case 4:
                titleView.setText("Comparison of Python with C");
                assetUrl = "file:///android_asset/cnpy.html";
                // Comparison pages (4 to 10) hide the info button and leave infoTitle and
                // description unset.
                imgBtnMoreInfo.setVisibility(View.GONE);
                break;
            case 5:
                titleView.setText("Comparison of Python with C++");
                assetUrl = "file:///android_asset/cppnpy.html";
               imgBtnMoreInfo.setVisibility(View.GONE);
                break;
            case 6:
                titleView.setText("Comparison of Python with C#");
                assetUrl = "file:///android_asset/csharpnpy.html";
                imgBtnMoreInfo.setVisibility(View.GONE);
                break;
            case 7:
                titleView.setText("Comparison of Python with Java");
                assetUrl = "file:///android_asset/javanpy.html";
               imgBtnMoreInfo.setVisibility(View.GONE);
                break;
            case 8:
                titleView.setText("Comparison of Python 2 with Python 3");
                assetUrl = "file:///android_asset/py2py3.html";
                imgBtnMoreInfo.setVisibility(View.GONE);
            break;
            case 9:
                titleView.setText("Comparison between POP & OOP");
                assetUrl = "file:///android_asset/popnoop.html";
                imgBtnMoreInfo.setVisibility(View.GONE);
            break;
            case 10:
                titleView.setText("Comparison of Python with JavaScript");
                assetUrl = "file:///android_asset/jsvspy.html";
                imgBtnMoreInfo.setVisibility(View.GONE);
            break;
        }


        // for getting rid of long press from web view
        webView = findViewById(R.id.webView1);
        // JavaScript is enabled for the loaded page; zoom is allowed by pinch and by the built-in
        // zoom controls.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Returning true consumes the long press, so the WebView's own long-press handling does
        // not start.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        // Also marks the view as not long-clickable, alongside the consuming listener above.
        webView.setLongClickable(false);
        // Loads after all settings are applied so the page opens with JavaScript and zoom already
        // in effect.
        webView.loadUrl(assetUrl);

        imgBtnMoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap from the current infoTitle and description.
                AlertDialog.Builder builder = new AlertDialog.Builder(StudyStuffViewer.this);
                builder.setTitle(infoTitle);
                builder.setMessage(description);
                builder.setPositiveButton("OK", null);
                // The neutral button depends on the title string, so only case 1 ("ASCII Code")
                // gets the video link.
                if(infoTitle.equals("ASCII Code")){
                    builder.setNeutralButton("Video Exp.", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Opens the video link from resources with any app that handles
                            // ACTION_VIEW.
                            Intent intent=new Intent(Intent.ACTION_VIEW);
                            // If no installed app can handle the intent, startActivity throws
                            // ActivityNotFoundException, which is caught so the tap just does
                            // nothing.
                            try{
                                intent.setData(Uri.parse(getString(R.string.ascii_intro_video)));
                                startActivity(intent);
                            }catch (ActivityNotFoundException anfe){
                            }
                        }
                    });
                }
                // show() comes first because the dialog's title, divider and button views can only
                // be found after it has been shown.
                Dialog dialog = builder.show();
                // getIdentifier returns 0 when no such id exists, so the divider is recolored only
                // when both the id and the view are found.
                int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
                View divider = dialog.findViewById(dividerId);
                if (divider != null && dividerId != 0)
                    divider.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                // The title and positive button are looked up by their framework names and
                // recolored to colorAccent.
                TextView tvtitleAlert = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/alertTitle", null, null));
                tvtitleAlert.setTextColor(getResources().getColor(R.color.colorAccent));
                ((TextView)dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/button1", null, null))).setTextColor(getResources().getColor(R.color.colorAccent));

                // The message view uses android.R.id.message directly and gets the muli_bold font.
                TextView textView = dialog.findViewById(android.R.id.message);
                textView.setTypeface(ResourcesCompat.getFont(getBaseContext(), R.font.muli_bold));
            }
        });
    }
}
