// Stand-in for the ads SDK's banner adapter interface, missing from the bundle.
package c.f.b.b.g.a;

import c.f.b.b.e.b_2;

public interface jc {
    Object getVideoController();

    void a(String params, String config, Object request, b_2 context, pm0 callback, ua listener, String adUnit);
}
