package com.karumi.dexter;

import android.content.Context;

// Stand-in for the Dexter permissions helper's start-up.
public class b_2 {
    public static void a(Context context) {}
}
