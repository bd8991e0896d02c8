// Stand-in for the Dexter permissions helper's start-up.
package com.karumi.dexter;

import android.content.Context;

public class b_2 {
    public static void a(Context context) {}
}
