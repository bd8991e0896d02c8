/*
 * Initialises app-wide services once per process before any activity runs. It makes three chained
 * setup calls on t, then registers four named themes with their style resources and the default
 * shared preferences. Finally it initializes Dexter and passes two objects to c.a.
 */
package br.net.obtetro.video;

import a.a.a.a.c;

import android.app.Application;
import android.preference.PreferenceManager;

import com.c.a.a_2;
import com.ftinc.scoop.c_2;
import com.karumi.dexter.Dexter;
import com.onesignal.t;

public class VideoApp extends Application {

	@Override
    public void onCreate() {
        super.onCreate();


        // OneSignal Initialization
        t.a(this)
                .a();
        t.a(this)
                .a(true)
                .a();

        t.a(this)
                .a(t.g.Notification)
                .a();



            // The themes must be registered here, because MainActivity, Splash and
            // SettingsActivity call c_2.a() during their own onCreate.
            c_2.b()
                    .a("Default", R.style.Theme_Scoop, true)
                    .a("Principal", R.style.Theme_Scoop_Alt1)
                    .a("Light", R.style.Theme_Scoop_Light)
                    .b("DayNight", R.style.Theme_Scoop_DayNight)

                    // init with preferences
                    .a(PreferenceManager.getDefaultSharedPreferences(this))

                    // finish
                    .a();


        Dexter.initialize(this);
        c.a(this, new a_2());
        c.a(this, new com.c.a.a.a_2());

    }
}
