// Stand-in for the ads SDK's request config, missing from the bundle; a_2 builds it.
package c.f.b.b.g.a;

import android.os.Bundle;

public final class w20 {
    public final zz0 a;
    public final Bundle b;

    w20(zz0 request, Bundle bundle) {
        a = request;
        b = bundle;
    }

    public static final class a_2 {
        public zz0 b;
        public Bundle c;

        public w20 a() {
            return new w20(b, c);
        }
    }
}
