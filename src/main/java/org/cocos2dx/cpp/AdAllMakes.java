/*
 * Wraps four ad networks (AdMob, Unity Ads, Vungle and AppLovin) behind one object, and reports
 * rewards back through the native RewardTypeCall with one code per network: 1 Vungle, 2 AppLovin,
 * 3 AdMob, 4 Unity Ads. Init_Ads must run first because it stores the activity that every other
 * method uses. After it, init_Vungle and init_AppLovin set up their own networks. Most show
 * methods first check that an ad is ready. The AdMob interstitial and rewarded ads, Vungle, and
 * the AppLovin rewarded ad each load a new ad after one ends. The AdMob banner sits in an overlay
 * layout and is made visible only while m_bIsBannerShow is true.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.vungle.publisher.VungleAdEventListener;
import com.vungle.publisher.VungleInitListener;
import com.vungle.publisher.VunglePub;

/**
 * Implementing RewardedVideoAdListener lets this same object receive the AdMob rewarded-video
 * callbacks once Init_Ads registers it.
 */
public class AdAllMakes implements RewardedVideoAdListener {

   /**
    * Created in Init_Ads, so Show_Admob_noReward and Show_Admob_Reward would dereference null if
    * called before it.
    */
   private InterstitialAd 			mInterstitialAd;
   private RewardedVideoAd 			mRewardedVideoAd;
   /**
    * Set only by init_AppLovin; playRewarded_AppLovin dereferences it without a null check, so
    * init_AppLovin must run first.
    */
   AppLovinIncentivizedInterstitial myIncent;


    /**
     * Registered by init_Vungle through clearAndSetEventListeners; it handles the events of both
     * Vungle placements.
     */
    private final VungleAdEventListener vungleListener = new VungleAdEventListener() {
                @Override
                public void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                    Log.d("Vungle onAdEnd", "Vungle onAdEnd");
                    // Requests the next ad for the placement that just ended, so a later
                    // isAdPlayable check can succeed again.
                    vunglePub.loadAd(placementReferenceId);
                    // The reward depends only on which placement ended; wasSuccessfulView and
                    // wasCallToActionClicked are not read, and compareTo returning 0 means the IDs
                    // are equal.
                    if (placementReferenceId.compareTo("YOUR_VUNGLE_REWARDED_PLACEMENT_ID") == 0)
                        RewardTypeCall(1);
                }

