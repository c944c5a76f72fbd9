// Stand-in for Google Mobile Ads (not served here): banners show nothing and report "no fill"; a rewarded ad loads and, when shown, reports its reward.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    /** Nothing to set up: the stand-in serves no ads. */
    public static void initialize(Context context) {
    }
}
