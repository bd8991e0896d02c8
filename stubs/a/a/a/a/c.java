// Stand-in for the Fabric crash reporting start-up: there is no crash reporting service here.
package a.a.a.a;

import android.content.Context;

public class c {
    public static void a(Context context, Object... kits) {}
}
