// Stand-in for the ads SDK's ad request, missing from the bundle: d the request, e the ad unit.
package c.f.b.b.g.a;

public final class zz0 {
    public final Object d;
    public final String e;

    public zz0(Object request, String adUnit) {
        d = request;
        e = adUnit;
    }
}
