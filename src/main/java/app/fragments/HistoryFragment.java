/*
 * Shows a vertical list of history rows in a RecyclerView backed by a HistoryAdapter, with
 * swipe-to-delete on each row and a button that clears the stored history. onCreateView inflates
 * the layout, then onViewCreated wires everything in one pass: it builds the adapter, hooks an
 * ItemTouchHelper driven by SwipeToDeleteCallback to the list by setting the helper's own fields,
 * turns off change animations and sets the adapter. The clear button and the swipe callback both
 * act on the same adapter instance, which is kept in a static field.
 */
package app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.swipe.SwipeToDeleteCallback;
import app.ui.HistoryAdapter;

import base.store.Storage;

import com.pellara.instagramprofilepic.R;

public class HistoryFragment extends Fragment {

    public RecyclerView recyclerView;
    /**
     * Static, so it is replaced each time onViewCreated runs and always refers to the adapter of
     * the most recently created list.
     */
    public static HistoryAdapter adapter;
    public Button clearButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history, container, false);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.list_recycler_view);
        clearButton = view.findViewById(R.id.clear_history);
        // A new adapter is built for every view creation; the swipe callback below captures this
        // instance, so swipes and the clear button act on the same one.
        adapter = new HistoryAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The callback keeps the adapter so a completed swipe calls its removeItem for the swiped
        // row.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeToDeleteCallback(adapter));
        // attach the swipe helper to the list, detaching it from any previous one
        RecyclerView attached = itemTouchHelper.mRecyclerView;
        // The attach work runs only when the helper is not already on this list; a newly built
        // helper starts with no list, so the detach branch is skipped and only the attach steps
        // run.
        if (attached != recyclerView) {
            // Detaching undoes the earlier attach: it removes the decoration and listeners from
            // the old list and resets selection, pointer and velocity state so no half-finished
            // gesture carries over.
            if (attached != null) {
                attached.removeItemDecoration(itemTouchHelper);
                itemTouchHelper.mRecyclerView.removeOnItemTouchListener(itemTouchHelper.mOnItemTouchListener);
                itemTouchHelper.mRecyclerView.removeOnChildAttachStateChangeListener(itemTouchHelper);
                for (int i = itemTouchHelper.mRecoverAnimations.size() - 1; i >= 0; i--) {
                    ItemTouchHelper.RecoverAnimation animation = itemTouchHelper.mRecoverAnimations.get(0);
                    itemTouchHelper.mCallback.clearView(animation.mViewHolder);
                }
                itemTouchHelper.mRecoverAnimations.clear();
                itemTouchHelper.mSelected = null;
                itemTouchHelper.mActivePointerId = -1;
                itemTouchHelper.releaseVelocityTracker();
                ItemTouchHelper.ItemTouchHelperGestureListener gestureListener = itemTouchHelper.mItemTouchHelperGestureListener;
                if (gestureListener != null) {
                    // Switching off long-press handling keeps the old gesture listener from
                    // reacting to a long press that arrives after it is detached.
                    gestureListener.mShouldReactToLongPress = false;
                    itemTouchHelper.mItemTouchHelperGestureListener = null;
                }
                if (itemTouchHelper.mGestureDetector != null) {
                    itemTouchHelper.mGestureDetector = null;
                }
            }
            itemTouchHelper.mRecyclerView = recyclerView;
            if (recyclerView != null) {
                // Swipe speed thresholds come from dimension resources and the touch slop from the
                // list's context, so movement smaller than the slop is not treated as a swipe.
                Resources resources = recyclerView.getResources();
                itemTouchHelper.mSwipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                itemTouchHelper.mMaxSwipeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                itemTouchHelper.mSlop = ViewConfiguration.get(itemTouchHelper.mRecyclerView.getContext()).getScaledTouchSlop();
                // The helper is registered three ways: as a decoration so it can draw swiped rows,
                // as a touch listener so it sees gestures, and as a child attach listener so rows
                // removed mid-swipe are cleaned up.
                itemTouchHelper.mRecyclerView.addItemDecoration(itemTouchHelper);
                itemTouchHelper.mRecyclerView.addOnItemTouchListener(itemTouchHelper.mOnItemTouchListener);
                itemTouchHelper.mRecyclerView.addOnChildAttachStateChangeListener(itemTouchHelper);
                // The gesture detector is created last, bound to an inner listener owned by this
                // helper.
                itemTouchHelper.mItemTouchHelperGestureListener = itemTouchHelper.new ItemTouchHelperGestureListener();
                Context context = itemTouchHelper.mRecyclerView.getContext();
                itemTouchHelper.mGestureDetector = new GestureDetectorCompat(context, itemTouchHelper.mItemTouchHelperGestureListener);
            }
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Disabling change animations makes a changed row rebind in place instead of crossfading
        // between two view holders; the cast relies on DefaultItemAnimator being a
        // SimpleItemAnimator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).mSupportsChangeAnimations = false;
        }
        // The adapter is set after the animator and swipe helper, so the first layout already uses
        // both.
        recyclerView.setAdapter(adapter);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes null under the "usernames" key, then asks the adapter to rebind every
                // row.
                Storage.putString("usernames", null);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
