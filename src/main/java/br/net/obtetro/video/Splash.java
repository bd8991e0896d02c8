/*
 * Shows a launch screen that loads an interstitial ad and moves to MainActivity when the ad fails
 * to load or is closed. showAd displays the ad only if it has loaded. finish keeps the splash out
 * of the back stack.
 */
package br.net.obtetro.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ftinc.scoop.c_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash extends AppCompatActivity {

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        c_2.a().a(this);
        setContentView(R.layout.splash);

            loadAd();

    }

    private void loadAd(){

        interstitialAd=new InterstitialAd(this);
        // Passes the ad unit id to the interstitial before loadAd is called.
        interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad shows as soon as it loads, so MainActivity opens only after the user
                // closes it.
                showAd();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On a failed load the app skips the ad and continues.
                openMainActivity();
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                openMainActivity();
            }
        });
    }

    public void openMainActivity(){
        Intent main_intent = new Intent(Splash.this, MainActivity.class);
        startActivity(main_intent);
        // Finishing here means back from MainActivity does not return to the splash.
        finish();
    }

    public void showAd(){
        // This guard means nothing is shown when no ad is ready, and this method does not open
        // MainActivity in that case.
        if (interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }
    }
}
