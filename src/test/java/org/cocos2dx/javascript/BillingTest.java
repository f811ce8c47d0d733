/*
 * Billing tests against the billing client stub, whose static paid flag and owned list decide
 * every store answer. Both are static and outlive each test, so unpaid() resets them after every
 * test. Each successful path should emit exactly one googlePayResult event to the script.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * What sent() returns when exactly one payment result event reached the script.
     */
    private static final String PAY_RESULT = "[cc.game.emit(\"googlePayResult\")]";

    /**
     * The same singleton that AppActivity set up during launch.
     */
    private final BillingClientUtils billing = BillingClientUtils.getInstance();

    @After
    public void unpaid() {
        a_2.paid = false;
        a_2.owned.clear();
    }

    @Test
    public void paidPurchaseIsConsumedAndReported() throws Exception {
        AdsTest.launch();
        // With paid set, the stub's billing flow adds the purchase to owned and returns it with
        // code 0.
        a_2.paid = true;
        billing.toGooglePay("coins_100");
        assertEquals(PAY_RESULT, AdsTest.sent());
    }

    @Test
    public void ownedSubscriptionIsRestoredAndReported() throws Exception {
        AppActivity activity = AdsTest.launch();
        // The stub's purchase query returns owned purchases whose type matches the one asked for,
        // here "subs".
        a_2.owned.add(new Purchase("subs", "vip.monthly"));
        billing.queryPurchasesAsync(activity);
        assertEquals(PAY_RESULT, AdsTest.sent());
    }

    @Test
    public void unpaidFlowReportsNothing() throws Exception {
        AdsTest.launch();
        billing.toGooglePay("coins_100");
        assertEquals("[]", AdsTest.sent());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownProductIdShowsToast() throws Exception {
        AdsTest.launch();
        // The space and capitals fail the stub's id pattern [a-z0-9][a-z0-9_.]*, so no product
        // details come back.
        billing.toGooglePay("Coins 100");
        assertEquals("商品ID无效", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restoreBeforeConnectionShowsNotReady() throws Exception {
        AppActivity activity = AdsTest.launch();
        // A fresh instance rather than the singleton. Its connection is posted to the main looper,
        // which is not idled before the query, so the client is still not connected.
        BillingClientUtils early = new BillingClientUtils();
        early.initgooglePlay(activity);
        early.queryPurchasesAsync(activity);
        assertEquals("BillingClient is not ready", ShadowToast.getTextOfLatestToast());
    }
}
