// Stand-in for ButterKnife view binding: the activities here bind no fields.
package butterknife;

import android.app.Activity;

public class ButterKnife {
    public static void a(Activity target) {}
}
