// Stand-in for Google Mobile Ads (not served here): banners show nothing and report "no fill"; a rewarded ad loads and, when shown, reports its reward.
package com.google.ads.mediation.admob;

/** Names the network whose extras a request carries; the stand-in reads none. */
public final class AdMobAdapter {
}
