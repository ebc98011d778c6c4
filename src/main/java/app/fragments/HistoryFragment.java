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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.r.a_2;
import b.r.d.g;
import b.r.d.j;
import b.r.d.v;

import app.swipe.SwipeToDeleteCallback;
import app.ui.HistoryAdapter;

import base.store.Storage;

import com.pellara.instagramprofilepic.R;

public class HistoryFragment extends Fragment {

    public RecyclerView recyclerView;
    /**
     * Static, so it always holds the adapter from the most recently created view.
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
        adapter = new HistoryAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(1, false);
        recyclerView.setLayoutManager(layoutManager);

        // The touch helper is bound to the same adapter instance that is set on the list below.
        j itemTouchHelper = new j(new SwipeToDeleteCallback(adapter));
        // attach the swipe helper to the list, detaching it from any previous one
        RecyclerView attached = itemTouchHelper.r_2;
        // Binding to the list it already holds is a no-op.
        if (attached != recyclerView) {
            if (attached != null) {
                // Detaching removes the decoration, the item touch listener and the child attach
                // listener. It also drops pending recover animations, the selected holder and the
                // gesture detector.
                attached.b((RecyclerView.m) itemTouchHelper);
                itemTouchHelper.r_2.b(itemTouchHelper.B);
                itemTouchHelper.r_2.b((RecyclerView.p) itemTouchHelper);
                for (int i = itemTouchHelper.p.size() - 1; i >= 0; i--) {
                    j.f_2 animation = itemTouchHelper.p.get(0);
                    itemTouchHelper.m.a(animation.e);
                }
                itemTouchHelper.p.clear();
                itemTouchHelper.x = null;
                itemTouchHelper.y = -1;
                itemTouchHelper.a();
                j.e_2 gestureListener = itemTouchHelper.A;
                if (gestureListener != null) {
                    gestureListener.b_4 = false;
                    itemTouchHelper.A = null;
                }
                if (itemTouchHelper.z != null) {
                    itemTouchHelper.z = null;
                }
            }
            itemTouchHelper.r_2 = recyclerView;
            if (recyclerView != null) {
                Resources resources = recyclerView.getResources();
                // Swipe escape velocities come from dimension resources, so they scale with screen
                // density.
                itemTouchHelper.f = resources.getDimension(a_2.item_touch_helper_swipe_escape_velocity);
                itemTouchHelper.g = resources.getDimension(a_2.item_touch_helper_swipe_escape_max_velocity);
                // Touch slop is taken from the list's own context.
                itemTouchHelper.q = ViewConfiguration.get(itemTouchHelper.r_2.getContext()).getScaledTouchSlop();
                itemTouchHelper.r_2.a((RecyclerView.m) itemTouchHelper);
                itemTouchHelper.r_2.a(itemTouchHelper.B);
                itemTouchHelper.r_2.a((RecyclerView.p) itemTouchHelper);
                itemTouchHelper.A = itemTouchHelper.new e_2();
                Context context = itemTouchHelper.r_2.getContext();
                itemTouchHelper.z = new GestureDetectorCompat(context, itemTouchHelper.A);
            }
        }
        recyclerView.setItemAnimator(new g());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ((v) recyclerView.getItemAnimator()).g = false;
        }
        // The adapter is set after the swipe helper is attached.
        recyclerView.setAdapter(adapter);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes null under the "usernames" key, then asks the adapter to redraw every
                // row. No single-row removal is signalled.
                Storage.putString("usernames", (String) null);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
