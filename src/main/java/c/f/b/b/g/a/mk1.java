/*
 * Immutable holder pairing an int, a, with a long, b.
 */
package c.f.b.b.g.a;

public final class mk1 {
    public final int a;
    public final long b;

    public mk1(int intValue, long longValue, lk1 ignored) {
        this.a = intValue;
        this.b = longValue;
    }
}
