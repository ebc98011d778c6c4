// Stand-in for the ad SDK's lifecycle entry points: ads are not served here, so it does nothing.
package com.mopub.common;

import android.app.Activity;
import android.content.Context;

public class MoPub {
    public static void initializeSdk(Context context) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
