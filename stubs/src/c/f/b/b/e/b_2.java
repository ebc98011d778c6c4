// Stand-in for the ads SDK's object wrapper, missing from the bundle.
package c.f.b.b.e;

public final class b_2 {
    public final Object a;

    public b_2(Object wrapped) {
        a = wrapped;
    }
}
