/*
 * Holder with a static instance slot b and a mutable String a.
 */
package c.f.b.b.g.a;

import android.annotation.TargetApi;

@he
@TargetApi(17)
public final class ml {
    public static ml b;
    public String a;
}
