// Stand-in for the ads SDK's request bundle for a component, missing from the bundle.
package c.f.b.b.g.a;

public final class q10 {
    public final yz0 a;
    public final qz0 b;
    public final String c;

    public q10(yz0 request, qz0 config, String adapter) {
        a = request;
        b = config;
        c = adapter;
    }
}
