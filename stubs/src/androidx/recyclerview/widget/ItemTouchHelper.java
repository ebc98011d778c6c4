// Stand-in for the support library's swipe helper that HistoryFragment attaches to the list by hand; the served one keeps
// the fields that HistoryFragment sets private.
package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.GestureDetectorCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipes rows sideways. The row follows the finger through the callback's draw method, called from onDraw. A swipe
 * released past half the row width, or flung fast enough, leaves the row out and calls the
 * callback's swiped method; anything shorter puts the row back.
 */
public class ItemTouchHelper extends RecyclerView.ItemDecoration
        implements RecyclerView.OnChildAttachStateChangeListener {

    public static final int ACTION_STATE_SWIPE = 1;
    public static final int LEFT = 4;
    public static final int RIGHT = 8;

    /** Says which moves are allowed and is told of them. */
    public abstract static class SimpleCallback {
        private final int swipeDirs;

        /** Direction bits: 4 left, 8 right; rows are never dragged here, so dragDirs is not kept. */
        public SimpleCallback(int dragDirs, int swipeDirs) {
            this.swipeDirs = swipeDirs;
        }

        /** The row was swiped out towards direction (4 or 8). */
        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        /** The dragged row is over target; true if the callback moved the item. */
        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                RecyclerView.ViewHolder target);

        /** Draws the row moved by dX, dY. */
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Only translation is set here, whereas the library's default also raises the active
            // row's elevation on Android 5.0 and later.
            viewHolder.itemView.setTranslationX(dX);
            viewHolder.itemView.setTranslationY(dY);
        }

        /** Puts the row back in place. */
        public void clearView(RecyclerView.ViewHolder viewHolder) {
            // The library also restores the row's earlier elevation when it resets the
            // translation; this version resets only the translation.
            viewHolder.itemView.setTranslationX(0);
            viewHolder.itemView.setTranslationY(0);
        }
    }

    /** A row that was swiped out and stays out until it leaves the list. */
    public static class RecoverAnimation {
        public final RecyclerView.ViewHolder mViewHolder;
        final float mX;

        RecoverAnimation(RecyclerView.ViewHolder viewHolder, float x) {
            mViewHolder = viewHolder;
            mX = x;
        }
    }

    /** The gestures the list's detector reports; rows are only swiped here, never dragged. */
    public class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {
        public boolean mShouldReactToLongPress = true;
    }

    public RecyclerView mRecyclerView;
    public final RecyclerView.OnItemTouchListener mOnItemTouchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
            return intercept(event);
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
            feed(event);
            if (mSelected != null) {
                follow(event);
            }
        }
    };
    public final List<RecoverAnimation> mRecoverAnimations = new ArrayList<>();
    public final SimpleCallback mCallback;
    /** The row being swiped or dragged. */
    public RecyclerView.ViewHolder mSelected;
    /** The pointer of the current gesture, or -1. */
    public int mActivePointerId = -1;
    public ItemTouchHelperGestureListener mItemTouchHelperGestureListener;
    public GestureDetectorCompat mGestureDetector;
    /** Least and greatest fling speed (px per second) that swipes a row out. */
    public float mSwipeEscapeVelocity;
    public float mMaxSwipeVelocity;
    public int mSlop;

    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private float dX;

    public ItemTouchHelper(SimpleCallback callback) {
        mCallback = callback;
    }

    /** Releases velocity tracking. */
    public void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void feed(MotionEvent event) {
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(event);
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
    }

    private boolean intercept(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mActivePointerId = event.getPointerId(0);
            downX = event.getX();
            downY = event.getY();
            releaseVelocityTracker();
            velocityTracker = VelocityTracker.obtain();
        }
        feed(event);
        if (action == MotionEvent.ACTION_MOVE && mSelected == null) {
            float moveX = event.getX() - downX;
            if (Math.abs(moveX) > mSlop && Math.abs(moveX) > Math.abs(event.getY() - downY)
                    && (mCallback.swipeDirs & (moveX < 0 ? LEFT : RIGHT)) != 0) {
                RecyclerView.ViewHolder holder = mRecyclerView.findHolderUnder(downX, downY);
                if (holder != null) {
                    select(holder);
                }
            }
        }
        if (mSelected != null) {
            follow(event);
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mActivePointerId = -1;
            releaseVelocityTracker();
        }
        return false;
    }

    private void select(RecyclerView.ViewHolder holder) {
        mSelected = holder;
        dX = 0;
        ViewParent parent = mRecyclerView.getParent();
        if (parent != null) {
            // keep an enclosing pager from taking the gesture
            parent.requestDisallowInterceptTouchEvent(true);
        }
        mRecyclerView.invalidate();
    }

    private void follow(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            release(action == MotionEvent.ACTION_UP);
            return;
        }
        if (action != MotionEvent.ACTION_MOVE) {
            // Secondary pointers are ignored, whereas the library switches to another pointer when
            // the active one lifts.
            return;
        }
        dX = event.getX() - downX;
        if ((mCallback.swipeDirs & LEFT) == 0) {
            dX = Math.max(dX, 0);
        }
        if ((mCallback.swipeDirs & RIGHT) == 0) {
            dX = Math.min(dX, 0);
        }
        mRecyclerView.invalidate();
    }

    private void release(boolean up) {
        RecyclerView.ViewHolder holder = mSelected;
        int direction = 0;
        if (up && dX != 0) {
            velocityTracker.computeCurrentVelocity(1000, mMaxSwipeVelocity);
            float vx = velocityTracker.getXVelocity(mActivePointerId);
            boolean fling = vx * dX > 0 && Math.abs(vx) >= mSwipeEscapeVelocity
                    && Math.abs(vx) > Math.abs(velocityTracker.getYVelocity(mActivePointerId));
            if (fling || Math.abs(dX) >= holder.itemView.getWidth() / 2f) {
                direction = dX < 0 ? LEFT : RIGHT;
            }
        }
        mSelected = null;
        mActivePointerId = -1;
        releaseVelocityTracker();
        mRecyclerView.invalidate();
        if (direction == 0) {
            mCallback.clearView(holder);
            return;
        }
        int width = holder.itemView.getWidth();
        // The row jumps straight to a full width out and onSwiped runs at once. The library first
        // animates the row out and calls onSwiped when that animation ends.
        mRecoverAnimations.add(new RecoverAnimation(holder, direction == LEFT ? -width : width));
        mCallback.onSwiped(holder, direction);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        for (RecoverAnimation out : mRecoverAnimations) {
            mCallback.onChildDraw(canvas, parent, out.mViewHolder, out.mX, 0, ACTION_STATE_SWIPE, false);
        }
        if (mSelected != null) {
            mCallback.onChildDraw(canvas, parent, mSelected, dX, 0, ACTION_STATE_SWIPE, true);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        for (int i = mRecoverAnimations.size() - 1; i >= 0; i--) {
            if (mRecoverAnimations.get(i).mViewHolder.itemView == view) {
                mCallback.clearView(mRecoverAnimations.remove(i).mViewHolder);
            }
        }
        if (mSelected != null && mSelected.itemView == view) {
            mCallback.clearView(mSelected);
            mSelected = null;
        }
    }
}
