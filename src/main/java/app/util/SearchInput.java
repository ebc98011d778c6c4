/*
 * Turns what was typed or pasted into a bare username, and closes the keyboard.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * What the search box holds: the username in typed input or a copied profile link, and the
 * keyboard that types it.
 */
public class SearchInput {

    /**
     * The username in typed text, or the first path segment of a profile link such as
     * "https://host/name?id=x".
     */
    public static String username(String input) {
        String name = input.trim();
        int scheme = name.indexOf("://");
        if (scheme > -1) {
            name = name.substring(scheme + 3);
            name = name.substring(name.indexOf('/') + 1);
        }
        // Each cut keeps the text before the first such mark, so after all three passes
        // "name?id=x" becomes "name".
        for (char end : new char[]{'/', '?', '#'}) {
            if (name.indexOf(end) > -1) {
                name = name.substring(0, name.indexOf(end));
            }
        }
        return name.trim();
    }

    /** Hides the soft keyboard opened for view. */
    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
