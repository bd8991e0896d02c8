/*
 * A Glide transformation that keeps the largest centred square of a bitmap, whatever output size
 * is asked for.
 */
package br.net.obtetro.video.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/** Crops a thumbnail to the square at its centre. */
public class ImageTransformation extends BitmapTransformation {

    public ImageTransformation(Context context) {
        super(context);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // For a 30×10 image, size is 10 and the square starts at (10, 0); an odd difference rounds
        // the offset down.
        return Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
    }

    @Override
    public String getId() {
        return "square";
    }
}
