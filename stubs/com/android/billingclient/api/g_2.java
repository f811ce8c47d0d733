// Stand-in for the billing library's product details query, its products and their builders.
package com.android.billingclient.api;

import java.util.List;

public class g_2 {
    List<b_2> products;

    public static a_2 a() {
        return new a_2();
    }

    public static class a_2 {
        private final g_2 params = new g_2();

        public a_2 b(List<b_2> products) {
            params.products = products;
            return this;
        }

        public g_2 a() {
            return params;
        }
    }

    public static class b_2 {
        String productId;
        String productType;

        public static a_2 a() {
            return new a_2();
        }

        public static class a_2 {
            private final b_2 product = new b_2();

            public a_2 b(String productId) {
                product.productId = productId;
                return this;
            }

            public a_2 c(String productType) {
                product.productType = productType;
                return this;
            }

            /**
             * Builds without checking the id and type, unlike the library, which throws.
             */
            public b_2 a() {
                return product;
            }
        }
    }
}
