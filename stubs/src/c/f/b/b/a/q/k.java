// Stand-in for the ads SDK's service holder, missing from the bundle: B gives the device reader e and the clock j.
package c.f.b.b.a.q;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import c.f.b.b.d.n.c_2;
import c.f.b.b.g.a.yv1;

public final class k {
    public static final k B = new k();
    public final a_2 e = new a_2();
    public c_2 j = new c_2();

    public static class a_2 {
        public int a(ContentResolver resolver) {
            return Settings.Global.getInt(resolver, Settings.Global.AIRPLANE_MODE_ON, 0);
        }

        public int b(ContentResolver resolver) {
            return Settings.Global.getInt(resolver, Settings.Global.ADB_ENABLED, 0);
        }

        public yv1 a(Context context, TelephonyManager phone) {
            return phone.isNetworkRoaming() ? yv1.ENUM_TRUE : yv1.ENUM_FALSE;
        }
    }
}
