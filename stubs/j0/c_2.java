// Stand-in for the billing library's consume response listener.
package j0;

public interface c_2 {
    void a(com.android.billingclient.api.d_2 billingResult, String purchaseToken);
}
