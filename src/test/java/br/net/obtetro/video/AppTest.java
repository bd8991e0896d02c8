/*
 * Robolectric tests that drive the app's activities against the local video server, which
 * Device.serve starts before each test. Answers arrive via a worker thread, so assertions on lists
 * go through Device.await, which keeps advancing the main looper until the condition holds or
 * about five seconds pass. Static fields of MainActivity and ChildFragmentActivity carry state
 * between screens and are read, and in one place reset, directly.
 */
package br.net.obtetro.video;

import static android.graphics.Bitmap.Config.ARGB_8888;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import br.net.obtetro.video.adapter.HomeAdapter;
import br.net.obtetro.video.adapter.VideoAdapter;
import br.net.obtetro.video.utils.ImageTransformation;
import br.net.obtetro.video.utils.Tools;

import com.ftinc.scoop.c_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.Arrays;

import videoserver.VideoServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Runs before each test; VideoServer.start returns at once if its server already runs.
     */
    @Before
    public void serve() throws Exception {
        Device.serve();
    }

    /** The list in a tab of the main screen: 0 Search, 1 HOT MUSIC. */
    static RecyclerView list(MainActivity main, int tab) {
        // Indexes the manager's fragment list directly, so it holds only while the tab fragments
        // come first in it.
        return main.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.recycler);
    }

    @Test
    public void splashGivesWayToTheMainScreenWhenNoAdLoads() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        MainActivity main = Device.follow();
        assertTrue(splash.isFinishing());
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals("Search", tabs.getTabAt(0).getText());
        assertEquals("HOT MUSIC", tabs.getTabAt(1).getText());
        // The ad stubs report no fill through a post to the main looper, so the banner's GONE
        // state is awaited rather than asserted at once.
        Device.await(() -> main.findViewById(R.id.adView).getVisibility() == View.GONE);
    }

    @Test
    public void decodeBase64DecodesTheTextBeforePadding() {
        assertEquals("hi", MainActivity.decodeBase64("aGk="));
        assertEquals("video", MainActivity.decodeBase64("dmlkZW8="));
    }

    @Test
    public void hotMusicListsThePopularVideosMostViewedFirst() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The answer comes most viewed first, counts show in formatCount's short form, and
        // [square] means the drawn thumbnail is square.
        Device.await(() -> Device.rows(list(main, 1)).equals(Arrays.asList("[square] | Funk Carioca Mix | 3.2B Views",
                "[square] | Forró Pé de Serra Live | 2.3M Views", "[square] | Samba Enredo Live | 75K Views",
                "[square] | Samba de Verão | 1.5K Views", "[square] | Bossa Nova Acoustic | 999 Views")));
        // A second, empty adapter is built to check that the shown adapter keeps its own five
        // items.
        new HomeAdapter(main, new ArrayList<>());
        assertEquals(5, list(main, 1).getAdapter().getItemCount());
    }

    @Test
    public void formatCountCutsLargeCountsToOneDecimal() {
        assertEquals("999", Tools.formatCount(999));
        assertEquals("1.5K", Tools.formatCount(1500));
        // Counts are cut, not rounded: 999999 gives 9999 tenths of a thousand, so 999.9K and not
        // 1M.
        assertEquals("999.9K", Tools.formatCount(999999));
        assertEquals("2M", Tools.formatCount(2000000));
        assertEquals("1.2B", Tools.formatCount(1234567890));
    }

    @Test
    public void imageTransformationCropsWideAndTallImagesToTheirCentre() {
        ImageTransformation crop = new ImageTransformation(RuntimeEnvironment.getApplication());
        Bitmap wide = Bitmap.createBitmap(30, 10, ARGB_8888);
        // The blue pixel sits where the centred square starts, (10, 0) in the wide image and (0,
        // 10) in the tall one, so it lands at (0, 0) after cropping.
        wide.setPixel(10, 0, Color.BLUE);
        Bitmap tall = Bitmap.createBitmap(10, 30, ARGB_8888);
        tall.setPixel(0, 10, Color.BLUE);
        for (Bitmap image : new Bitmap[] {wide, tall}) {
            // transform never uses the pool or the asked size, so a null pool is accepted.
            Bitmap square = crop.transform(null, image, 10, 10);
            assertEquals(10, square.getWidth());
            assertEquals(10, square.getHeight());
            assertEquals(Color.BLUE, square.getPixel(0, 0));
        }
    }

    /** Types the query in the Search tab and presses the keyboard's search action. */
    static void search(MainActivity main, String text) {
        EditText query = main.findViewById(R.id.query);
        query.setText(text);
        // onEditorAction runs the listener that SearchFragment set on the field, as the keyboard's
        // search key would.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchListsTheVideosWhoseTitlesHoldTheQueryAndATapOpensThatVideo() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        search(main, "live");
        // The server matches without regard to case, so live finds both Live titles; this list
        // shows raw counts and an empty likes text.
        Device.await(() -> Device.rows(list(main, 0)).equals(Arrays.asList(
                "[square] | Forró Pé de Serra Live | 2300000 Views |  Likes", "[square] | Samba Enredo Live | 75000 Views |  Likes")));
        search(main, "SAMBA");
        Device.await(() -> Device.rows(list(main, 0)).equals(Arrays.asList(
                "[square] | Samba Enredo Live | 75000 Views |  Likes", "[square] | Samba de Verão | 1500 Views |  Likes")));
        list(main, 0).getChildAt(1).performClick();
        // After the SAMBA search, the second row is Samba de Verão, whose id the player intent
        // carries.
        assertEquals("v1", shadowOf(main).getNextStartedActivity().getStringExtra(Tools.EXTRA_ID));
        new VideoAdapter(main, new ArrayList<>());
        assertEquals(2, list(main, 0).getAdapter().getItemCount());
    }

    @Test
    public void aBlankSearchSendsNothing() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        search(main, " ");
        // Nothing is awaited, so about a second (20 × 50 ms) passes before the list is checked to
        // still be empty.
        for (int i = 0; i < 20; i++) Device.pass();
        assertEquals(0, list(main, 0).getChildCount());
    }

    @Test
    public void aTappedVideoPlaysWithItsTitleAndBackRestoresTheBanner() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.await(() -> list(main, 1).getChildCount() > 0);
        list(main, 1).getChildAt(0).performClick();
        ChildFragmentActivity player = Device.follow();
        // PlayerFragment returns the VideoView itself as its view, so it is the container's first
        // child.
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(R.id.container)).getChildAt(0);
        assertEquals(main.getString(R.string.api_url) + "videos/v4", shadowOf(video).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        assertEquals("Funk Carioca Mix", ChildFragmentActivity.toolbar.getTitle());
        assertFalse(MainActivity.adView.isShown());
        player.onBackPressed();
        assertTrue(player.isFinishing() && MainActivity.adView.isShown());
        // Clears the static banner and replays the player from the same intent, so that back is
        // also exercised when no banner is set.
        MainActivity.adView = null;
        Device.start(player.getIntent()).onBackPressed();
    }

    @Test
    public void choosingLightInSettingsRecreatesTheMainScreenInLight() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The main screen's settings item starts SettingsActivity for a result with request code
        // 0.
        shadowOf(main.get()).clickMenuItem(R.id.action_settings);
        IntentForResult request = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(0, request.requestCode);
        SettingsActivity settings = Device.start(request.intent);
        ((RecyclerView) settings.findViewById(R.id.recycler)).getChildAt(2).performClick();
        assertTrue(settings.isFinishing());
        // Choosing a flavour finishes the settings screen and starts a new one, where Light
        // carries the check mark.
        RecyclerView flavours = ((SettingsActivity) Device.follow()).findViewById(R.id.recycler);
        assertEquals("Light \u2713", ((TextView) flavours.getChildAt(2)).getText());
        // The result is handed to the main screen by hand, and pass then gives the main looper
        // time to act on it.
        shadowOf(main.get()).callOnActivityResult(request.requestCode, shadowOf(settings).getResultCode(), null);
        Device.pass();
        TypedValue primary = new TypedValue();
        main.get().getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(0xFF2E7D32, primary.data);
        // Rerunning the application's onCreate must still leave Light current, so the choice
        // outlives a restart.
        settings.getApplication().onCreate();
        assertEquals("Light", c_2.a().e().name);
    }

    @Test
    public void theServersAdsSettingDecidesTheStartAppInterstitial() throws Exception {
        VideoServer.ads = true;
        Robolectric.buildActivity(MainActivity.class).setup();
        Device.await(() -> MainActivity.adsEnabled);
        Robolectric.buildActivity(MainActivity.class).setup();
        // One log line from the StartAppAd stub means showAd ran once across both screens.
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
        VideoServer.ads = false;
        Robolectric.buildActivity(MainActivity.class).setup();
        // With the server's setting off, a new screen's check turns adsEnabled back off.
        Device.await(() -> !MainActivity.adsEnabled);
    }
}
