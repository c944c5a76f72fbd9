// Stand-in for Google Mobile Ads (not served here): banners show nothing and report "no fill"; a rewarded ad loads and, when shown, reports its reward.
package com.google.android.gms.ads;

public final class LoadAdError {
    /**
     * No getters exist in this stub, unlike Google Mobile Ads, whose LoadAdError exposes its code
     * and message.
     */
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
