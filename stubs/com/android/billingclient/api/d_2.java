// Stand-in for the billing library's billing result: 0 OK, 1 USER_CANCELED, 8 ITEM_NOT_OWNED.
package com.android.billingclient.api;

public class d_2 {
    private final int responseCode;

    d_2(int responseCode) {
        this.responseCode = responseCode;
    }

    public int b() {
        return responseCode;
    }

    @Override
    public String toString() {
        return "BillingResult{responseCode=" + responseCode + "}";
    }
}
