// Stand-in for the ads SDK's device signal message, missing from the bundle; e() writes its fields as plain bytes.
package c.f.b.b.g.a;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class tv1 {
    public enum c_2 { CONNECTED, CONNECTING, DISCONNECTING, DISCONNECTED, SUSPENDED }

    public static final class a_2 {
        public static final a_2 zzcce = new a_2();
        public gb1 zzcbv = new cb1(new int[0], 0, false);
        public int zzdj;
        public int zzccb;
        public long zzcbr;
        public long zzcbt;
        public long zzcbu;
        // The flags set by a(), b(), c(), d() and e(), in that order.
        public final yv1[] zzf = new yv1[5];
        public c_2 zzs;
        public sv1 zzn;

        // Operation 5 makes a builder.
        public Object a(int op, Object unused, Object unused2) {
            return op == 5 ? new a_3() : null;
        }

        public static void a(a_2 m, yv1 v) {
            m.zzf[0] = v;
        }

        public static void b(a_2 m, yv1 v) {
            m.zzf[1] = v;
        }

        public static void c(a_2 m, yv1 v) {
            m.zzf[2] = v;
        }

        public static void d(a_2 m, yv1 v) {
            m.zzf[3] = v;
        }

        public static void e(a_2 m, yv1 v) {
            m.zzf[4] = v;
        }

        public static void a(a_2 m, c_2 v) {
            m.zzs = v;
        }

        public static void a(a_2 m, sv1 v) {
            m.zzn = v;
        }

        public byte[] e() {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            try {
                out.writeInt(zzcbv.size());
                for (int id : zzcbv) {
                    out.writeInt(id);
                }
                out.writeInt(zzdj);
                out.writeLong(zzcbr);
                out.writeLong(zzcbt);
                out.writeLong(zzcbu);
                out.writeInt(zzccb);
                for (yv1 v : zzf) {
                    out.writeByte(n(v));
                }
                out.writeByte(n(zzs));
                out.writeByte(n(zzn == null ? null : zzn.a));
                out.writeByte(n(zzn == null ? null : zzn.b));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        }

        static int n(Enum<?> v) {
            return v == null ? -1 : v.ordinal();
        }

        public static final class a_3 {
            public a_2 c_4;

            // Makes the message on the first write.
            public void j() {
                if (c_4 == null) {
                    c_4 = new a_2();
                }
            }

            public a_2 i() {
                j();
                return c_4;
            }
        }
    }
}
