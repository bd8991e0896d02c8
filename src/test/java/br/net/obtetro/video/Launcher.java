package br.net.obtetro.video;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a device would (mvn test -Dtest=Launcher): runs the video server stand-in, starts the
 * manifest's launcher activity, follows each activity that the app starts and prints the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        Device.serve();
        Context app = RuntimeEnvironment.getApplication();
        Activity first = Device.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity screen = first;
        for (Activity next = first; next != null; next = Device.follow()) {
            System.out.println((screen = next).getLocalClassName() + " started");
        }
        for (int i = 0; i < 40; i++) Device.pass();
        System.out.println(first.getLocalClassName() + " finished: " + first.isFinishing() + "; banner shown: "
                + (screen.findViewById(R.id.adView).getVisibility() == View.VISIBLE));
        TabLayout tabs = screen.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) System.out.println("Tab: " + tabs.getTabAt(i).getText());
        for (Fragment page : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            System.out.println(page.getClass().getSimpleName() + ":");
            RecyclerView list = page.getView().findViewById(R.id.recycler);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                System.out.println("  " + Device.text(list.getChildAt(i)));
            }
        }
    }
}
