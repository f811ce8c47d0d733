// Stand-in for the ads SDK's ad error.
package z0;

public class b_2 {
}
