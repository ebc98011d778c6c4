/*
 * Shows the search history from the "usernames" list in Storage, newest first, with each name's
 * stored avatar; a row click goes to HistoryClickListener, and removeItem deletes an entry. Every
 * method re-reads the list from Storage, so the adapter keeps no copy of its own.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.store.Storage;

import com.pellara.instagramprofilepic.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    public Activity activity;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatarView;
        public RelativeLayout container;
        public TextView nameView;

        public ViewHolder(View view) {
            super(view);
            nameView   = view.findViewById(R.id.tv_name);
            container  = view.findViewById(R.id.cont_main_layout);
            avatarView = view.findViewById(R.id.cv_user_profile);
        }
    }

    public HistoryAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // Read fresh on each call, so names appended by ProfileFetchTask count once the adapter is
        // notified.
        return Storage.getList("usernames").size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.users_history_list_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ArrayList<String> usernames = Storage.getList("usernames");
        // Reverses the position because the newest name is stored last; with 3 names, position 0
        // maps to index 2.
        String username = usernames.get(usernames.size() - position - 1);
        holder.nameView.setText(username);
        holder.avatarView.setImageBitmap(Storage.getBitmap(username));
        holder.container.setOnClickListener(new HistoryClickListener(this, username));
    }

    public void removeItem(int position) {
        ArrayList<String> usernames = Storage.getList("usernames");
        // Uses the same reversal as onBindViewHolder, so the entry removed is the one shown at
        // that position.
        int index = usernames.size() - position - 1;
        usernames.remove(index);
        Storage.putList("usernames", usernames);
        // The list is saved before notifying, so rebinding reads the shortened list.
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }
}
