// Stand-in for the ads SDK's function type, missing from the bundle.
package c.f.b.b.g.a;

public interface gm<I, O> {
    O a(I input);
}
