// Stand-in for the ads SDK's ad config, missing from the bundle: r sizes, K adapter parameters, s the config.
package c.f.b.b.g.a;

import java.util.List;

public final class qz0 {
    public final List<String> r;
    public final String K;
    public final Object s;

    public qz0(List<String> sizes, String params, Object config) {
        r = sizes;
        K = params;
        s = config;
    }
}
