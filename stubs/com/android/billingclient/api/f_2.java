// Stand-in for the billing library's product details.
package com.android.billingclient.api;

public class f_2 {
    final String productId;
    final String productType;

    f_2(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public String toString() {
        // The library's toString gives a fuller description.
        return productType + ":" + productId;
    }
}
