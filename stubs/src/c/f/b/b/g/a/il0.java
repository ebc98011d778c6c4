// Stand-in for the ads SDK's session timer, missing from the bundle: two times and a count for the signal.
package c.f.b.b.g.a;

public interface il0 {
    long b();

    long d();

    int a();
}
