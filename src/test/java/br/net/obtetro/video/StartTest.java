package br.net.obtetro.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashGivesWayToTheMainScreenWhenNoAdLoads() throws Exception {
        Device.serve();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        MainActivity main = Device.follow();
        assertTrue(splash.isFinishing());
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals("Search", tabs.getTabAt(0).getText());
        assertEquals("HOT MUSIC", tabs.getTabAt(1).getText());
        Device.await(() -> main.findViewById(R.id.adView).getVisibility() == View.GONE);
    }

    @Test
    public void decodeBase64DecodesTheTextBeforePadding() {
        assertEquals("hi", MainActivity.decodeBase64("aGk="));
        assertEquals("video", MainActivity.decodeBase64("dmlkZW8="));
    }
}
