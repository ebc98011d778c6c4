/*
 * Holds a URI to load together with the start time of its request. Data holds the URI alone until
 * RequestBuilder.createRequest adds the time.
 */
package app.imaging.loader;

import android.net.Uri;

public class Request {

    public final Uri uri;
    public final long startNanos;

    Request(Uri uri, long startNanos) {
        this.uri = uri;
        this.startNanos = startNanos;
    }

    /** What a request will load, before its start time is known. */
    public static class Data {

        public final Uri uri;

        Data(Uri uri) {
            this.uri = uri;
        }

        public boolean hasImage() {
            return uri != null;
        }
    }
}
