// Stand-in for the support library's context helpers; the library is not served.
package b.h.e;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    public static int a(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }
}
