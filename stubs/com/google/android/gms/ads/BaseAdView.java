// Stand-in for Google Mobile Ads (not served here): banners show nothing and report "no fill" until destroyed; a rewarded ad loads and, when shown, reports its reward.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    private AdListener adListener;

    public BaseAdView(Context context) {
        super(context);
    }

    /**
     * The size is ignored here; Google Mobile Ads keeps it and throws if it is set a second time.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * There is no ad to serve: the listener, if any, hears of a failed load on the main thread,
     * unless the banner was destroyed meanwhile.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null)
                adListener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    /** A destroyed banner reports nothing more. */
    public void destroy() {
        adListener = null;
    }
}
