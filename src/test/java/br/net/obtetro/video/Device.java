package br.net.obtetro.video;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import videoserver.VideoServer;

/** Plays the device's part for the tests and the launcher. */
class Device {

    static void serve() throws Exception {
        VideoServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_url)).getPort());
    }

    /** Lets 50 ms pass on the main thread and the app's other threads. */
    static void pass() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) pass();
        assertTrue(done.getAsBoolean());
    }

    /** Creates and shows the activity that the app last started, as the system would, or gives null. */
    static <T extends Activity> T follow() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Each row of a list: "[square]" where its thumbnail is a square image, then its texts. */
    static List<String> rows(ViewGroup list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            Drawable thumb = ((ImageView) row.getChildAt(0)).getDrawable();
            String text = thumb != null && thumb.getIntrinsicWidth() == thumb.getIntrinsicHeight() ? "[square]" : "";
            for (int j = 1; j < row.getChildCount(); j++) text += " | " + ((TextView) row.getChildAt(j)).getText();
            rows.add(text);
        }
        return rows;
    }
}
