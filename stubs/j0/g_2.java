// Stand-in for the billing library's query purchases parameters and their builder.
package j0;

public class g_2 {
    public String productType;

    public static a_2 a() {
        return new a_2();
    }

    public static class a_2 {
        private final g_2 params = new g_2();

        public a_2 b(String productType) {
            params.productType = productType;
            return this;
        }

        public g_2 a() {
            return params;
        }
    }
}
