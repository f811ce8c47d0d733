// Stand-in for the ads SDK's rewarded ad load callback.
package T0;

import z0.m_2;

public interface d_2 {
    void a(m_2 loadAdError);

    void b(Object ad);
}
