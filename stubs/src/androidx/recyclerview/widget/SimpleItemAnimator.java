// Stand-in for the support library's item animator base, which HistoryFragment casts to; it goes with the list stand-in. Rows are not animated.
package androidx.recyclerview.widget;

/**
 * Has none of the library's animate methods.
 */
public abstract class SimpleItemAnimator {
    /** Whether changed rows would be animated. */
    public boolean mSupportsChangeAnimations = true;
}
