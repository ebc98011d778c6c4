/*
 * Extends xl1 with two boolean queries and an is1 accessor.
 */
package c.f.b.b.g.a;

public interface mm1 extends xl1 {
    boolean b();

    boolean k();

    is1 c();
}
