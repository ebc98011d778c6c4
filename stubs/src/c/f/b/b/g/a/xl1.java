// Stand-in for the ads SDK's base interface of mm1, missing from the bundle.
package c.f.b.b.g.a;

public interface xl1 {
}
