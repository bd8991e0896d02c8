package com.startapp.android.publish.adsCommon;

// Stand-in for StartApp's auto interstitial settings.
public class AutoInterstitialPreferences {
    public AutoInterstitialPreferences setActivitiesBetweenAds(int activities) { return this; }
}
