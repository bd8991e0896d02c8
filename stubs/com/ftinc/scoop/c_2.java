// Stand-in for the Scoop theme library: a registry of flavours that applies the current one and stores the choice.
package com.ftinc.scoop;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.support.v7.appcompat.R;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    private static c_2 registry;
    private final List<a_2> flavours = new ArrayList<>();
    private a_2 standard;
    private SharedPreferences preferences;

    public static c_2 a() { return registry; }

    public static Builder b() { return new Builder(); }

    public void a(Activity activity) { activity.setTheme(e().style); }

    public void b(Activity activity) {
        TypedArray colours = activity.obtainStyledAttributes(e().style, new int[] {R.attr.colorPrimaryDark});
        activity.getWindow().setStatusBarColor(colours.getColor(0, 0));
        colours.recycle();
    }

    public List<a_2> d() { return flavours; }

    public a_2 e() {
        for (a_2 flavour : flavours) {
            if (flavour.name.equals(preferences.getString("flavour", null))) return flavour;
        }
        return standard;
    }

    public void a(a_2 flavour) { preferences.edit().putString("flavour", flavour.name).apply(); }

    public static class Builder {
        private final c_2 building = new c_2();

        public Builder a(String name, int style, boolean isDefault) {
            building.flavours.add(new a_2(name, style));
            if (isDefault) building.standard = building.flavours.get(building.flavours.size() - 1);
            return this;
        }

        public Builder a(String name, int style) { return a(name, style, false); }

        // A DayNight flavour: its DayNight style follows the night mode by itself.
        public Builder b(String name, int style) { return a(name, style, false); }

        public Builder a(SharedPreferences preferences) { building.preferences = preferences; return this; }

        public c_2 a() { return registry = building; }
    }
}
