// Stand-in for the billing library's purchases updated listener.
package j0;

import java.util.List;

public interface f_2 {
    void a(com.android.billingclient.api.d_2 billingResult, List purchases);
}
