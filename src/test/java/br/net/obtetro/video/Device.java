package br.net.obtetro.video;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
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

    /** Each row of a list: "[square] " where its thumbnail is a square bitmap, then its texts. */
    static List<String> rows(ViewGroup list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            StringBuilder text = new StringBuilder();
            for (int j = 0; j < row.getChildCount(); j++) {
                View view = row.getChildAt(j);
                Bitmap image = view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable
                        ? ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap() : null;
                if (image != null && image.getWidth() == image.getHeight()) text.append("[square] ");
                if (view instanceof TextView) text.append(j > 1 ? " | " : "").append(((TextView) view).getText());
            }
            rows.add(text.toString());
        }
        return rows;
    }
}
