// Stand-in for the ads SDK's full-screen content callback.
package z0;

public interface l_2 {
    void b();

    void c(b_2 adError);

    void e();
}
