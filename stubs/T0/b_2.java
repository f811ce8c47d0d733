// Stand-in for the ads SDK's reward item.
package T0;

public class b_2 {
}
