// Stand-in for the consent SDK's form error; the stand-in's forms never fail.
package J1;

public interface e_2 {
    int a();

    String b();
}
