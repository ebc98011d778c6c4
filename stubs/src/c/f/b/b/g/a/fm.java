// Stand-in for the ads SDK's async function type, missing from the bundle: a value to a future.
package c.f.b.b.g.a;

public interface fm<I, O> {
    an<O> a(I input);
}
