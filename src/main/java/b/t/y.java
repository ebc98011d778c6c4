package b.t;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import c.f.b.b.g.a.an;
import c.f.b.b.g.a.kn;

/**
 * Shared helpers: the username in typed input or a copied profile link, hiding the keyboard,
 * argument checks and futures.
 */
public class y {

    /**
     * The username in typed text, or the first path segment of a profile link such as
     * "https://host/name?id=x".
     */
    public static String j(String input) {
        String name = input.trim();
        int scheme = name.indexOf("://");
        if (scheme > -1) {
            name = name.substring(scheme + 3);
            name = name.substring(name.indexOf('/') + 1);
        }
        for (char end : new char[]{'/', '?', '#'}) {
            if (name.indexOf(end) > -1) {
                name = name.substring(0, name.indexOf(end));
            }
        }
        return name.trim();
    }

    /** Hides the soft keyboard opened for view. */
    public static void a(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Throws IllegalArgumentException when an argument check fails. */
    public static void f(boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException();
        }
    }

    /** Makes result follow input: its value, failure or cancellation. */
    public static <V> void a(an<V> input, kn<V> result) {
        input.whenComplete((value, failure) -> {
            if (failure == null) {
                result.complete(value);
            } else if (input.isCancelled()) {
                result.cancel(false);
            } else {
                result.a(failure);
            }
        });
    }

    /** Logs the future's failure under tag. */
    public static void a(an<?> future, String tag) {
        future.whenComplete((value, failure) -> {
            if (failure != null) {
                Log.e(tag, "Future failed", failure);
            }
        });
    }
}
