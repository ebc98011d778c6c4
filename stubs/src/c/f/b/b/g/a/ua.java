// Stand-in for the ads SDK's adapter listener type, missing from the bundle.
package c.f.b.b.g.a;

public interface ua {
}
