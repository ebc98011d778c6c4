// Stand-in for the ads SDK's ad loader builder base, missing from the bundle.
package c.f.b.b.g.a;

import android.os.Bundle;

public abstract class oo0<T> {
    public abstract an<T> a(zz0 request, Bundle bundle);
}
