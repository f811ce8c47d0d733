// Stand-in for the billing library's billing flow parameters, their product details and builders.
package com.android.billingclient.api;

import java.util.List;

public class c_2 {
    List<b_2> products;

    public static a_2 a() {
        return new a_2();
    }

    public static class a_2 {
        private final c_2 params = new c_2();

        public a_2 b(List<b_2> products) {
            params.products = products;
            return this;
        }

        /**
         * Returns one shared, unchecked object; the library builds a new one and rejects missing
         * products.
         */
        public c_2 a() {
            return params;
        }
    }

    public static class b_2 {
        f_2 productDetails;

        public static a_2 a() {
            return new a_2();
        }

        public static class a_2 {
            private final b_2 product = new b_2();

            public a_2 b(f_2 productDetails) {
                product.productDetails = productDetails;
                return this;
            }

            public b_2 a() {
                return product;
            }
        }
    }
}
