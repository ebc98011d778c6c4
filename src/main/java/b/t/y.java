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
}
