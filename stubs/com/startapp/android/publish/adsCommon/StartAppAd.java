// Stand-in for StartApp's ads: there is no ad network here, so no ad is shown.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {}

    public static void showAd(Context context) {
        Log.i("StartAppAd", "showAd: no ad to show");
    }
}
