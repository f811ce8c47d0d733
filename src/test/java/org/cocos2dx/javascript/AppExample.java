/*
 * Runs the whole start once, with logs streamed to standard output: launch, consent state, one
 * rewarded video, one purchase per product, then a restore of owned purchases.
 */
package org.cocos2dx.javascript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: launches AppActivity and plays the game script's part, printing the log. */
@RunWith(RobolectricTestRunner.class)
public class AppExample {
    @Test
    public void play() throws Exception {
        // Streams every Robolectric log, including bridge scripts and the billing stub's cancel
        // message.
        ShadowLog.stream = System.out;
        AppActivity activity = AdsTest.launch();
        GoogleMobileAdsConsentManager consent = GoogleMobileAdsConsentManager.getInstance(activity);
        System.out.println("Consent gathered: can request ads " + consent.canRequestAds()
                + ", privacy options required " + consent.isPrivacyOptionsRequired());
        AdMobMgr.showRewardedVideo();
        AdsTest.idle();
        // Product ids are read from the products system property, separated by commas. For
        // example, -Dproducts=coins_100,vip.monthly starts two billing flows.
        for (String id : System.getProperty("products", "").split(",")) {
            BillingClientUtils.getInstance().toGooglePay(id);
        }
        BillingClientUtils.getInstance().queryPurchasesAsync(activity);
    }
}
