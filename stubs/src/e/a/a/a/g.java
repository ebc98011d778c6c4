// Stand-in for the kit framework's kit context, missing from the bundle: the app context with the kit's id a and folder b.
package e.a.a.a;

import android.content.Context;
import android.content.ContextWrapper;

public class g extends ContextWrapper {
    public final String a;
    public final String b;

    public g(Context base, String id, String folder) {
        super(base);
        a = id;
        b = folder;
    }
}
