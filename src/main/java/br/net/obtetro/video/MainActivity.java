/*
 * Builds the main screen: it applies the theme, starts the ad SDK and a status check, loads a
 * banner into a static view and sets up a two-tab pager. The static adView, adRequest and
 * adsEnabled are shared across the app, so ChildFragmentActivity can hide or show the same banner
 * through setAdVisible. The settings menu item starts SettingsActivity with request code 0.
 * SettingsActivity returns RESULT_OK after a theme is picked, and that result makes this activity
 * recreate itself.
 */
package br.net.obtetro.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import br.net.obtetro.video.fragments.PopularFragment;
import br.net.obtetro.video.fragments.SearchFragment;
import br.net.obtetro.video.utils.StatusChecker;
import br.net.obtetro.video.utils.StatusHandler;

import butterknife.ButterKnife;

import com.ftinc.scoop.c_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.UnsupportedEncodingException;

public class MainActivity extends AppCompatActivity {

    private MainPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    /**
     * Null until onCreate assigns it, and both loadAds and setAdVisible rely on that.
     */
    public static NativeExpressAdView adView;
    public static AdRequest adRequest;
    /**
     * Starts false and is changed only by the StatusChecker callback in onCreate.
     */
    public static boolean adsEnabled = false;


    /**
     * Keeps only the text before the first '=' and decodes it as Base64 without padding, so for
     * "X=Y" only X is decoded. If the UTF-8 charset is unsupported, the exception is printed and
     * null is returned.
     */
    public static String decodeBase64(String str){

        String[] parts = str.split("=");

        String t = null;
        try {
            byte[] b = Base64.decode(parts[0], Base64.NO_PADDING);
            t = new String(b, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return t;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        c_2.a().a(this);

        setContentView(R.layout.activity_main);


        ButterKnife.bind(this);



        c_2.a().b(this);



        StartAppSDK.init(
                this,
                "YOUR_STARTAPP_APP_ID", true);





        StatusChecker statusChecker = new StatusChecker(this);
        // The callback stores the result in the static adsEnabled field.
        statusChecker.check(new StatusChecker.Callback() {
            @Override
            public void onResult(Boolean ads) {
                adsEnabled = ads;
            }
        });

        // Reads adsEnabled right after check returns, so handle runs only if the flag is already
        // true at this point.
        if(adsEnabled){
            StatusHandler.handle(this);
        }








        // This must happen before loadAds, which dereferences adView without a null check.
        adView = findViewById(R.id.adView);

        loadAds();

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());

        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);




        setAdVisible(true);
    }

    /**
     * Static, so ChildFragmentActivity can toggle the banner. Does nothing until
     * MainActivity.onCreate has set adView.
     */
    public static void setAdVisible(boolean visible){
        if(adView==null){
            return;
        }

        if(visible){
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * Precondition: adView is non-null. The listener shows the banner once an ad arrives and hides
     * it on failure, so the view's final visibility follows the load result.
     */
    public static void loadAds(){
        adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        adView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                Log.d("ADS", "onAdLoaded()");
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("ADS", "onAdFailedToLoad");
                adView.setVisibility(View.GONE);
                super.onAdFailedToLoad(errorCode);
            }


        });


        adView.loadAd(adRequest);
    }

    /**
     * Supplies the two tab pages; setupWithViewPager takes each tab label from getPageTitle.
     */
    public class MainPagerAdapter extends FragmentPagerAdapter {


        public MainPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            Fragment f;
            // Each fragment gets a 1-based index, so position 0 passes 1 to SearchFragment and
            // position 1 passes 2 to PopularFragment.
            switch (position) {
                case 0:
                    f = SearchFragment.newInstance(position + 1);
                    break;

                case 1:
                    f = PopularFragment.newInstance(position + 1);
                    break;
                default:
                    f = PopularFragment.newInstance(position + 1);
            }

            return f;

        }

        @Override
        public int getCount() {
            // With a count of 2, the pager requests only positions 0 and 1, so the default branch
            // in getItem is not reached.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Remains null for any position other than 0 or 1.
            String title = null;
            switch (position) {
                case 0:
                    title = "Search";
                    break;
                case 1:
                    title = "HOT MUSIC";
                    break;
            }

            return title;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Check reset flag
        if(resultCode== RESULT_OK && requestCode==0) {
            // A result with request code 0 and RESULT_OK rebuilds the screen, so a theme chosen in
            // settings takes effect.
            recreate();
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        boolean ret = true;
        if(id == R.id.action_settings) {
            Intent intent = new Intent(this, SettingsActivity.class);
            // Request code 0 is what onActivityResult checks before it recreates.
            startActivityForResult(intent, 0);
        } else {
            ret = super.onOptionsItemSelected(item);
        }

        return ret;
    }

}
