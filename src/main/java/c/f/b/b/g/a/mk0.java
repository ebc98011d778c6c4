/*
 * Runnable that passes the owner's e.a() result to b.t.y.a with the label "persistFlags".
 */
package c.f.b.b.g.a;

public final class mk0 implements Runnable {
    public final fk0 b_4;

    public mk0(fk0 owner) {
        this.b_4 = owner;
    }

    @Override
    public final void run() {
        b.t.y.a(this.b_4.e.a(), "persistFlags");
    }
}
