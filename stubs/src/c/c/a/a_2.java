// Stand-in for the crash reporter SDK, which is not served: its log goes to the device log.
package c.c.a;

import android.util.Log;

public class a_2 {
    private static final a_2 instance = new a_2();

    /** The reporter's log. */
    public final Core h = new Core();

    public static class Core {
        public void a(String message) {
            Log.i("CrashReporter", message);
        }
    }

    public static a_2 o() {
        return instance;
    }
}
