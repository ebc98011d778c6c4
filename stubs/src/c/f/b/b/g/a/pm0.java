// Stand-in for the ads SDK's renderer callback, missing from the bundle; it keeps the renderer and holder it serves.
package c.f.b.b.g.a;

public final class pm0 {
    public final mm0 a;
    public final xl0 b;

    public pm0(mm0 renderer, xl0 holder, Object unused) {
        a = renderer;
        b = holder;
    }
}
