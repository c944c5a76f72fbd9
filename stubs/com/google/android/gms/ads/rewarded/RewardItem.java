// Stand-in for Google Mobile Ads (not served here): banners show nothing and report "no fill"; a rewarded ad loads and, when shown, reports its reward.
package com.google.android.gms.ads.rewarded;

/**
 * A class without getters here; in Google Mobile Ads RewardItem is an interface with getAmount and
 * getType.
 */
public final class RewardItem {
    private final int amount;
    private final String type;

    RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }
}
