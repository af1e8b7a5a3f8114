// Stand-in for the AdMob SDK's interstitial: loaded on the main looper after loadAd, used up by show.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private AdListener listener = new AdListener() {};
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Calls opened and then closed at once, unlike AdMob, where closing waits for the user.
     */
    public void show() {
        loaded = false;
        Log.d("AdMob", "interstitial shown");
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
