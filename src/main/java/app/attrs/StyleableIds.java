package app.attrs;

import com.braletro.pythonpatternprogramsfree.R;

/**
 * Styleable arrays that the app's views read by index.
 */
public final class StyleableIds {
    /**
     * PatternImageBehavior's seven dimensions; res/values/attrs.xml fixes their order.
     */
    public static final int[] IMAGE_BEHAVIOR = R.styleable.PatternImageBehavior;
}
