/*
 * Robolectric tests drive AdAllMakes through the static instance of the latest created activity.
 * Every ad stub finishes its loads on the main looper, and a shadow records the native reward
 * calls in one shared list. Most tests call a show method twice, then idle the looper and call it
 * again. This checks that a show uses up the ad that start-up loaded, that the next ad is not
 * ready until the posted load runs, and which reward type each network reports.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.vungle.publisher.VunglePub;

import org.cocos2dx.nativegame.ShadowAdAllMakes;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdAllMakesTest {
    /**
     * This is the shadow's static list, shared by all tests and activities, so it is cleared
     * before each test; entries keep the order of the RewardTypeCall calls.
     */
    private final List<Integer> rewards = ShadowAdAllMakes.rewards;
    private AppActivity activity;
    private AdAllMakes ads;

    @Before
    public void start() {
        // The first show calls below succeed, so the tests rely on the loads posted during this
        // start-up having already run.
        activity = Robolectric.setupActivity(AppActivity.class);
        ads = AppActivity.adAllMakes;
        rewards.clear();
    }

    /**
     * Runs every task posted to the main looper, which is where the stubs complete their loads and
     * fire the load callbacks.
     */
    private static void loadsComplete() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts only entries under this tag whose message matches exactly; the interstitial stubs log
     * one such line for each show.
     */
    private static long logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(message)).count();
    }

    /**
     * Assumes the content view's first child is a container whose first child is the banner, which
     * is the layout AppActivityTest checks.
     */
    private static View banner(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void bannerHideHidesTheShownBannerAndOneThatLoadsLater() {
        ads.Banner_Hide();
        assertEquals(View.GONE, banner(activity).getVisibility());

        // The second activity replaces AppActivity.adAllMakes, so Banner_Hide runs on its instance
        // before its banner load has run; after the load completes, the banner must still be GONE.
        AppActivity loading = Robolectric.buildActivity(AppActivity.class).create().get();
        AppActivity.adAllMakes.Banner_Hide();
        loadsComplete();
        assertEquals(View.GONE, banner(loading).getVisibility());
    }

    @Test
    public void admobInterstitialShowsWhenLoadedAndTheNextLoadsAfterItCloses() {
        ads.Show_Admob_noReward();
        // The first call used the interstitial loaded at start-up and the stub marked it not
        // loaded, so this call shows nothing and only one log line exists.
        ads.Show_Admob_noReward();
        assertEquals(1, logged("AdMob", "interstitial shown"));
        loadsComplete();
        ads.Show_Admob_noReward();
        assertEquals(2, logged("AdMob", "interstitial shown"));
    }

    @Test
    public void admobRewardedGivesType3OncePerLoadedAd() {
        ads.Show_Admob_Reward();
        assertFalse(ads.m_bIsRewardAdmob);
        // m_bIsRewardAdmob is false after the first show, so this second call gives no reward:
        // rewards stays [3].
        ads.Show_Admob_Reward();
        assertEquals(Arrays.asList(3), rewards);
        // Once the posted load runs, the flag is true again, so the next show adds a second 3.
        loadsComplete();
        assertTrue(ads.m_bIsRewardAdmob);
        ads.Show_Admob_Reward();
        assertEquals(Arrays.asList(3, 3), rewards);
    }

    @Test
    public void unityRewardsAFinishedOrErroredRewardedVideoOnly() throws Exception {
        ads.Show_Unity_ADs();
        assertEquals(Arrays.asList(4), rewards);

        // The listener is read by reflection so the test can send finish states and placements
        // that the UnityAds stub never sends, because its show always reports rewardedVideo
        // COMPLETED.
        Field field = AdAllMakes.class.getDeclaredField("unityAdsListener");
        field.setAccessible(true);
        IUnityAdsListener listener = (IUnityAdsListener) field.get(ads);
        // A skipped rewardedVideo and any state for another placement add nothing.
        listener.onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.SKIPPED);
        listener.onUnityAdsFinish("video", UnityAds.FinishState.COMPLETED);
        assertEquals(Arrays.asList(4), rewards);
        // ERROR on rewardedVideo still rewards, which makes the list [4, 4].
        listener.onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.ERROR);
        assertEquals(Arrays.asList(4, 4), rewards);
    }

    @Test
    public void appLovinInterstitialShowsWhenReady() {
        // The AppLovin stub is ready as soon as the SDK is initialised, so one call logs one show
        // without idling.
        ads.playNoRewardAD_AppLovin();
        assertEquals(1, logged("AppLovin", "interstitial shown"));
    }

    @Test
    public void appLovinRewardedGivesType2AndPreloadsTheNext() {
        ads.playRewarded_AppLovin();
        ads.playRewarded_AppLovin();
        assertEquals(Arrays.asList(2), rewards);
        // The second call finds no ad ready and logs exactly this line under that tag, so rewards
        // stays [2].
        assertEquals(1, logged("AppLovin isAdReady", "AppLovin false"));
        loadsComplete();
        ads.playRewarded_AppLovin();
        assertEquals(Arrays.asList(2, 2), rewards);
    }

    @Test
    public void vungleNoRewardPlaysItsPlacementWithoutReward() {
        // Only the non-rewarded placement is used up; the rewarded one stays playable, no reward
        // is recorded, and the used placement is playable again after the looper runs.
        ads.ShowVangle_NoReward();
        assertFalse(VunglePub.getInstance().isAdPlayable("YOUR_VUNGLE_PLACEMENT_ID"));
        assertTrue(VunglePub.getInstance().isAdPlayable("YOUR_VUNGLE_REWARDED_PLACEMENT_ID"));
        assertEquals(Arrays.asList(), rewards);
        loadsComplete();
        assertTrue(VunglePub.getInstance().isAdPlayable("YOUR_VUNGLE_PLACEMENT_ID"));
    }

    @Test
    public void vungleRewardGivesType1AndTheNextLoadsAfterItEnds() {
        ads.ShowVangle_Reward();
        ads.ShowVangle_Reward();
        assertEquals(Arrays.asList(1), rewards);
        // After the posted reload runs, a third call rewards again, which makes the list [1, 1].
        loadsComplete();
        ads.ShowVangle_Reward();
        assertEquals(Arrays.asList(1, 1), rewards);
    }
}
