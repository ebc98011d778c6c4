// Stand-in for the ads SDK's ad loader component, missing from the bundle; B1 gives the loader as a future.
package c.f.b.b.g.a;

import java.util.function.Supplier;

public final class bw {
    public final Supplier<an<g10>> B1;

    public bw(g10 loader) {
        B1 = () -> {
            an<g10> f = new an<>();
            f.complete(loader);
            return f;
        };
    }
}
