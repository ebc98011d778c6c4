// Stand-in for the support library's swipe helper that HistoryFragment attaches to the list by hand; the library is not served.
package b.r.d;

import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipes rows sideways. The row follows the finger through the callback's draw method, called from onDraw. A swipe
 * released past half the row width, or flung fast enough, leaves the row out and calls the
 * callback's swiped method; anything shorter puts the row back.
 */
public class j extends RecyclerView.m implements RecyclerView.p {

    private static final int SWIPE = 1;
    private static final int LEFT = 4;
    private static final int RIGHT = 8;

    /** Says which moves are allowed and is told of them. */
    public abstract static class g {
        private final int swipeDirs;

        /** Direction bits: 4 left, 8 right; rows are never dragged here, so dragDirs is not kept. */
        public g(int dragDirs, int swipeDirs) {
            this.swipeDirs = swipeDirs;
        }

        /** The row was swiped out towards direction (4 or 8). */
        public abstract void a(RecyclerView.ViewHolder viewHolder, int direction);

        /** The dragged row is over target; true if the callback moved the item. */
        public abstract boolean a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                RecyclerView.ViewHolder target);

        /** Draws the row moved by dX, dY. */
        public void a(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            viewHolder.itemView.setTranslationX(dX);
            viewHolder.itemView.setTranslationY(dY);
        }

        /** Puts the row back in place. */
        public void a(RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0);
            viewHolder.itemView.setTranslationY(0);
        }
    }

    /** A row that was swiped out and stays out until it leaves the list. */
    public static class f_2 {
        public final RecyclerView.ViewHolder e;
        final float x;

        f_2(RecyclerView.ViewHolder e, float x) {
            this.e = e;
            this.x = x;
        }
    }

    /** The gestures the list's detector reports; rows are only swiped here, never dragged. */
    public class e_2 extends GestureDetector.SimpleOnGestureListener {
        public boolean b_4 = true;
    }

    public RecyclerView r_2;
    public final RecyclerView.OnItemTouchListener B = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
            return intercept(event);
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
            feed(event);
            if (x != null) {
                follow(event);
            }
        }
    };
    public final List<f_2> p = new ArrayList<>();
    public final g m;
    /** The row being swiped or dragged. */
    public RecyclerView.ViewHolder x;
    /** The pointer of the current gesture, or -1. */
    public int y = -1;
    public e_2 A;
    public GestureDetectorCompat z;
    /** Least and greatest fling speed (px per second) that swipes a row out. */
    public float f;
    public float g;
    public int q;

    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private float dX;

    public j(g callback) {
        m = callback;
    }

    /** Releases velocity tracking. */
    public void a() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void feed(MotionEvent event) {
        if (z != null) {
            z.onTouchEvent(event);
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
    }

    private boolean intercept(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            y = event.getPointerId(0);
            downX = event.getX();
            downY = event.getY();
            a();
            velocityTracker = VelocityTracker.obtain();
        }
        feed(event);
        if (action == MotionEvent.ACTION_MOVE && x == null) {
            float moveX = event.getX() - downX;
            if (Math.abs(moveX) > q && Math.abs(moveX) > Math.abs(event.getY() - downY)
                    && (m.swipeDirs & (moveX < 0 ? LEFT : RIGHT)) != 0) {
                RecyclerView.ViewHolder holder = r_2.findHolderUnder(downX, downY);
                if (holder != null) {
                    select(holder);
                }
            }
        }
        if (x != null) {
            follow(event);
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            y = -1;
            a();
        }
        return false;
    }

    private void select(RecyclerView.ViewHolder holder) {
        x = holder;
        dX = 0;
        ViewParent parent = r_2.getParent();
        if (parent != null) {
            // keep an enclosing pager from taking the gesture
            parent.requestDisallowInterceptTouchEvent(true);
        }
        r_2.invalidate();
    }

    private void follow(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            release(action == MotionEvent.ACTION_UP);
            return;
        }
        if (action != MotionEvent.ACTION_MOVE) {
            return;
        }
        dX = event.getX() - downX;
        if ((m.swipeDirs & LEFT) == 0) {
            dX = Math.max(dX, 0);
        }
        if ((m.swipeDirs & RIGHT) == 0) {
            dX = Math.min(dX, 0);
        }
        r_2.invalidate();
    }

    private void release(boolean up) {
        RecyclerView.ViewHolder holder = x;
        int direction = 0;
        if (up && dX != 0) {
            velocityTracker.computeCurrentVelocity(1000, g);
            float vx = velocityTracker.getXVelocity(y);
            boolean fling = vx * dX > 0 && Math.abs(vx) >= f
                    && Math.abs(vx) > Math.abs(velocityTracker.getYVelocity(y));
            if (fling || Math.abs(dX) >= holder.itemView.getWidth() / 2f) {
                direction = dX < 0 ? LEFT : RIGHT;
            }
        }
        x = null;
        y = -1;
        a();
        r_2.invalidate();
        if (direction == 0) {
            m.a(holder);
            return;
        }
        int width = holder.itemView.getWidth();
        p.add(new f_2(holder, direction == LEFT ? -width : width));
        m.a(holder, direction);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        for (f_2 out : p) {
            m.a(canvas, parent, out.e, out.x, 0, SWIPE, false);
        }
        if (x != null) {
            m.a(canvas, parent, x, dX, 0, SWIPE, true);
        }
    }

    @Override
    public void onChildViewDetached(View view) {
        for (int i = p.size() - 1; i >= 0; i--) {
            if (p.get(i).e.itemView == view) {
                m.a(p.remove(i).e);
            }
        }
        if (x != null && x.itemView == view) {
            m.a(x);
            x = null;
        }
    }
}
