// Stand-in for the billing library's client: the store of this device, which answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    /** The purchases this device owns, the same for all clients. */
    public static final List<Purchase> owned = new ArrayList<>();
    /** False: every billing flow is cancelled. Only tests set it. */
    public static boolean paid;

    private j0.f_2 purchasesUpdatedListener;
    private boolean connected;

    public static a_3 d(Context context) {
        return new a_3();
    }

    public static class a_3 {
        private final a_2 client = new a_2();

        public a_3 d(j0.f_2 purchasesUpdatedListener) {
            client.purchasesUpdatedListener = purchasesUpdatedListener;
            return this;
        }

        public a_3 b() {
            return this;
        }

        public a_2 a() {
            return client;
        }
    }

    public void g(j0.a_2 listener) {
        // Always succeeds on the next looper pass, unlike the library, which binds to the store.
        new Handler(Looper.getMainLooper()).post(() -> {
            connected = true;
            listener.a(new d_2(0));
        });
    }

    public boolean b() {
        return !connected;
    }

    public void e(g_2 params, j0.d_2 listener) {
        List<f_2> details = new ArrayList<>();
        for (g_2.b_2 product : params.products) {
            // The pattern stands in for the store catalog.
            if (product.productId.matches("[a-z0-9][a-z0-9_.]*")) {
                details.add(new f_2(product.productId, product.productType));
            }
        }
        listener.a(new d_2(0), details);
    }

    public void c(Activity activity, c_2 flow) {
        // No purchase screen: only the static paid flag decides.
        if (!paid) {
            Log.d("BillingClient", "billing flow cancelled: the store answers unpaid");
            purchasesUpdatedListener.a(new d_2(1), null);
            return;
        }
        List<Purchase> purchases = new ArrayList<>();
        for (c_2.b_2 product : flow.products) {
            purchases.add(new Purchase(product.productDetails.productType, product.productDetails.productId));
        }
        owned.addAll(purchases);
        purchasesUpdatedListener.a(new d_2(0), purchases);
    }

    public void a(j0.b_2 params, j0.c_2 listener) {
        boolean consumed = owned.removeIf(purchase -> purchase.b().equals(params.purchaseToken));
        listener.a(new d_2(consumed ? 0 : 8), params.purchaseToken);
    }

    public void f(j0.g_2 params, j0.e_2 listener) {
        List<Purchase> purchases = new ArrayList<>();
        for (Purchase purchase : owned) {
            if (purchase.productType.equals(params.productType)) {
                purchases.add(purchase);
            }
        }
        listener.a(new d_2(0), purchases);
    }
}
