// Stand-in for the support library's item animator base, which HistoryFragment casts to; the library is not served. Rows are not animated.
package b.r.d;

public abstract class v {
    /** Whether changed rows would be animated. */
    public boolean g = true;
}
