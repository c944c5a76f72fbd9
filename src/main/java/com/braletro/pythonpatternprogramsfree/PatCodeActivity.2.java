package com.braletro.pythonpatternprogramsfree;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.google.android.material.appbar.AppBarLayout;

public class PatCodeActivity extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener {
    ImageView patImageBig;
    TextView captionView, codeText;
    int patternId;

    // Loads the image, caption drawable and code text for the pattern whose id is in patternId.
    void loadPattern() {
        StringDecryptor dec = new StringDecryptor();
        switch (patternId) {
            case 1301:

                Drawable p1301 = ContextCompat.getDrawable(PatCodeActivity.this, R.drawable.pattern_1301);
                captionView.setCompoundDrawablesWithIntrinsicBounds(p1301, null, null, null);
                patImageBig.setImageDrawable(p1301);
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

                break;

        }
    }

}
