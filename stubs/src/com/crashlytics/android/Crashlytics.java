// Stand-in for the crash reporter SDK, which is not served: its log goes to the device log.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private static final Crashlytics instance = new Crashlytics();

    /** The reporter's log. */
    public final CrashlyticsCore core = new CrashlyticsCore();

    public static class CrashlyticsCore {
        public void log(String message) {
            Log.i("CrashReporter", message);
        }
    }

    public static Crashlytics getInstance() {
        return instance;
    }
}
