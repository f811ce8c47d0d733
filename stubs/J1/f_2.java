// Stand-in for the consent SDK's entry point: the consent and privacy options forms.
package J1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class f_2 {
    private static c_2 consentInformation;

    public static c_2 a(Context context) {
        if (consentInformation == null) {
            consentInformation = new c_2();
        }
        return consentInformation;
    }

    /**
     * Grants ad requests without any form, unlike the SDK, which may show one.
     */
    public static void b(Activity activity, b_2.a_2 listener) {
        a(activity).canRequestAds = true;
        listener.a(null);
    }

    public static void c(Activity activity, b_2.a_2 listener) {
        new AlertDialog.Builder(activity)
                .setTitle("Privacy options")
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> listener.a(null))
                .show();
    }
}
