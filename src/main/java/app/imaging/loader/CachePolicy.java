/*
 * Reads one bit of an int policy.
 */
package app.imaging.loader;

/** Bit flags of a memory policy; 0 is the default, which reads from the cache. */
public final class CachePolicy {

    public static final int NO_CACHE = 1;

    private CachePolicy() { }

    public static boolean readsFromCache(int policy) {
        // Only the NO_CACHE bit counts: policy 3 gives 1 and so false, while 2 gives 0 and so
        // true.
        return (policy & NO_CACHE) == 0;
    }
}
