// Stand-in for the consent SDK's consent information of the app.
package J1;

import android.app.Activity;

public class c_2 {
    public enum c_3 { UNKNOWN, REQUIRED }

    boolean canRequestAds;
    private c_3 privacyOptions = c_3.UNKNOWN;

    public boolean c() {
        return canRequestAds;
    }

    public c_3 b() {
        return privacyOptions;
    }

    public void a(Activity activity, d_2 params, Runnable onUpdated, b_2.a_2 onFailure) {
        privacyOptions = c_3.REQUIRED;
        onUpdated.run();
    }
}
