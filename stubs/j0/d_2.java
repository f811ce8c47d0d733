// Stand-in for the billing library's product details response listener.
package j0;

import java.util.List;

public interface d_2 {
    void a(com.android.billingclient.api.d_2 billingResult, List productDetailsList);
}
