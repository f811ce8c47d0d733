// Stand-in for the billing library's purchase: its token and signature are made for it.
package com.android.billingclient.api;

import java.util.UUID;

public class Purchase {
    final String productType;
    private final String purchaseToken = UUID.randomUUID().toString();
    private final String signature;

    public Purchase(String productType, String productId) {
        this.productType = productType;
        signature = Integer.toHexString((productId + purchaseToken).hashCode());
    }

    public String b() {
        return purchaseToken;
    }

    public String c() {
        return signature;
    }
}
