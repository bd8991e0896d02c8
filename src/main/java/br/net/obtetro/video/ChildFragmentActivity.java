/*
 * Hosts a single PlayerFragment in a child screen, applies the theme and ad setup on creation, and
 * hides the main screen's banner while it is open. The banner is restored through the static
 * MainActivity.setAdVisible when the user presses back, which also closes this activity. A
 * settings result with request code 0 and RESULT_OK recreates the activity.
 */
package br.net.obtetro.video;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import br.net.obtetro.video.fragments.PlayerFragment;

import com.ftinc.scoop.c_2;
import com.startapp.android.publish.adsCommon.AutoInterstitialPreferences;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class ChildFragmentActivity extends AppCompatActivity {

    /**
     * Static, so it outlives this activity instance and any class can reach the toolbar after
     * onCreate has assigned it.
     */
    public static Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_child);


        c_2.a().b(this);


        StartAppSDK.init(
                this,
                "YOUR_STARTAPP_APP_ID", true);

        // Passes 3 to the ad SDK as the number of activities to go between automatic
        // interstitials.
        StartAppAd.setAutoInterstitialPreferences(
                new AutoInterstitialPreferences()
                        .setActivitiesBetweenAds(3)
        );


        toolbar=findViewById(R.id.toolbar);
        // Must follow findViewById, because setSupportActionBar needs the inflated toolbar.
        setSupportActionBar(toolbar);



        // setAdVisible uses MainActivity's static adView, which is null until MainActivity has run
        // onCreate.
        showFragment(new PlayerFragment());
        MainActivity.setAdVisible(false);


    }


    public void showFragment(Fragment fragment) {


        FragmentTransaction transaction = getFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Adding a back stack entry lets a later fragment swap be undone with back, but
        // onBackPressed below finishes the whole activity anyway.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Check reset flag
        if(resultCode== RESULT_OK && requestCode==0) {
            // Rebuilds the activity so a change made in settings is applied.
            recreate();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Shows the main banner again before this activity goes away; it does nothing if
        // MainActivity has never set adView.
        MainActivity.setAdVisible(true);
        finish();

    }
}
