/*
 * Robolectric tests of the rewarded video flow and the privacy menu, run against the ad, consent
 * and bridge stubs. AdMobMgr.rewardedAd is static and shared by every test, so tests that replace
 * it put their own T0.c_2 subclasses in its place and restore the loaded ad where later tests
 * would see the change. sent() reads back what reached the game's script.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** Launches AppActivity and waits for the rewarded ad that its start loads. */
    static AppActivity launch() throws InterruptedException {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Polls at most 500 times with 10 ms sleeps, about 5 seconds. If no ad arrives, launch
        // returns anyway and the callers' checks on rewardedAd fail instead.
        for (int i = 0; i < 500 && AdMobMgr.rewardedAd == null; i++) {
            Thread.sleep(10);
            // Draining the main looper lets posted work run, such as the billing stub's connection
            // callback.
            idle();
        }
        // Runs any tasks queued after the ad arrived, so callers start from an idle looper.
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The scripts that reached the game's JavaScript. */
    static String sent() {
        // The bridge stub logs each script under this tag. A list's toString gives "[a, b]", so no
        // scripts reads as "[]".
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream()
                .map(log -> log.msg).collect(Collectors.toList()).toString();
    }

    @Test
    public void startGathersConsentLoadsAdAndConnectsBilling() throws Exception {
        AppActivity activity = launch();
        assertTrue(GoogleMobileAdsConsentManager.getInstance(activity).canRequestAds());
        assertNotNull(AdMobMgr.rewardedAd);
        // Restoring purchases on a connected client shows no toast. Before connection it toasts
        // "BillingClient is not ready", as BillingTest checks.
        BillingClientUtils.getInstance().queryPurchasesAsync(activity);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardedVideoSendsRewardAndLoadsNextAd() throws Exception {
        launch();
        // Kept so the test can show that a freshly loaded ad replaced the one just shown.
        T0.c_2 shown = AdMobMgr.rewardedAd;
        AdMobMgr.showRewardedVideo();
        idle();
        assertEquals("[window.AD.androidVideoFinish(1)]", sent());
        assertNotNull(AdMobMgr.rewardedAd);
        assertNotSame(shown, AdMobMgr.rewardedAd);
    }

    @Test
    public void rewardedVideoClosedEarlySendsNoRewardAndFailedShowLoadsNextAd() throws Exception {
        launch();
        // Fires the two content callbacks that the stub's d fires but skips the reward listener,
        // as an ad closed early would.
        AdMobMgr.rewardedAd = new T0.c_2() {
            @Override
            public void d(android.app.Activity activity, z0.p_2 listener) {
                callback.e();
                callback.b();
            }
        };
        AdMobMgr.showRewardedVideo();
        idle();
        // Reports a show failure through c instead, which should toast its name and still load the
        // next ad.
        AdMobMgr.rewardedAd = new T0.c_2() {
            @Override
            public void d(android.app.Activity activity, z0.p_2 listener) {
                callback.c(new z0.b_2());
            }
        };
        AdMobMgr.showRewardedVideo();
        idle();
        // Both the early close and the failed show send -1 to the script.
        assertEquals("[window.AD.androidVideoFinish(-1), window.AD.androidVideoFinish(-1)]", sent());
        assertEquals("onAdFailedToShowFullScreenContent", ShadowToast.getTextOfLatestToast());
        assertNotNull(AdMobMgr.rewardedAd);
    }

    @Test
    public void rewardedVideoNotReadySendsNothing() throws Exception {
        launch();
        T0.c_2 loaded = AdMobMgr.rewardedAd;
        // A null ad stands for one not loaded yet. The field is shared with later tests, so the
        // loaded ad goes back before the asserts.
        AdMobMgr.rewardedAd = null;
        AdMobMgr.showRewardedVideo();
        idle();
        AdMobMgr.rewardedAd = loaded;
        assertEquals("The rewarded ad wasn't ready yet.", ShadowLog.getLogsForTag("TAG").get(0).msg);
        assertEquals("[]", sent());
    }

    @Test
    public void privacySettingsItemOpensPrivacyOptionsForm() throws Exception {
        AppActivity activity = launch();
        RoboMenu menu = new RoboMenu(activity);
        // The stub consent information turns REQUIRED once consent is updated during launch, so
        // the item is added.
        activity.onCreateOptionsMenu(menu);
        assertEquals("Privacy Settings", menu.getItem(0).getTitle().toString());
        activity.onOptionsItemSelected(menu.getItem(0));
        // The stub's privacy form is an AlertDialog, so the latest dialog shows that the form
        // opened.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
