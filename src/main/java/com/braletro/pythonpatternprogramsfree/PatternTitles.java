/*
 * Turns a pattern number into a fixed three-slot array of link strings read from Android string
 * resources. A single switch in getVideoLinks picks the resources for a number and writes them
 * into three instance fields, and the method then copies those fields into a new array. Because
 * the fields outlive each call, the result for a number with no branch depends on what the same
 * instance returned before, so callers sharing one instance get results that depend on call order.
 */
package com.braletro.pythonpatternprogramsfree;

import android.content.Context;

/**
 * Maps a pattern number to up to three video links. A null entry means there is no link in that
 * position.
 */
public class PatternTitles {
    /**
     * Slot 0 of every returned array. The three fields change only in a matched branch and keep
     * their values across calls. They are package-visible, so other code in this package can also
     * read or set them between calls, which changes what an unmatched number returns.
     */
    String primaryText;
    String secondaryText;
    String tertiaryText;

    /**
     * Used only to resolve string resources. The default branch never touches it, so a null
     * context would fail only when a matched number reaches getString.
     */
    private Context context;

    public PatternTitles(Context context) {
        this.context = context;
    }

    /**
     * Returns an array of length three ordered primary, secondary, tertiary. Each call builds a
     * new array, so an array already handed out keeps its strings when a later call rewrites the
     * fields. Java rejects duplicate case labels, so each number belongs to exactly one branch,
     * and the order of the branches has no effect. Example: getVideoLinks(3) yields the pattern_3,
     * pattern_1 and similar_patterns_1 strings.
     */
    String[] getVideoLinks(int number) {
        switch (number) {
            // Pattern 1 has no secondary link, so slot 1 is null while slot 2 is set. A caller
            // cannot assume that nulls appear only at the end of the array.
            case 1:
                primaryText = context.getString(R.string.pattern_1);
                secondaryText = null;
                tertiaryText = context.getString(R.string.similar_patterns_1);
                break;
            case 2:
                primaryText = context.getString(R.string.pattern_2);
                secondaryText = context.getString(R.string.pattern_1);
                tertiaryText = context.getString(R.string.similar_patterns_1);
                break;
            case 3:
                primaryText = context.getString(R.string.pattern_3);
                secondaryText = context.getString(R.string.pattern_1);
                tertiaryText = context.getString(R.string.similar_patterns_1);
                break;
            case 4:
                primaryText = context.getString(R.string.pattern_6);
                secondaryText = context.getString(R.string.pattern_1);
                tertiaryText = context.getString(R.string.similar_patterns_1);
                break;
            case 5:
                primaryText = context.getString(R.string.pattern_7);
                secondaryText = context.getString(R.string.pattern_1);
                tertiaryText = context.getString(R.string.similar_patterns_1);
                break;
            // In this group the second link points back to pattern_4, except for 26, which points
            // to pattern_1. The tertiary slot is null for all four.
            case 26:
                primaryText = context.getString(R.string.pattern_4);
                secondaryText = context.getString(R.string.pattern_1);
                tertiaryText = null;
                break;
            case 27:
                primaryText = context.getString(R.string.pattern_5);
                secondaryText = context.getString(R.string.pattern_4);
                tertiaryText = null;
                break;
            case 28:
                primaryText = context.getString(R.string.pattern_8);
                secondaryText = context.getString(R.string.pattern_4);
                tertiaryText = null;
                break;
            case 29:
                primaryText = context.getString(R.string.pattern_9);
                secondaryText = context.getString(R.string.pattern_4);
                tertiaryText = null;
                break;
            // 101 is the only branch that leaves both later slots null, so the caller gets a
            // single link.
            case 101:
                primaryText = context.getString(R.string.pattern_10);
                secondaryText = null;
                tertiaryText = null;
                break;
            case 102:
                primaryText = context.getString(R.string.pattern_11);
                secondaryText = context.getString(R.string.pattern_10);
                tertiaryText = null;
                break;
            // 103 lists both earlier entries of its group, pattern_10 then pattern_11, as its
            // second and third links. 132 and 133 below reuse those same two.
            case 103:
                primaryText = context.getString(R.string.pattern_12);
                secondaryText = context.getString(R.string.pattern_10);
                tertiaryText = context.getString(R.string.pattern_11);
                break;
            // Numbers stacked on one branch always return identical links, so editing that branch
            // changes all of them.
            case 132:
            case 133:
                primaryText = context.getString(R.string.pattern_13_14);
                secondaryText = context.getString(R.string.pattern_10);
                tertiaryText = context.getString(R.string.pattern_11);
                break;
            // Five numbers map to pattern_15_to_17_20_21. The 154 to 157 group below then uses
            // that same resource as its third link.
            case 137:
            case 138:
            case 139:
            case 140:
            case 141:
                primaryText = context.getString(R.string.pattern_15_to_17_20_21);
                secondaryText = context.getString(R.string.pattern_1);
                tertiaryText = null;
                break;
            case 154:
            case 155:
            case 156:
            case 157:
                primaryText = context.getString(R.string.pattern_18_19_22_23);
                secondaryText = context.getString(R.string.pattern_1);
                tertiaryText = context.getString(R.string.pattern_15_to_17_20_21);
                break;
            case 201:
                primaryText = context.getString(R.string.pattern_24_64);
                secondaryText = context.getString(R.string.pattern_1);
                tertiaryText = context.getString(R.string.pattern_24_64_another);
                break;
            // The triple chosen for 202 and 203 is repeated in the separate branches for 302 to
            // 305 and for 218 and 219. Because they are distinct branches, changing one leaves the
            // others as they are. For example, getVideoLinks(219) gives pattern_25_to_28_65_to_68,
            // pattern_24_64, pattern_29_to_33_69_to_74.
            case 202:
            case 203:
                primaryText = context.getString(R.string.pattern_25_to_28_65_to_68);
                secondaryText = context.getString(R.string.pattern_24_64);
                tertiaryText = context.getString(R.string.pattern_29_to_33_69_to_74);
                break;
            // 223 and 306 use pattern_24_64_another as the third link. 224, 225, 230, 231 and 307
            // to 311 use the same first two links with pattern_25_to_28_65_to_68 third, spread
            // across three branches.
            case 223:
            case 306:
                primaryText = context.getString(R.string.pattern_29_to_33_69_to_74);
                secondaryText = context.getString(R.string.pattern_24_64);
                tertiaryText = context.getString(R.string.pattern_24_64_another);
                break;
            case 224:
            case 225:
                primaryText = context.getString(R.string.pattern_29_to_33_69_to_74);
                secondaryText = context.getString(R.string.pattern_24_64);
                tertiaryText = context.getString(R.string.pattern_25_to_28_65_to_68);
                break;
            case 302:
            case 303:
            case 304:
            case 305:
                primaryText = context.getString(R.string.pattern_25_to_28_65_to_68);
                secondaryText = context.getString(R.string.pattern_24_64);
                tertiaryText = context.getString(R.string.pattern_29_to_33_69_to_74);
                break;
            case 307:
            case 308:
            case 309:
            case 310:
            case 311:
                primaryText = context.getString(R.string.pattern_29_to_33_69_to_74);
                secondaryText = context.getString(R.string.pattern_24_64);
                tertiaryText = context.getString(R.string.pattern_25_to_28_65_to_68);
                break;
            case 230:
            case 231:
                primaryText = context.getString(R.string.pattern_29_to_33_69_to_74);
                secondaryText = context.getString(R.string.pattern_24_64);
                tertiaryText = context.getString(R.string.pattern_25_to_28_65_to_68);
                break;
            // Returns the same links as 201.
            case 301:
                primaryText = context.getString( R.string.pattern_24_64);
                secondaryText = context.getString( R.string.pattern_1);
                tertiaryText = context.getString( R.string.pattern_24_64_another);
                break;
            case 218:
            case 219:
                primaryText = context.getString(R.string.pattern_25_to_28_65_to_68);
                secondaryText = context.getString(R.string.pattern_24_64);
                tertiaryText = context.getString(R.string.pattern_29_to_33_69_to_74);
                break;
            // 432 and the 433 group differ only in the middle slot: 432 adds pattern_10, while the
            // others leave it null.
            case 432:
                primaryText = context.getString(R.string.pattern_54_to_58);
                secondaryText = context.getString(R.string.pattern_10);
                tertiaryText = context.getString( R.string.pattern_59_to_63_75_to_80);
                break;
            case 433:
            case 434:
            case 438:
            case 439:
                primaryText = context.getString(R.string.pattern_54_to_58);
                secondaryText = null;
                tertiaryText = context.getString(R.string.pattern_59_to_63_75_to_80);
                break;

            // The 1208 to 1213 numbers share this branch with the 440s, so they return the same
            // two links and a null third.
            case 442:
            case 443:
            case 444:
            case 446:
            case 447:
            case 1208:
            case 1209:
            case 1210:
            case 1211:
            case 1212:
            case 1213:
                primaryText = context.getString(R.string.pattern_59_to_63_75_to_80);
                secondaryText = context.getString(R.string.pattern_54_to_58);
                tertiaryText = null;
                break;
            // Numbers between 401 and 423 with no label, such as 406 or 424, fall to the default
            // case and repeat the last stored links.
            case 401:
            case 402:
            case 403:
            case 404:
            case 405:
            case 410:
            case 411:
            case 418:
            case 419:
            case 420:
            case 421:
            case 422:
            case 423:
                primaryText = context.getString(R.string.pattern_34_to_46);
                secondaryText = context.getString(R.string.pattern_24_64);
                tertiaryText = context.getString(R.string.pattern_34_to_46_another);
                break;
            case 425:
            case 426:
            case 427:
            case 428:
            case 429:
            case 430:
                primaryText = context.getString(R.string.pattern_47_to_53);
                secondaryText = context.getString(R.string.pattern_34_to_46);
                tertiaryText = context.getString( R.string.pattern_34_to_46_another);
                break;
            // Returns the same links as 425 to 430, but from its own branch.
            case 431:
                primaryText = context.getString(R.string.pattern_47_to_53);
                secondaryText = context.getString(R.string.pattern_34_to_46);
                tertiaryText = context.getString(R.string.pattern_34_to_46_another);
                break;
            // 106 sits with the 900 range and returns the same links as those numbers.
            case 106:
            case 901:
            case 902:
            case 903:
            case 904:
            case 906:
            case 907:
            case 910:
            case 915:
            case 916:
            case 917:
            case 918:
            case 919:
            case 921:
            case 922:
                primaryText = context.getString(R.string.pattern_102_to_114_125_126);
                secondaryText = context.getString(R.string.pattern_24_64_another );
                tertiaryText = null;
                break;
            // 1106 has no label, so it behaves like any unknown number.
            case 1101:
            case 1102:
            case 1103:
            case 1104:
            case 1105:
            case 1107:
            case 1108:
            case 1109:
            case 1110:
            case 1111:
                primaryText = context.getString(R.string.pattern_81_to_90);
                secondaryText = context.getString(R.string.pattern_34_to_46_another);
                tertiaryText = context.getString(R.string.pattern_24_64_another);
                break;
            default:
                // unknown numbers return the previously stored links
                break;
        }

        // For an unmatched number on a fresh instance this is three nulls. After any matched call,
        // it repeats that call's links.
        return new String[]{primaryText, secondaryText, tertiaryText};
    }
}
