/*
 * Provides a main-thread check and the cache key of a request.
 */
package app.imaging.loader;

import android.os.Looper;

public final class LoaderUtils {

    private LoaderUtils() { }

    public static void checkMain() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method call should happen from the main thread.");
        }
    }

    public static String createKey(Request request) {
        // The key is the URI's text, so two requests for the same URI share one cache entry.
        return request.uri.toString();
    }
}
