// Stand-in for the ads SDK's load error; the stand-in's loads never fail.
package z0;

public abstract class m_2 {
    public abstract String c();
}
