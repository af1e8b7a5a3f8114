// Stand-in for the Unity Ads SDK: show plays the default placement to the end.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError {}

    private static final String PLACEMENT = "rewardedVideo";
    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsReady(PLACEMENT));
    }

    /**
     * Reports COMPLETED at once, while real Unity Ads finishes only after the ad plays.
     */
    public static void show(Activity activity) {
        listener.onUnityAdsStart(PLACEMENT);
        listener.onUnityAdsFinish(PLACEMENT, FinishState.COMPLETED);
    }
}
