// Stand-in for the ads SDK's ad loader, missing from the bundle: its config, options and listeners.
package c.f.b.b.g.a;

public final class g10 {
    public final w20 a;
    public final t50 b;
    public final e90 c;

    public g10(w20 config, t50 options, e90 listeners) {
        a = config;
        b = options;
        c = listeners;
    }
}
