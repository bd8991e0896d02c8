package br.net.obtetro.video.utils;

import android.app.Activity;

public class StatusHandler {

    public static void handle(Activity activity) {
    }
}
