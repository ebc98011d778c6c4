/*
 * Runs the app's main screen: a two-page pager (a Home page that searches for a username and a
 * History page), a search bar shared above both pages, and a banner ad. A search typed or tapped
 * in goes through performSearch, which clears the Home page's earlier result widgets, starts a
 * ProfileFetchTask for the username and bumps a stored search counter. Switching pages shows or
 * hides the search bar, and returning to the Home page replays any search left pending in
 * SearchHandoff.instance. The Home page widgets, HistoryFragment.adapter, SearchHandoff.instance
 * and AdManager.instance are static state, so HomeFragment's views must exist before a search
 * runs.
 */
package com.pellara.instagramprofilepic.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.ui.FragmentTabAdapter;
import app.fetch.ProfileFetchTask;
import app.fragments.HistoryFragment;
import app.fragments.HomeFragment;
import app.ads.AdManager;
import app.search.SearchHandoff;
import app.util.SearchInput;

import base.store.Storage;

import com.pellara.instagramprofilepic.R;
import com.google.android.material.tabs.TabLayout;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubView;

public class MainActivity extends AppCompatActivity {


    /**
     * These views are null until onCreate binds them from activity_main.
     */
    public LinearLayout searchContainer;
    public EditText searchInput;
    public ImageView searchButton;
    public ViewPager pager;
    public MoPubView adView;

