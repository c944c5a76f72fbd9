// Stand-in for the Vungle ad SDK (not served here): the types that OtherProgsView's ad callbacks name.
package com.vungle.ads;

public interface BaseAdListener {
    void onAdStart(BaseAd baseAd);

    void onAdImpression(BaseAd baseAd);

    void onAdEnd(BaseAd baseAd);

    void onAdLoaded(BaseAd baseAd);

    void onAdFailedToLoad(BaseAd baseAd, VungleError adError);

    void onAdFailedToPlay(BaseAd baseAd, VungleError adError);

    void onAdClicked(BaseAd baseAd);

    void onAdLeftApplication(BaseAd baseAd);
}
