/*
 * Reads the pattern id and title from the launching intent and looks the picture up by name at run
 * time. Adding a drawable named pattern_<id> is enough to give a pattern its own image.
 */
package com.braletro.pythonpatternprogramsfree;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a pattern's title and picture, opened from PatCodeActivity with its "index" and "title".
 */
public class PatternSimulatorActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pattern_simulator);

        // A missing extra gives id 0, which looks up pattern_0.
        int patternId = getIntent().getIntExtra("index", 0);
        ((TextView) findViewById(R.id.sim_title)).setText(getIntent().getStringExtra("title"));
        // Patterns with no picture of their own show the shared placeholder.
        int picture = getResources().getIdentifier("pattern_" + patternId, "drawable", getPackageName());
        ((ImageView) findViewById(R.id.sim_image))
                .setImageResource(picture != 0 ? picture : R.drawable.pattern_placeholder);
    }
}
