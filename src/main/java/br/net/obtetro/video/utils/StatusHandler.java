/*
 * Asks the StartApp SDK to show an ad over the given activity.
 */
package br.net.obtetro.video.utils;

import android.app.Activity;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class StatusHandler {

    public static void handle(Activity activity) {
        StartAppAd.showAd(activity);
    }
}
