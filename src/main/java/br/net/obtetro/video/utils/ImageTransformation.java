package br.net.obtetro.video.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.b.a.d.d.a.d;

public class ImageTransformation extends d {

    public ImageTransformation(Context context) {
        super(context);
    }

    @Override
    public Bitmap a(Bitmap source) {
        return source;
    }
}
