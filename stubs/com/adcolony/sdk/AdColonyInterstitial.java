// Stand-in for the AdColony ad SDK (not served here): the app only holds fields of this type.
package com.adcolony.sdk;

public class AdColonyInterstitial {
}
