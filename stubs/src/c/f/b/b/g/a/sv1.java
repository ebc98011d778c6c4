// Stand-in for the ads SDK's network signal message, missing from the bundle: network type a, cellular type b.
package c.f.b.b.g.a;

public final class sv1 {
    public static final sv1 zzcax = new sv1();
    public c_2 a;
    public b_2 b;

    public enum b_2 { CELLULAR_NETWORK_TYPE_UNSPECIFIED, TWO_G, THREE_G, LTE }

    public enum c_2 { NETWORKTYPE_UNSPECIFIED, CELL, WIFI }

    // Operation 5 makes a builder.
    public Object a(int op, Object unused, Object unused2) {
        return op == 5 ? new a_2() : null;
    }

    public static void a(sv1 m, b_2 v) {
        m.b = v;
    }

    public static final class a_2 {
        public sv1 c_4;

        // Makes the message on the first write.
        public void j() {
            if (c_4 == null) {
                c_4 = new sv1();
            }
        }

        public void a(c_2 v) {
            j();
            c_4.a = v;
        }

        public sv1 i() {
            j();
            return c_4;
        }
    }
}
