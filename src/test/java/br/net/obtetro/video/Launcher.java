/*
 * Starts the app from its launch intent as a device would, and follows each activity the last one
 * started until none is left. It then waits for network answers and prints the chain of screens,
 * whether the first screen is finishing, the banner and ads state, the tab names and each page's
 * list rows.
 */
package br.net.obtetro.video;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a device would and prints the main screen: mvn test -Dtest=Launcher. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        Device.serve();
        Context app = RuntimeEnvironment.getApplication();
        Activity first = Device.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity screen = first;
        // follow gives null once no further activity was started, which leaves screen as the last
        // one.
        for (Activity next = first; next != null; next = Device.follow()) {
            System.out.println((screen = next).getLocalClassName() + " started");
        }
        // About two seconds (40 × 50 ms) for the lists and the ad callbacks.
        for (int i = 0; i < 40; i++) Device.pass();
        System.out.println(first.getLocalClassName() + " finished: " + first.isFinishing()
                + "; banner shown: " + screen.findViewById(R.id.adView).isShown() + "; ads: " + MainActivity.adsEnabled);
        TabLayout tabs = screen.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) System.out.println("Tab: " + tabs.getTabAt(i).getText());
        for (Fragment page : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            // Glide's lifecycle fragment has no view.
            if (page.getView() != null) System.out.println(page.getClass().getSimpleName() + ": " + Device.rows(page.getView().findViewById(R.id.recycler)));
        }
    }
}
