// Stand-in for the Google Mobile Ads banner: an empty view whose loads end in no fill, told after loadAd returns.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NativeExpressAdView extends View {
    private final InterstitialAd ad;

    public NativeExpressAdView(Context context, AttributeSet attrs) { super(context, attrs); ad = new InterstitialAd(context); }
    public void setAdListener(AdListener listener) { ad.setAdListener(listener); }
    public void loadAd(AdRequest request) { ad.loadAd(request); }
}
