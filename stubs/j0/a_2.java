// Stand-in for the billing library's client state listener.
package j0;

import com.android.billingclient.api.d_2;

public interface a_2 {
    void a(d_2 billingResult);

    void b();
}
