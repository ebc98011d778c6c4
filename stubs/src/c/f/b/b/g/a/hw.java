// Stand-in for the ads SDK's built banner component, missing from the bundle; i0 gives the binder that takes the ad view.
package c.f.b.b.g.a;

import java.util.function.Supplier;

public class hw implements az {
    public final Supplier<gm<Object, ?>> i0;
    private final ua c;
    private final Object d;

    public hw(Supplier<gm<Object, ?>> binder, ua listener, Object ad) {
        i0 = binder;
        c = listener;
        d = ad;
    }

    @Override
    public Object c() {
        return c;
    }

    @Override
    public Object d() {
        return d;
    }
}
