/*
 * Groups everything one load needs so ImageLoader can carry it to a worker thread and back.
 */
package app.imaging.loader;

import android.graphics.drawable.Drawable;

/** One queued load of request into target; the bitmap is cached under key. */
public class TargetAction {

    final ImageLoader loader;
    /**
     * This is also the key of ImageLoader's pending map, so its equals and hashCode decide which
     * action a target is waiting for.
     */
    final Target target;
    final Request request;
    final int memoryPolicy;
    final int networkPolicy;
    final Drawable errorDrawable;
    final String key;
    final Object tag;
    final int errorResId;

    public TargetAction(ImageLoader loader, Target target, Request request, int memoryPolicy,
            int networkPolicy, Drawable errorDrawable, String key, Object tag, int errorResId) {
        this.loader = loader;
        this.target = target;
        this.request = request;
        this.memoryPolicy = memoryPolicy;
        this.networkPolicy = networkPolicy;
        this.errorDrawable = errorDrawable;
        this.key = key;
        this.tag = tag;
        this.errorResId = errorResId;
    }
}
