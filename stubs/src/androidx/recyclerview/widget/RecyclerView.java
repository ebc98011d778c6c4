// Stand-in for the support library's list view: the served one keeps exceptionLabel(), which the app calls, package-private.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Shows one row per adapter item as a child of a LinearLayout. Rows are made and bound again
 * whenever the adapter is set or reports a change. There is no scrolling and no view recycling.
 */
public class RecyclerView extends LinearLayout {

    /** Takes touches the list hands it; the one that intercepts gets the rest of that gesture. */
    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);

        void onTouchEvent(RecyclerView recyclerView, MotionEvent event);
    }

    /** Told when a row leaves the list. */
    public interface OnChildAttachStateChangeListener {
        void onChildViewDetachedFromWindow(View view);
    }

    /** Draws under the rows. */
    public abstract static class ItemDecoration {
        public abstract void onDraw(Canvas canvas, RecyclerView parent);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The position this row was bound at, or -1 once the row has left the list. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView list;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            if (list != null) {
                list.rebuild();
            }
        }

        public final void notifyItemRemoved(int position) {
            if (list != null) {
                list.removeRow(position);
            }
        }
    }

    private Adapter adapter;
    private LinearLayoutManager layoutManager;
    private SimpleItemAnimator itemAnimator;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private final ArrayList<OnItemTouchListener> touchListeners = new ArrayList<>();
    private final ArrayList<OnChildAttachStateChangeListener> childListeners = new ArrayList<>();
    private OnItemTouchListener activeListener;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        setOrientation(layoutManager.orientation);
        rebuild();
    }

    public void setItemAnimator(SimpleItemAnimator animator) {
        itemAnimator = animator;
    }

    /**
     * Null until setItemAnimator runs; the library starts every list with a DefaultItemAnimator.
     */
    public SimpleItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.list = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.list = this;
        }
        rebuild();
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        for (int i = holders.size() - 1; i >= 0; i--) {
            detach(holders.remove(i));
        }
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            // Every row is created with view type 0, as this adapter has no getItemViewType; the
            // library passes getItemViewType(position) here.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            // Without a layout manager the rows are still added, stacked vertically; the library
            // lays out no rows until one is set.
            boolean reverse = layoutManager != null && layoutManager.reverse;
            addView(holder.itemView, reverse ? 0 : getChildCount());
        }
    }

    private void removeRow(int position) {
        // The row goes at once and later rows are renumbered, with no animation; the library
        // animates a removal through its item animator.
        detach(holders.remove(position));
        for (int i = position; i < holders.size(); i++) {
            holders.get(i).position = i;
        }
    }

    private void detach(ViewHolder holder) {
        removeView(holder.itemView);
        holder.position = -1;
        for (int i = childListeners.size() - 1; i >= 0; i--) {
            childListeners.get(i).onChildViewDetachedFromWindow(holder.itemView);
        }
    }

    /** The row whose laid-out bounds hold the point (list coordinates), or null. */
    public ViewHolder findHolderUnder(float x, float y) {
        for (ViewHolder holder : holders) {
            View view = holder.itemView;
            if (x >= view.getLeft() && x < view.getRight() && y >= view.getTop() && y < view.getBottom()) {
                return holder;
            }
        }
        return null;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        invalidate();
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        decorations.remove(decoration);
        invalidate();
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.remove(listener);
        if (activeListener == listener) {
            activeListener = null;
        }
    }

    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        childListeners.add(listener);
    }

    public void removeOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        childListeners.remove(listener);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            activeListener = null;
        }
        return offer(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (activeListener != null) {
            activeListener.onTouchEvent(this, event);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                activeListener = null;
            }
        } else if (action != MotionEvent.ACTION_DOWN) {
            // a down always went through onInterceptTouchEvent already
            offer(event);
        }
        // keep the gesture, so later moves reach the touch listeners
        return true;
    }

    private boolean offer(MotionEvent event) {
        for (OnItemTouchListener listener : touchListeners) {
            if (listener.onInterceptTouchEvent(this, event)) {
                activeListener = listener;
                return true;
            }
        }
        return false;
    }

    /** A short description of the list for error messages. */
    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layoutManager;
    }
}
