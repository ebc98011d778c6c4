// Stand-in for the ads SDK's settable future, missing from the bundle; a() fails it.
package c.f.b.b.g.a;

public class kn<V> extends an<V> {
    public boolean a(Throwable failure) {
        return completeExceptionally(failure);
    }
}
