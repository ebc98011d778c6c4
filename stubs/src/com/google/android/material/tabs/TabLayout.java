// Stand-in for the material TabLayout: one icon tab a pager page; the library is not served.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    private final List<g> tabs = new ArrayList<>();
    private final List<j> listeners = new ArrayList<>();
    private g selected;

    /** A tab; field a is its icon. */
    public static class g {
        public Drawable a;
        public final ImageView view;
        public final int position;

        g(ImageView view, int position) {
            this.view = view;
            this.position = position;
        }

        /** Sets the icon. */
        public g a(int resId) {
            a = view.getContext().getDrawable(resId).mutate();
            view.setImageDrawable(a);
            return this;
        }
    }

    /** Tab listener that follows a pager: c(g) on select, b(g) on unselect, a(g) on reselect. */
    public static class j {
        private final ViewPager pager;

        public j(ViewPager pager) {
            this.pager = pager;
        }

        public void a(g tab) {
        }

        public void b(g tab) {
        }

        public void c(g tab) {
            pager.setCurrentItem(tab.position);
        }
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Makes one tab a page and selects the tab of the page the pager shows. */
    public void setupWithViewPager(ViewPager pager) {
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER);
            view.setContentDescription(pager.getAdapter().getPageTitle(i));
            final g tab = new g(view, i);
            view.setOnClickListener(v -> select(tab));
            tabs.add(tab);
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        selected = tabs.get(pager.getCurrentItem());
        pager.a(position -> {
            if (tabs.get(position) != selected) {
                select(tabs.get(position));
            }
        });
    }

    public g c(int index) {
        return tabs.get(index);
    }

    public void a(j listener) {
        listeners.add(listener);
    }

    private void select(g tab) {
        g old = selected;
        selected = tab;
        for (j listener : listeners) {
            if (old == tab) {
                listener.a(tab);
            } else {
                listener.b(old);
                listener.c(tab);
            }
        }
    }
}
