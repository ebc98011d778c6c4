// Stand-in for the support library's linear layout manager: RecyclerView reads its orientation and order; it goes with the list stand-in.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    /** 0 puts rows side by side, 1 stacks them. */
    final int orientation;
    /** When true, the first item is laid out last. */
    final boolean reverse;

    /**
     * The library's constructor takes a Context before these two.
     */
    public LinearLayoutManager(int orientation, boolean reverse) {
        this.orientation = orientation;
        this.reverse = reverse;
    }
}
