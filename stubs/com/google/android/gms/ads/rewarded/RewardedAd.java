// Stand-in for Google Mobile Ads (not served here): banners show nothing and report "no fill"; a rewarded ad loads while a network is connected and, when shown, reports its reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private RewardedAd() {
    }

    /**
     * The load answers on the main thread's next turn, as a real load answers later: the ad loads
     * while a network is connected then, and fails without one.
     */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        // The unit ID and request are ignored in this stub; Google Mobile Ads uses them to choose
        // and fetch the ad.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            if (network != null && network.isConnected())
                callback.onAdLoaded(new RewardedAd());
            else
                callback.onAdFailedToLoad(new LoadAdError(2, "Network error."));
        });
    }

    /** Nothing is shown; the user is rewarded with one item at once. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        listener.onUserEarnedReward(new RewardItem(1, "credit"));
    }
}
