// Stand-in for Google Mobile Ads (not served here): banners show nothing and report "no fill"; a rewarded ad loads and, when shown, reports its reward.
package com.google.android.gms.ads;

/**
 * Only the load callbacks exist in this stub; Google Mobile Ads' AdListener also has open, close,
 * click and impression callbacks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
