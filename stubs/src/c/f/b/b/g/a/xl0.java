// Stand-in for the ads SDK's adapter holder, missing from the bundle: a its name, b the adapter, c its listener.
package c.f.b.b.g.a;

public final class xl0 {
    public final String a;
    public final Object b;
    public final Object c;

    public xl0(String name, Object adapter, Object listener) {
        a = name;
        b = adapter;
        c = listener;
    }
}
