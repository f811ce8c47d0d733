// Stand-in for the ads SDK's reward listener.
package z0;

public interface p_2 {
    void a(T0.b_2 rewardItem);
}
