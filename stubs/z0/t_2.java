// Stand-in for the ads SDK's request configuration and its builder.
package z0;

import java.util.List;

public class t_2 {
    List<String> testDeviceIds;

    public static class a_2 {
        private final t_2 configuration = new t_2();

        public a_2 b(List<String> testDeviceIds) {
            configuration.testDeviceIds = testDeviceIds;
            return this;
        }

        public t_2 a() {
            return configuration;
        }
    }
}
