/*
 * On a history row click, puts the username in SearchHandoff with searchTriggered set, then moves
 * MainActivity's pager to page 0.
 */
package app.ui;

import android.view.View;

import app.search.SearchHandoff;

import com.pellara.instagramprofilepic.activities.MainActivity;

public class HistoryClickListener implements View.OnClickListener {

    public final HistoryAdapter adapter;
    public final String username;

    @Override
    public void onClick(View view) {
        SearchHandoff handoff = SearchHandoff.instance;
        handoff.username = username;
        handoff.searchTriggered = true;
        ((MainActivity) adapter.activity).pager.arrowScroll(View.FOCUS_LEFT);
        ((MainActivity) adapter.activity).pager.setCurrentItem(0);
    }

    public HistoryClickListener(HistoryAdapter adapter, String username) {

        this.adapter = adapter;
        this.username = username;
    }
}
