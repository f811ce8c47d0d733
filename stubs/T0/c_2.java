// Stand-in for the ads SDK's rewarded ad: every load fills, every show is watched to the end.
package T0;

import android.app.Activity;
import android.content.Context;

import z0.g_2;
import z0.l_2;
import z0.p_2;

public class c_2 {
    protected l_2 callback;

    public static void b(Context context, String adUnitId, g_2 request, d_2 loadCallback) {
        loadCallback.b(new c_2());
    }

    public void c(l_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity, p_2 listener) {
        callback.e();
        listener.a(new b_2());
        callback.b();
    }
}
