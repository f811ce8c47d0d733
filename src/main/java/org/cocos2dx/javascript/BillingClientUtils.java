/*
 * Wraps a single billing client for the Cocos activity, held in a lazily created singleton.
 * initgooglePlay must run first: it keeps the activity, builds the client with
 * purchasesUpdatedListener, and calls g with a listener that only logs. toGooglePay looks up one
 * in-app product by ID and calls c with the first match, while queryPurchasesAsync fetches
 * purchases of type "subs". Purchases from both paths go to handlePurchase, which submits a
 * request built from each one and, when the result reports 0, emits googlePayResult to JavaScript
 * on the GL thread.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.d_2;

import j0.b_2;
import j0.c_2;
import j0.e_2;
import j0.f_2;
import j0.g_2;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class BillingClientUtils {
    private static BillingClientUtils instance;

    private String TAG = "BillingClientUtils";

    /**
     * Returns the same instance on every call and creates it on the first one; the client and
     * activity live on it, so all callers share them.
     */
    public static BillingClientUtils getInstance() {
        if (instance == null) {
            instance = new BillingClientUtils();
        }
        return instance;
    }

    /**
     * Stays null until initgooglePlay runs; handlePurchase, queryPurchasesAsync and toGooglePay
     * each skip their work while it is null.
     */
    private a_2 billingClient;

    /**
     * Set by initgooglePlay; it is used to post the JavaScript event to the GL thread and to start
     * the purchase flow, so it must be set before any purchase result arrives.
     */
    Cocos2dxActivity mainActivity;

    public void handlePurchase(final Purchase purchase) {
        b_2 consumeParams =
                b_2.b()
                        .b(purchase.b())
                        .a();

        c_2 consumeListener = new c_2() {
            @Override
            public void a(d_2 billingResult, String purchaseToken) {
                // Only a result whose b() is 0 notifies the game; any other outcome is dropped
                // without a message to JavaScript.
                if (billingResult.b() == 0) {

                    Log.e(TAG, "getSignature: "+purchase.c());
                    Log.e(TAG, "getSignature: "+purchase.c());

                    mainActivity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            // Emits the event with no arguments, so the game learns that a
                            // purchase finished but not which product it was.
                            Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit(\"googlePayResult\")");
                        }
                    });
                }
            }
        };

        if (billingClient != null) {
            billingClient.a(consumeParams, consumeListener);
        }
    }

    /**
     * A null list or a nonzero result is ignored; otherwise each purchase is handled on its own,
     * so two purchases lead to two requests and up to two googlePayResult events.
     */
    public f_2 purchasesUpdatedListener = new f_2() {
        @Override
        public void a(d_2 billingResult, List purchases) {
            if (billingResult.b() == 0
                    && purchases != null) {
                for (Purchase purchase : (List<Purchase>) purchases) {
                    handlePurchase(purchase);

                    Log.e(TAG, "getSignature: "+purchase.c());
                    Log.e(TAG, "getSignature: "+purchase.c());
                }
            }
        }

    };

    /**
     * Repeat calls refresh mainActivity but keep the first client, because a client is built only
     * while billingClient is null.
     */
    public void initgooglePlay(Cocos2dxActivity mainActivity){
        this.mainActivity = mainActivity;
        if(billingClient == null){

            billingClient =  a_2.d(mainActivity)
                    .d(purchasesUpdatedListener)
                    .b()
                    .a();
            if(billingClient != null){
                billingClient.g(new j0.a_2() {
                    @Override
                    public void a(d_2 billingResult) {
                        Log.e(TAG, "initgooglePlay: "+billingResult.toString() );
                    }
                    @Override
                    public void b() {
                    }
                });
            }
        }
    }

    public void queryPurchasesAsync(Activity activity) {

        if(billingClient == null){
            Log.e(TAG, "billingClient == null" );
            return;
        }

        // Stops with a toast when b() returns true; the query runs only when it returns false.
        if(billingClient.b()) {
            Toast.makeText(activity, "BillingClient is not ready", Toast.LENGTH_SHORT).show();

            Log.e(TAG, "BillingClient is not ready");
            return;
        }

        // BillingClient 已经准备好。现在可以执行支付操作。
        Log.e(TAG, "BillingClient is ready" );

        // Asks only for the "subs" type, while toGooglePay requests "inapp" products.
        g_2 params = g_2.a()
                .b("subs")
                .a();

        billingClient.f(params, new e_2() {
            @Override
            public void a(d_2 billingResult, List purchases) {
                Log.e(TAG, "queryPurchasesAsync BillingResult: " + billingResult.toString() + "      " + purchases.size());

                // A nonzero result or an empty list leaves nothing to handle; every returned
                // purchase is passed to handlePurchase.
                if(billingResult.b() == 0 && purchases.size() > 0){
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        handlePurchase(purchase);
                    }
                }
            }
        });
    }

    public void toGooglePay(String productId) {

        // A one-item list holding the given ID with type "inapp".
        List<com.android.billingclient.api.g_2.b_2> productList = new ArrayList<>();
        productList.add(
                com.android.billingclient.api.g_2.b_2.a()
        .b(productId)
        .c("inapp").a());

        com.android.billingclient.api.g_2  queryProductDetailsParams = com.android.billingclient.api.g_2
                .a()
                .b(productList)
                .a();



        if(billingClient != null) {

            billingClient.e(queryProductDetailsParams,new j0.d_2() {
                @Override
                public void a(d_2 billingResult, List productDetailsList) {

                    Log.e(TAG, "onProductDetailsResponse: billingResult " + billingResult.toString());
                    Log.e(TAG, "productDetailsList: " + productDetailsList.toString());

                    // Only the first returned entry is used; an empty list means the ID matched
                    // nothing, which is reported with a toast and a log.
                    if(productDetailsList.size() > 0 ){
                        com.android.billingclient.api.f_2 productDetails = (com.android.billingclient.api.f_2) productDetailsList.get(0);

                        List<com.android.billingclient.api.c_2.b_2> productDetailsParamsList = new ArrayList<>();

                        productDetailsParamsList.add(
                                com.android.billingclient.api.c_2.b_2.a()
                                        .b(productDetails)
                                        .a());

                        com.android.billingclient.api.c_2 billingFlowParams = com.android.billingclient.api.c_2.a()
                                .b(productDetailsParamsList)
                                .a();

                        // Runs against mainActivity; its outcome is not read here, and purchases
                        // reach handlePurchase through purchasesUpdatedListener.
                        billingClient.c( mainActivity, billingFlowParams);

                    }else {
                        Toast.makeText(mainActivity, "商品ID无效", Toast.LENGTH_SHORT).show();

                        Log.e(TAG, "productId 商品ID无效 ");
                    }
                }
            });
        }else{
            Log.e(TAG, "billingClient == null  ");
        }
    }
}
