// Stand-in for the AppLovin SDK's rewarded ad: a preload makes one ad ready on the main looper;
// show displays it, hides it and uses it up.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinIncentivizedInterstitial {
    private AppLovinAd ad;

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    public void preload(AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ad = new AppLovinAd() {};
            if (listener != null) listener.adReceived(ad);
        });
    }

    public boolean isAdReadyToDisplay() {
        return ad != null;
    }

    /**
     * Never calls the reward or playback listener, unlike AppLovin.
     */
    public void show(Context context, Object rewardListener, Object playbackListener, AppLovinAdDisplayListener listener) {
        AppLovinAd shown = ad;
        ad = null;
        listener.adDisplayed(shown);
        listener.adHidden(shown);
    }
}
