// Stand-in for Google Mobile Ads (not served here): banners show nothing and report "no fill"; a rewarded ad loads and, when shown, reports its reward.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        /**
         * Extras are dropped in this stub, unlike Google Mobile Ads, which sends them with the
         * request.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
