// Stand-in for StartApp's auto interstitial settings.
package com.startapp.android.publish.adsCommon;

public class AutoInterstitialPreferences {
    public AutoInterstitialPreferences setActivitiesBetweenAds(int activities) { return this; }
}
