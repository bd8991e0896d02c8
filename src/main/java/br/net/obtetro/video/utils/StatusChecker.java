package br.net.obtetro.video.utils;

import android.content.Context;

public class StatusChecker {

    public interface Callback {
        void onResult(Boolean ads);
    }

    public StatusChecker(Context context) {
    }

    public void check(Callback callback) {
    }
}
