// Stand-in for the AdMob SDK's banner view: a load completes on the main looper and reports onAdLoaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    private AdListener listener = new AdListener() {};

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void setAdSize(AdSize adSize) {}

    public void setAdUnitId(String adUnitId) {}

    public void loadAd(AdRequest request) {
        // Never fails to load, unlike AdMob.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded());
    }
}
