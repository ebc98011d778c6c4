/*
 * One shared holder whose public fields one screen writes and another reads later; nothing here
 * copies or clears them.
 */
package app.search;

import android.graphics.Bitmap;

/**
 * What one part of the app hands to another: the last loaded picture and its username, and a
 * search that the history list asks the Home page to run.
 */
public class SearchHandoff {
    public static final SearchHandoff instance = new SearchHandoff();

    public Bitmap profileBitmap;
    public String username = "";
    public boolean searchTriggered;
}
