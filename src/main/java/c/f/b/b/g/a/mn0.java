/*
 * gm function that ignores its input and returns source's e().
 */
package c.f.b.b.g.a;

public final class mn0 implements gm {
    public final v70 a;

    public mn0(v70 source) {
        this.a = source;
    }

    @Override
    public final Object a(Object input) {
        return this.a.e();
    }
}
