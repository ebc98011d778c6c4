/*
 * Collects a URI and display options for one load, in public fields set directly. createRequest
 * turns its Data into a Request that carries the given start time.
 */
package app.imaging.loader;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class RequestBuilder {

    public final ImageLoader loader;
    public final Request.Data data;
    public boolean fit;
    /**
     * This starts true, while both policies start at 0, which CachePolicy treats as reading from
     * the cache.
     */
    public boolean usePlaceholder = true;
    public Drawable placeholder;
    public int memoryPolicy;
    public int networkPolicy;
    public Drawable errorDrawable;
    public int errorResId;
    public Object tag;

    RequestBuilder(ImageLoader loader, Uri uri) {
        this.loader = loader;
        this.data = new Request.Data(uri);
    }

    public Drawable getPlaceholder() {
        return placeholder;
    }

    public Request createRequest(long startNanos) {
        return new Request(data.uri, startNanos);
    }
}
