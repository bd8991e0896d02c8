// Stand-in for the Glide image loader: fetches the image off the main thread, decodes and transforms it,
// and sets it on the view on the main thread.
package com.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.b.a.d.d.a.d;

import java.io.InputStream;
import java.net.URL;

public class e_2 {
    private String url;
    private d[] transformations = new d[0];

    public static e_2 b(Context context) { return new e_2(); }

    public e_2 a(String url) {
        this.url = url;
        return this;
    }

    public e_2 a(d[] transformations) {
        this.transformations = transformations;
        return this;
    }

    // The thumbnail pass and a() are display options with nothing to do here.
    public e_2 a(float thumbnailSize) { return this; }

    public e_2 a() { return this; }

    public void a(final ImageView view) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                for (d transformation : transformations) bitmap = transformation.a(bitmap);
                final Bitmap shown = bitmap;
                new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(shown));
            } catch (Exception e) {
                Log.w("e_2", "cannot load " + url, e);
            }
        }).start();
    }
}
