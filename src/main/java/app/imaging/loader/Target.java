/*
 * Receives loaded bitmaps; ImageLoader calls onBitmapLoaded on the main thread with
 * Source.NETWORK.
 */
package app.imaging.loader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface Target {

    void onBitmapLoaded(Bitmap bitmap, ImageLoader.Source from);

    void onPrepareLoad(Drawable placeholder);
}
