package b.t;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shared helpers: the username in typed input or a copied profile link, and hiding the keyboard.
 */
public class y {

    /**
     * The username in typed text or in a profile link such as "https://instagram.com/name?igshid=x".
     */
    public static String j(String input) {
        String name = input.trim();
        int host = name.indexOf("instagram.com/");
        if (host > -1) {
            name = name.substring(host + "instagram.com/".length());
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
    public static <V> void a(c.f.b.b.g.a.an<V> input, c.f.b.b.g.a.kn<V> result) {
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
    public static void a(c.f.b.b.g.a.an<?> future, String tag) {
        future.whenComplete((value, failure) -> {
            if (failure != null) {
                android.util.Log.e(tag, "Future failed", failure);
            }
        });
    }
}
