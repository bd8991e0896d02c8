package br.net.obtetro.video.utils;

import android.content.Context;

import org.json.JSONObject;

/** Asks the video server whether ads are on. */
public class StatusChecker {

    public interface Callback {
        void onResult(Boolean ads);
    }

    private final Context context;

    public StatusChecker(Context context) {
        this.context = context;
    }

    /** The callback runs on the main thread once the server has answered. */
    public void check(final Callback callback) {
        Tools.read(context, "status", body -> callback.onResult(new JSONObject(body).getBoolean("ads")));
    }
}