                @Override
                public void onAdStart(String placementReferenceId) {
                    Log.d("Vungle onAdStart", "Vungle onAdStart");
                }
                @Override
                public void onUnableToPlayAd(String placementReferenceId, String reason) {
                    Log.d("Vungle onUnableToPlayAd", "Vungle onUnableToPlayAd");
                }
                @Override
                public void onAdAvailabilityUpdate(String placementReferenceId, boolean isAdAvailable) {
                    Log.d("Vungle onUpdate", "Vungle onAdAvailabilityUpdate");
        }
    };

    /**
     * One shared Vungle instance, used by the listener above, init_Vungle and both Vungle show
     * methods.
     */
    final VunglePub vunglePub = VunglePub.getInstance();
    private final UnityAdsListener unityAdsListener= new UnityAdsListener();
   private 		 AdView 	adView	= null;
   private 		 Activity 	m_Activity = null;
    /**
     * Starts true; within this class only Banner_Hide changes it, to false, after which a later
     * banner load stays hidden.
     */
    public 		 boolean 	m_bIsBannerShow = true;
	/**
	 * True after an AdMob rewarded ad loads and false right after one is shown; it starts true
	 * before any load.
	 */
	public        boolean  	m_bIsRewardAdmob= true;

    private class UnityAdsListener implements IUnityAdsListener {
    @Override
        public void onUnityAdsReady(String s) {
      }
    @Override
        public void onUnityAdsStart(String s) {
        }
    @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            Log.d("UnityAds played", "UnityAds Finish : " + s);
            // Any finish state except SKIPPED counts, but only for the placement named
            // rewardedVideo; other placements never send code 4.
            if (finishState != UnityAds.FinishState.SKIPPED && s.equals("rewardedVideo")) {
                RewardTypeCall(4);
            }
        }
    @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

    /**
     * Stores the activity for every other method, then sets up Unity Ads, the AdMob banner,
     * interstitial and rewarded ads, starting a load for each AdMob ad.
     */
    public void Init_Ads(Activity activity) {
        m_Activity = activity;

        //--Unityads ---- ------------
        UnityAds.initialize(m_Activity, "YOUR_UNITY_GAME_ID", unityAdsListener);//CUSTOM THIS

        //--Admob
        MobileAds.initialize(m_Activity, "");//CUSTOM THIS
        // The banner starts GONE so nothing shows until onAdLoaded decides, based on
        // m_bIsBannerShow.
        adView =  new AdView(m_Activity);
        adView.setVisibility(View.GONE);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed(){
                Log.d("Admob Banner", "onAdClosed ");
            }

            @Override
            public  void onAdFailedToLoad(int errorCode) {
                Log.d("Admob Banner", "onAdFailedToLoad");
            }

            @Override
            public  void onAdLeftApplication() {
                Log.d("Admob Banner", "onAdLeftApplication");
            }

            @Override
            public  void onAdLoaded() {
                Log.d("Admob Banner", "onAdLoaded + " + m_bIsBannerShow);
                // If Banner_Hide ran before the load finished, the flag is false and the banner
                // stays hidden.
                if(m_bIsBannerShow)
                    adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdOpened(){
                Log.d("Admob Banner", "onAdOpened");
            }
        });

        // Spans the full screen width at a fixed height of 50 dp.
        adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 50));
        adView.setAdUnitId("");//CUSTOM THIS

        AdRequest adRequest1 = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();


        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // The view is placed in the layout before its first load, so onAdLoaded only has to flip
        // its visibility.
        addToRootView(m_Activity, adView, "bottom");
        adView.loadAd(adRequestBuilder.build());

        // The interstitial is loaded once here; later loads happen only in onAdClosed below.
        mInterstitialAd = new InterstitialAd(m_Activity);
        mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");//CUSTOM THIS
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reloads after each close so the next Show_Admob_noReward finds a loaded ad.
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }
        });


        // Use an activity context to get the rewarded video instance.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(m_Activity);
        // Ties the rewarded ad to this object's onRewarded and onRewardedVideoAdClosed, which send
        // the reward and reload.
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

    }

    //-------- Vungle
    public void init_Vungle() {

        // Declares both placements, the plain one and the rewarded one, at init; only IDs listed
        // here are loaded in onSuccess.
        vunglePub.init(m_Activity, "YOUR_VUNGLE_APP_ID", new String[]{"YOUR_VUNGLE_PLACEMENT_ID", "YOUR_VUNGLE_REWARDED_PLACEMENT_ID"}, new VungleInitListener() {
            @Override
            public void onSuccess() {
                Log.d("Vungle Succese", "Vungle Succese");
                // Turns sound on in the global config that both Vungle show methods pass to
                // playAd.
                vunglePub.getGlobalAdConfig().setSoundEnabled(true);
                vunglePub.loadAd("YOUR_VUNGLE_PLACEMENT_ID");
                vunglePub.loadAd("YOUR_VUNGLE_REWARDED_PLACEMENT_ID");
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.d("Vungle Fail", "Vungle Fail");
            }
        });

        // Replaces any listeners set earlier with vungleListener, so calling init_Vungle twice
        // does not duplicate reward callbacks.
        vunglePub.clearAndSetEventListeners(vungleListener);
    }

    //****************** Unity ADS
    public void Show_Unity_ADs(){
        UnityAds.show(m_Activity);
    }

    //*****************AppLovin


    public void init_AppLovin(Activity activity){
        // The SDK is set up with the activity argument, while the ad calls below use m_Activity,
        // so Init_Ads must already have run.
        AppLovinSdk.initializeSdk(activity);

        AppLovinInterstitialAd.isAdReadyToDisplay(m_Activity);
        myIncent = AppLovinIncentivizedInterstitial.create( m_Activity );
        myIncent.isAdReadyToDisplay();


        // Preloads the first rewarded ad; the listener only logs whether one arrived.
        myIncent.preload(new AppLovinAdLoadListener()
        {
            public void adReceived(AppLovinAd ad)
            {
                Log.d("AppLovin isAdReady", "AppLovin adReceived");
            }
            // This method is called when no ads are available
            public void failedToReceiveAd(int errorCode)
            {
                Log.d("AppLovin isAdReady", "AppLovin failedToReceiveAd");
            }
        });
    }

    public void playNoRewardAD_AppLovin() {
        // Shows an interstitial only if one is ready; otherwise the call does nothing.
        if (AppLovinInterstitialAd.isAdReadyToDisplay( m_Activity )) {
            AppLovinInterstitialAd.show(m_Activity);
        }
    }

    public void playRewarded_AppLovin() {
        if(myIncent.isAdReadyToDisplay() ) {
           myIncent.show(m_Activity, null, null, new AppLovinAdDisplayListener() {
                                public void adDisplayed(AppLovinAd ad){
                                    Log.d("AppLovin adDisplayed", "AppLovin adDisplayed");
                                    // Code 2 is sent as soon as the ad is displayed, not when it
                                    // is watched to the end.
                                    RewardTypeCall(2);
                                }

                                public void adHidden(AppLovinAd ad){
                                    // Starts loading the next rewarded ad without a listener once
                                    // the current one is dismissed.
                                    myIncent.preload(null);
                                    Log.d("AppLovin adHidden", "AppLovin adHidden");
                            }
                      });
        } else {
            Log.d("AppLovin isAdReady", "AppLovin false");
        }

    }

    //****************AdMob Reward


    @Override
    public void onRewardedVideoAdLoaded() {
        m_bIsRewardAdmob=true;
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Loads the next rewarded ad after each close so Show_Admob_Reward can play again.
        loadRewardedVideoAd();
        Log.d("Admob reward","onRewardedVideoAdClosed");
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The AdMob SDK calls this when the user earns the reward; the RewardItem's type and
        // amount are not passed on.
        RewardTypeCall(3);
        Log.d("Admob reward","onRewarded");
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }


    /**
     * Adds a new full-screen RelativeLayout over the activity's content on each call and places
     * the view inside it by a named position.
     */
    static private void addToRootView(final Activity activity, final View view, String position) {
        RelativeLayout containerView = new RelativeLayout(activity);
        activity.addContentView(containerView,
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Matching ignores case, so "Bottom" behaves like "bottom": aligned to the parent's bottom
        // and centred horizontally.
        if ("top".equalsIgnoreCase(position)) {
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if ("bottom".equalsIgnoreCase(position)) {
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if ("right".equalsIgnoreCase(position)) {
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            relativeLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        } else if ("left".equalsIgnoreCase(position)) {
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            relativeLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        } else if ("center".equalsIgnoreCase(position)) {
            relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            if ("top_left".equalsIgnoreCase(position) || "left_top".equalsIgnoreCase(position)) {
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

            } else if ("top_right".equalsIgnoreCase(position) || "right_top".equalsIgnoreCase(position)) {
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            } else if ("bottom_left".equalsIgnoreCase(position) || "left_bottom".equalsIgnoreCase(position)) {
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            } else if ("bottom_right".equalsIgnoreCase(position) || "right_bottom".equalsIgnoreCase(position)) {
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            } else {
                // Any unmatched name, including null (equalsIgnoreCase(null) returns false), falls
                // back to top centre.
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        }
        containerView.addView(view, relativeLayoutParams);
        containerView.setFocusable(false);
    }

    /**
     * Shared by Init_Ads and onRewardedVideoAdClosed, so every load uses the same unit ID and a
     * plain request.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("YOUR_ADMOB_REWARDED_UNIT_ID",//CUSTOM THIS
                new AdRequest.Builder().build());
    }

    //---------------- CALL  Admob show rewarder----------------------------

    public void Show_Admob_Reward(){
		 // Runs on the UI thread; if no ad is loaded yet, nothing is shown and the flag stays as
		 // it was.
		 m_Activity.runOnUiThread(new Runnable() {
            public void run() {
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
					// Cleared after show so the flag reads true again only once
					// onRewardedVideoAdLoaded reports a new ad.
					m_bIsRewardAdmob=false;
                }
            }
        });
    }

    //---------------- CALL  Admob show no rewarder----------------------------

    public void Show_Admob_noReward(){
        m_Activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Skips silently when the interstitial is still loading, for example right after
                // Init_Ads or right after a close.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }



    /**
     * Implemented in native code, which receives one code per network: 1 Vungle, 2 AppLovin, 3
     * AdMob, 4 Unity Ads.
     */
    public static native void RewardTypeCall(int rewardType);
//------------------ Banner hide------------------

    public void Banner_Hide(){
        // Without this check, a call before Init_Ads would throw; after it, m_Activity is also
        // set.
        if(adView != null){
           m_Activity.runOnUiThread(new Runnable() {
                public void run() {
                    adView.setVisibility(View.GONE);
                    // Setting the flag also stops a banner that finishes loading later from being
                    // made visible.
                    m_bIsBannerShow =false;
                }
            });
        }
    }

  //-------- Vungle call

    public void ShowVangle_NoReward(){
        // Each Vungle show method plays its own placement, and neither one raises a reward
        // itself; only onAdEnd can, for the rewarded placement.
        if(vunglePub.isAdPlayable("YOUR_VUNGLE_PLACEMENT_ID")){
            vunglePub.playAd("YOUR_VUNGLE_PLACEMENT_ID",vunglePub.getGlobalAdConfig());
        }
    }

    /**
     * Does nothing if no rewarded ad is playable; the reward arrives later through
     * vungleListener.onAdEnd.
     */
    public void ShowVangle_Reward(){
        if(vunglePub.isAdPlayable("YOUR_VUNGLE_REWARDED_PLACEMENT_ID")){
            vunglePub.playAd("YOUR_VUNGLE_REWARDED_PLACEMENT_ID",vunglePub.getGlobalAdConfig());
        }
    }

}
