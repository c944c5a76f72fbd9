// Stand-in for Google Mobile Ads (not served here): banners show nothing and report "no fill"; a rewarded ad loads and, when shown, reports its reward.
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

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** There is no ad to serve: the listener, if any, hears of a failed load on the main thread. */
    public void loadAd(AdRequest adRequest) {
        final AdListener listener = adListener;
        if (listener != null)
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
