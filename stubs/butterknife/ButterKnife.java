package butterknife;

import android.app.Activity;

// Stand-in for ButterKnife view binding: the activities here bind no fields.
public class ButterKnife {
    public static void a(Activity target) {}
}
