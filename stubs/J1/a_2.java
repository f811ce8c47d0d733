// Stand-in for the consent SDK's debug settings and their builder.
package J1;

import android.content.Context;

public class a_2 {
    public static class a_3 {
        public a_3(Context context) {
        }

        public a_3 a(String testDeviceHashedId) {
            return this;
        }

        public a_2 b() {
            return new a_2();
        }
    }
}
