// Stand-in for the ads SDK's clock, missing from the bundle.
package c.f.b.b.d.n;

public class c_2 {
    public long a() {
        return System.currentTimeMillis();
    }
}
