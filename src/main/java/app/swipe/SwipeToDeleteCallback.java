/*
 * Turns a left or right swipe on a history row into a call to HistoryAdapter.removeItem, and
 * paints a colored background with a delete icon behind the row while it moves. Both drawables are
 * loaded once in the constructor from the application context and reused on every frame.
 * onChildDraw only sets their bounds from the current swipe offset dX before drawing. Dragging is
 * disabled, so onMove never reorders rows.
 */
package app.swipe;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.HistoryAdapter;

import com.pellara.instagramprofilepic.R;
import com.pellara.instagramprofilepic.application.ApplicationManager;

public class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    public final ColorDrawable background;
    public Drawable deleteIcon;
    public HistoryAdapter adapter;
    public SwipeToDeleteCallback(HistoryAdapter adapter) {
        // no drag, swipe left or right
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.adapter = adapter;
        // Loaded from the application context so the callback can be built without a view or
        // activity.
        deleteIcon = ContextCompat.getDrawable(ApplicationManager.appContext,R.drawable.ic_action_delete);
        background = new ColorDrawable(ApplicationManager.appContext.getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        // Uses the row's adapter position at swipe time, so the adapter removes the entry that is
        // actually shown.
        int position = viewHolder.getAdapterPosition();
        adapter.removeItem(position);
    }
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Drag flags are 0, so no move is ever accepted.
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // ItemTouchHelper calls this while drawing its decoration, before the rows themselves, so
        // the background and icon drawn here end up behind the sliding row.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY,
                actionState, isCurrentlyActive);

        View itemView = viewHolder.itemView;
        // The icon's side margin equals its vertical gap; e.g. a 120px row with a 48px icon gives
        // a 36px margin on both sides.
        int iconMarginVertical = (viewHolder.itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;

        // The background runs 20px past the swipe edge; e.g. a row at left 0 swiped to dX 100 gets
        // a background from 0 to 120. With dX 0 the bounds are empty and nothing is painted.
        if (dX > 0) {
            background.setBounds(itemView.getLeft() , itemView.getTop(), itemView.getLeft() + ((int) dX) + 20,
                    itemView.getBottom());
        } else if (dX < 0) {
            background.setBounds(itemView.getRight() + ((int) dX) - 20, itemView.getTop(), itemView.getRight(),
                    itemView.getBottom());
        } else {
            background.setBounds(0, 0, 0, 0);
        }
        int deleteIconTop = itemView.getTop() + (itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
        int deleteIconBottom = deleteIconTop + deleteIcon.getIntrinsicHeight();

        // The icon is placed at the edge the row is leaving: the left edge when swiping right, the
        // right edge when swiping left.
        if (dX > 0) {
            int deleteIconLeft = itemView.getLeft() + iconMarginVertical;
            int deleteIconRight = itemView.getLeft() + iconMarginVertical + deleteIcon.getIntrinsicWidth();
            deleteIcon.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
        } else if (dX < 0) {
            int deleteIconLeft = itemView.getRight() - iconMarginVertical - deleteIcon.getIntrinsicWidth();
            int deleteIconRight = itemView.getRight() - iconMarginVertical;
            deleteIcon.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
        }
        background.draw(c);
        // The icon is drawn after the background so it appears on top of it.
        deleteIcon.draw(c);
    }
}
