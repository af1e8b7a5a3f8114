// Stand-in for the AppLovin SDK's interstitial: ready once the SDK is initialised.
package com.applovin.adview;

import android.content.Context;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
    /**
     * Ready once initialised; AppLovin needs a loaded ad.
     */
    public static boolean isAdReadyToDisplay(Context context) {
        return AppLovinSdk.isInitialized();
    }

    public static void show(Context context) {
        Log.d("AppLovin", "interstitial shown");
    }
}
