// Stand-in for the ads SDK's banner view parts, missing from the bundle: view, video controller source and size.
package c.f.b.b.g.a;

import android.view.View;

import java.util.concurrent.Callable;

public final class ez {
    public final View a;
    public final Object b;
    public final Callable<Object> c;
    public final String d;

    public ez(View view, Object extra, Callable<Object> videoController, String size) {
        a = view;
        b = extra;
        c = videoController;
        d = size;
    }
}
