// Stand-in for the ads SDK's forwarding adapter listener, missing from the bundle; a() sets the listener b it forwards to.
package c.f.b.b.g.a;

public class bn0 implements ua {
    public ua b;

    public void a(ua listener) {
        b = listener;
    }
}
