// Stand-in for the ads SDK's server transaction, missing from the bundle; a.a is its request.
package c.f.b.b.g.a;

public final class yz0 {
    public final a_2 a;

    public yz0(zz0 request) {
        a = new a_2(request);
    }

    public static final class a_2 {
        public final zz0 a;

        a_2(zz0 request) {
            a = request;
        }
    }
}
