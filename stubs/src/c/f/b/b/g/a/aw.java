// Stand-in for the ads SDK's ad loader component builder, missing from the bundle.
package c.f.b.b.g.a;

public class aw {
    public w20 b_4;
    public t50 f;
    public e90 g;

    public bw a() {
        return new bw(new g10(b_4, f, g));
    }
}
