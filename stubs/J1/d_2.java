// Stand-in for the consent SDK's request parameters and their builder.
package J1;

public class d_2 {
    public static class a_2 {
        public a_2 b(J1.a_2 debugSettings) {
            return this;
        }

        public d_2 a() {
            return new d_2();
        }
    }
}
