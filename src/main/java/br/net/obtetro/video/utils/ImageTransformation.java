package br.net.obtetro.video.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.b.a.d.d.a.d;

/** Crops a thumbnail to the square at its centre. */
public class ImageTransformation extends d {

    public ImageTransformation(Context context) {
        super(context);
    }

    @Override
    public Bitmap a(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        return Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
    }
}
