// Stand-in for the ads SDK's banner component, missing from the bundle: c() its listener, d() its ad.
package c.f.b.b.g.a;

public interface az {
    Object c();

    Object d();
}
