// Stand-in for the support library's gesture detector compat that the swipe helper feeds; the library is not served.
package b.h.k;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class c_2 {
    private final GestureDetector detector;

    public c_2(Context context, GestureDetector.OnGestureListener listener) {
        detector = new GestureDetector(context, listener);
    }

    public boolean a(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
