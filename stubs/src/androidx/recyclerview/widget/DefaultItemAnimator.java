// Stand-in for the support library's default item animator that HistoryFragment sets on the list; it goes with the list stand-in.
package androidx.recyclerview.widget;

/**
 * Adds nothing to SimpleItemAnimator, unlike the library class, which fades rows in and out and
 * slides moved rows.
 */
public class DefaultItemAnimator extends SimpleItemAnimator {
}
