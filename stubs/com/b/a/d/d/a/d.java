// Stand-in for Glide's bitmap transformation: turns a loaded bitmap into the one shown.
package com.b.a.d.d.a;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class d {
    public d(Context context) {}

    public abstract Bitmap a(Bitmap source);
}
