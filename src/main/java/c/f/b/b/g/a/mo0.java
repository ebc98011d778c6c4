/*
 * Produces a g10 future: writes the request and bundle into the shared config builder c, then puts
 * the built config, options d and listeners b into a new component builder from a.d() and returns
 * B1.get() of the result. c is mutated on every call, so calls share its state.
 */
package c.f.b.b.g.a;

import android.os.Bundle;

public final class mo0 extends oo0<g10> {
    public final fv a;
    public final e90 b;
    public final w20.a_2 c;
    public final t50 d;

    public mo0(fv component, e90 listeners, w20.a_2 configBuilder, t50 options) {
        this.a = component;
        this.b = listeners;
        this.c = configBuilder;
        this.d = options;
    }

    @Override
    public final an<g10> a(zz0 request, Bundle bundle) {
        aw componentBuilder = this.a.d();
        w20.a_2 configBuilder = this.c;
        configBuilder.b = request;
        configBuilder.c = bundle;
        componentBuilder.b_4 = configBuilder.a();
        t50 options = this.d;
        // A null options or listeners field throws NullPointerException, after the config has
        // already been built.
        if (options != null) {
            componentBuilder.f = options;
            e90 listeners = this.b;
            if (listeners != null) {
                componentBuilder.g = listeners;
                return ((bw) componentBuilder.a()).B1.get();
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }
}