    /**
     * Does nothing when the box is empty. Otherwise it derives the username from the raw text with
     * SearchInput.username, hides only the Home widgets that are showing, hides the keyboard and
     * starts the fetch. The counter grows by one for each search started, not for each one that
     * succeeds.
     */
    public static void performSearch(MainActivity mainActivity, View v) {
        if(!mainActivity.searchInput.getText().toString().isEmpty()){
            String userName= SearchInput.username(mainActivity.searchInput.getText().toString());
            if(HomeFragment.commentBubble.getVisibility()==View.VISIBLE)
                HomeFragment.commentBubble.setVisibility(View.INVISIBLE);
            if(HomeFragment.saveButton.getVisibility()==View.VISIBLE)
                HomeFragment.saveButton.setVisibility(View.GONE);
            if(HomeFragment.tryAgainButton.getVisibility()==View.VISIBLE)
                HomeFragment.tryAgainButton.setVisibility(View.GONE);
            if(HomeFragment.errorText.getVisibility()==View.VISIBLE)
                HomeFragment.errorText.setVisibility(View.GONE);
            SearchInput.hideKeyboard(mainActivity,v);
            new ProfileFetchTask(mainActivity).execute(userName);
            Storage.putInt("search_count",Storage.getInt("search_count")+1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate( savedInstanceState);
        setContentView(R.layout.activity_main);




        // Find the ViewPager in the layout.
         pager = findViewById(R.id.viewPager);
        // Find the TabLayout in the layout.
        TabLayout tabLayout = findViewById(R.id.tabLayout);

        searchInput = findViewById(R.id.et_search_user);
        searchButton = findViewById(R.id.btn_search);
        searchContainer = findViewById(R.id.search_container);
        adView = findViewById(R.id.adView);

        // Create an adapter that knows which fragment should be shown on each page.
        final FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());

         // After recreation the fragment manager may already hold a restored HomeFragment tagged
         // "Home". Reusing it keeps the pager and the manager on the same instance, and a new one
         // is made only when none is found.
         HomeFragment homeFragment;
        if (savedInstanceState == null) {
            homeFragment = new HomeFragment();
        } else {
            if (getSupportFragmentManager().findFragmentByTag("Home") instanceof HomeFragment)
                homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("Home");
            else {
                homeFragment = new HomeFragment();
            }

        }

        // The order of adding fixes the page indexes: Home is 0 and History is 1. getTabAt and
        // onPageSelected below depend on this.
        adapter.fragmentList.add(homeFragment);
        adapter.titleList.add("Home");
        adapter.fragmentList.add(new HistoryFragment());
        adapter.titleList.add("History");

        // Set the adapter onto the view pager
        pager.setAdapter(adapter);
        // Connect the ViewPager with TabLayout.
        tabLayout.setupWithViewPager(pager);

        // Set the tab icons
        tabLayout.getTabAt(0).setIcon(R.drawable.ic_action_home);
        // The tabs only exist once setupWithViewPager has run above.
        tabLayout.getTabAt(1).setIcon(R.drawable.ic_action_history);

        // Extending ViewPagerOnTabSelectedListener and calling super keeps tab taps switching
        // pages. The overrides only recolour the icons: white for the selected tab and
        // tabIconColor for the rest.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager) {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                super.onTabReselected(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);
                int tabIconColor = ContextCompat.getColor(MainActivity.this, R.color.tabIconColor);
                tab.getIcon().setColorFilter(tabIconColor, PorterDuff.Mode.SRC_IN);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                int tabIconColor = ContextCompat.getColor(MainActivity.this, R.color.white);
                tab.getIcon().setColorFilter(tabIconColor, PorterDuff.Mode.SRC_IN);
            }
        });


        int tabIconColor = ContextCompat.getColor(this, R.color.tabIconColor);

        // The listener fires only on changes, so the starting colours are set by hand: tab 0
        // starts selected and white, tab 1 starts unselected.
        tabLayout.getTabAt(0).getIcon().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
        tabLayout.getTabAt(1).getIcon().setColorFilter(tabIconColor, PorterDuff.Mode.SRC_IN);




        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {

            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // On History the list is refreshed so entries added since the last visit show up,
                // and the search bar is hidden.
                if(position==1){
                    HistoryFragment.adapter.notifyDataSetChanged();
                    MainActivity.this.searchContainer.setVisibility(View.GONE);
                }
                else{
                    MainActivity.this.searchContainer.setVisibility(View.VISIBLE);
                    // A search handed off from elsewhere is replayed once. The username goes into
                    // the box and the Home page's retry button is clicked, then the flag and the
                    // name are cleared so the next visit to Home does not run it again.
                    SearchHandoff handoff=SearchHandoff.instance;
                    if(handoff.searchTriggered){
                        MainActivity.this.searchInput.setText(handoff.username);
                        HomeFragment.tryAgainButton.performClick();
                        SearchHandoff.instance.searchTriggered=false;
                        SearchHandoff.instance.username="";
                    }
                }



            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performSearch(MainActivity.this,v);
            }
        });


        // Returning true consumes the Search action only when a search ran. Other actions, or an
        // empty box, return false so the default handling goes on.
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH && (!v.getText().toString().isEmpty())) {
                    performSearch(MainActivity.this,v);
                    return true;
                }
                return false;
            }
        });

        // The AdManager singleton is made only once and survives this activity. bannerView is
        // pointed at this activity's adView on every onCreate, so it never keeps a view from an
        // earlier instance.
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager(this);
        }
        AdManager adManager=AdManager.instance;
        adManager.bannerView = adView;
        // A banner is loaded only when the layout holds the ad view.
        if (adView != null) {
            // The ad unit id is read through the singleton's stored context, which may belong to
            // whichever activity first created the AdManager.
            adView.setAdUnitId(adManager.context.getString(R.string.mopub_banner_ad));
            adView.loadAd();
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_items, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only rate_us and share_us are handled here, and any other id goes to the superclass.
        switch (id){
            case R.id.rate_us:
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.profilepic");
                goToAppInPlayStore(uri);
                return true;
            case R.id.share_us:
                // Any exception while building or starting the share chooser is caught and
                // ignored, and the item is still reported as handled.
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    intent.putExtra(
                            Intent.EXTRA_TEXT,
                            "Let me recommend you this application. " +
                                    "Using this application you can easily download Instagram HD profile picture\n\n" +
                                    "https://play.google.com/store/apps/details?id=com.example.profilepic"
                    );
                    startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {

                }
                return true;

        }



        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the store page with ACTION_VIEW. If no installed app can handle the link, a toast is
     * shown instead of the activity crashing.
     */
    private void goToAppInPlayStore(Uri uri) {

        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " Unable to find App on Play Store", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * MoPub is notified after the framework callback in each lifecycle method; the banner is
     * destroyed with its activity.
     */
    @Override
    public void onDestroy() {
        // The banner is destroyed before the framework tears the activity down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        MoPub.onDestroy(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        MoPub.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MoPub.onResume(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        MoPub.onStop(this);
    }
}
