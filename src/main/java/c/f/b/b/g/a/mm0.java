/*
 * Builds an ad component from a request, a config and a holder, attaching view c and holder.b's
 * video controller; b separately asks holder.b to load, with a pm0 callback.
 */
package c.f.b.b.g.a;

import android.content.Context;
import android.view.View;

import c.f.b.b.e.b_2;

public final class mm0 implements am0 {
    public final Context a;
    public final xz b;
    public View c;

    public mm0(Context context, xz factory) {
        this.a = context;
        this.b = factory;
    }

    @Override
    public final Object a(yz0 request, qz0 config, xl0 holder) {
        // config.r must be non-empty, since its first element is read; the component's c() goes to
        // holder.c and its d() is returned.
        az component = this.b.a(new q10(request, config, holder.a), new ez(this.c, null, ((jc) holder.b)::getVideoController, config.r.get(0)));
        ((hw) component).i0.get().a(this.c);
        ((bn0) holder.c).a((ua) component.c());
        return component.d();
    }

    @Override
    public final void b(yz0 request, qz0 config, xl0 holder) {
        ((jc) holder.b).a(config.K, config.s.toString(), request.a.a.d, new b_2(this.a), new pm0(this, holder, null), (ua) holder.c, request.a.a.e);
    }
}
