// Stand-in for the billing library's consume parameters and their builder.
package j0;

public class b_2 {
    public String purchaseToken;

    public static b_2 b() {
        return new b_2();
    }

    public b_2 b(String purchaseToken) {
        this.purchaseToken = purchaseToken;
        return this;
    }

    public b_2 a() {
        return this;
    }
}
