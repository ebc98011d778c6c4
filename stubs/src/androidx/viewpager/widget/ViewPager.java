// Stand-in for the support library's ViewPager: shows one page at a time; the library is not served.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import base.pager.fragments.FragmentPager;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private final List<j> listeners = new ArrayList<>();
    private FragmentPager adapter;
    private int current;

    /** Page change listener: a(int, float, int) scrolled, a(int) scroll state, b(int) page selected. */
    public interface j {
        default void a(int position, float offset, int offsetPixels) {
        }

        default void a(int state) {
        }

        void b(int position);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Creates every page at once; page i is child i. */
    public void setAdapter(FragmentPager adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            adapter.instantiateItem(this, i);
        }
        show();
    }

    public FragmentPager getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (item == current || item < 0 || item >= getChildCount()) {
            return;
        }
        current = item;
        show();
        for (j listener : new ArrayList<>(listeners)) {
            listener.b(item);
        }
    }

    public boolean arrowScroll(int direction) {
        int before = current;
        setCurrentItem(direction == FOCUS_LEFT ? current - 1 : current + 1);
        return before != current;
    }

    public void a(j listener) {
        listeners.add(listener);
    }

    private void show() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == current ? VISIBLE : GONE);
        }
    }
}
