/*
 * Drives rewarded video ads for the Cocos game through static state that all of its methods share.
 * init must store the activity first. start then gathers consent and, once ads may be requested,
 * initializes the SDK and loads an ad. showRewardedVideo presents the cached ad on the UI thread,
 * clears the cache afterwards, preloads the next ad when consent allows, and reports 1 or -1 to
 * JavaScript through sendReward.
 */
package org.cocos2dx.javascript;

import T0.c_2;
import T0.d_2;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import z0.g_2;
import z0.l_2;
import z0.m_2;
import z0.p_2;
import z0.t_2;

public class AdMobMgr {

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";// 自己的ADid！！！

    /**
     * Set through init; start, showRewardedVideo and sendReward call methods on it, so init must
     * run before any of them.
     */
    public static AppActivity activity;
    static boolean isLoading;
    /**
     * Holds the ad that is ready to show, or null when there is none. loadRewardedAd requests a
     * new ad only while this is null, and the dismissal and show-failure callbacks both reset it,
     * so each loaded ad is shown at most once.
     */
    public static c_2 rewardedAd;
    /**
     * Cleared before each show and set by the reward callback; it is read on dismissal to pick 1
     * or -1.
     */
    static boolean rewardEarned;

    private static GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    public static final String TEST_DEVICE_HASHED_ID = "TEST_DEVICE_HASHED_ID";
    private static final String TAG = "AdMobMgr";
    private static final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    public static void init(AppActivity _activity){

        activity = _activity;
    }

    private static void initializeMobileAdsSdk() {
        // Only the first caller gets false from the atomic getAndSet and goes on, so the SDK is
        // initialized and the first load is triggered at most once, even if start runs again or
        // two threads race.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        List<String> testDeviceIds = Arrays.asList(AdMobMgr.TEST_DEVICE_HASHED_ID);
        t_2 requestConfiguration =
                new t_2.a_2().b(testDeviceIds).a();
        MobileAds.c(requestConfiguration);
        new Thread(
                () -> {
                    // Initialize the Google Mobile Ads SDK on a background thread.
                    MobileAds.b(activity, initializationStatus -> {});
                    // The first load is posted to the UI thread as soon as the initialize call
                    // returns; the empty completion listener above does not hold it back.
                    activity.runOnUiThread(() -> loadRewardedAd());
                })
                .start();
    }

    static void loadRewardedAd() {
        // No request is made while an ad is cached, so calls after a successful load do nothing
        // until that ad is dismissed or fails to show.
        if (rewardedAd == null) {
            isLoading = true;
            g_2 adRequest = new g_2.a_2().g();

            c_2.b(
                    activity,
                    AD_UNIT_ID,
                    adRequest,
                    new d_2() {
                        @Override
                        public void a(m_2 loadAdError) {
                            // Handle the error.
                            Log.d(TAG, loadAdError.c());
                            // Leaves the cache empty, so showRewardedVideo keeps returning early
                            // until a later load succeeds.
                            rewardedAd = null;
                            isLoading = true;
                            Log.d(TAG,"loadAdError");
                            Log.d(TAG, loadAdError.toString());
                        }

                        @Override
                        public void b(Object ad) {
                          c((c_2) ad);
                        }

                        public void c(c_2 ad) {
                            rewardedAd = ad;
                            isLoading = false;
                            Log.d(TAG,"onAdLoaded");
                        }
                    });
        }
    }

    static void sendReward(final int reward){
        //reward: -1:  error or no reward earned    1: success
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG,"game sendReward"+reward);
                Cocos2dxJavascriptJavaBridge.evalString("window.AD.androidVideoFinish("+reward+")");
            }
        });
    }

    public static void showRewardedVideo(){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With no cached ad, the attempt only logs, and JavaScript receives no sendReward
                // call for it.
                if (rewardedAd == null) {
                    Log.d("TAG", "The rewarded ad wasn't ready yet.");
                    return;
                }
                // Reset before showing, so a reward earned on an earlier ad cannot make this one
                // report 1.
                rewardEarned = false;

                // Both b and c below clear the cache, preload the next ad when consent allows, and
                // report a result; e only logs.
                rewardedAd.c(
                        new l_2() {
                            @Override
                            public void b() {
                                // Called when ad is dismissed.
                                // Set the ad reference to null so you don't show the ad a second time.
                                rewardedAd = null;
                                Log.d(TAG,"onAdDismissedFullScreenContent");
                                // Preload the next ad
                                if (googleMobileAdsConsentManager.canRequestAds()) {
                                    loadRewardedAd();
                                }
                                // Reports 1 if the reward callback has run by the time of
                                // dismissal, and -1 otherwise.
                                sendReward(rewardEarned ? 1 : -1);
                            }

                            @Override
                            public void c(z0.b_2 adError) {
                                // Called when ad fails to show.
                                Log.d(TAG,"onAdFailedToShowFullScreenContent");
                                // Don't forget to set the ad reference to null so you
                                // don't show the ad a second time.
                                rewardedAd = null;
                                if (googleMobileAdsConsentManager.canRequestAds()) {
                                    loadRewardedAd();
                                }
                                Toast.makeText(activity,"onAdFailedToShowFullScreenContent",Toast.LENGTH_SHORT).show();
                                sendReward(-1);
                            }

                            @Override
                            public void e() {
                                // Called when ad is shown.
                                Log.d(TAG,"onAdShowedFullScreenContent");
                            }
                        });

                // The listener passed here only sets rewardEarned; the result itself is sent later
                // from the dismissal callback.
                rewardedAd.d(
                        activity,
                        new p_2() {
                            @Override
                            public void a(T0.b_2 rewardItem) {
                                Log.d(TAG,"The user earned the reward.");
                                rewardEarned = true;
                            }
                        });
            }
        });

    }

    public static void start(){
        // The consent manager is built from activity, so init must have run. The callback below
        // runs whether or not consentError is set, so the SDK still starts whenever canRequestAds
        // is true.
        Log.d(TAG, "Google Mobile Ads SDK Version: " + MobileAds.a());

        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(activity);
        googleMobileAdsConsentManager.gatherConsent(
                activity,
                consentError -> {
                    if (consentError != null) {
                        // Consent not obtained in current session.
                        Log.w(TAG, String.format("%s: %s", consentError.a(), consentError.b()));
                    }

                    if (googleMobileAdsConsentManager.canRequestAds()) {
                        initializeMobileAdsSdk();
                    }

                    if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                        // Regenerate the options menu to include a privacy setting.
                        activity.invalidateOptionsMenu();
                    }
                });
    }

}
