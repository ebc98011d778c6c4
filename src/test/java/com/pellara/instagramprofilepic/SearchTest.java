/*
 * Robolectric tests of the home search. They check the loading indicator, showing and storing the
 * picture, link input, error states with try again, the interstitial cadence, and restoring state
 * after the activity is recreated. shows serves as the single test of "this profile is on screen":
 * the save button is visible and the name was the last searched.
 */
package com.pellara.instagramprofilepic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import app.ads.AdManager;
import app.fragments.HomeFragment;

import base.store.Storage;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestBase {

    private boolean shows(String name) {
        return HomeFragment.saveButton.getVisibility() == View.VISIBLE && name.equals(lastSearched());
    }

    @Test
    public void searchShowsThePictureAndStoresTheName() throws Exception {
        launch();
        View loading = main.findViewById(R.id.gif1);
        // An empty search never shows the loading indicator.
        search("");
        assertEquals(View.GONE, loading.getVisibility());

        search("alice");
        // The indicator appears at once on a real search and goes away once the picture is shown.
        assertEquals(View.VISIBLE, loading.getVisibility());
        await(() -> shows("alice"));
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, HomeFragment.profileImageView.getVisibility());
        assertEquals(View.VISIBLE, HomeFragment.commentBubble.getVisibility());
        assertEquals(48, ((BitmapDrawable) HomeFragment.profileImageView.getDrawable()).getBitmap().getWidth());
        assertNotNull(Storage.getBitmap("alice"));

        main.searchInput.setText("https://instagram.com/bob?igshid=1");
        // The keyboard's search action starts a search just as the helper does, and a profile link
        // is reduced to its user name.
        main.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> shows("bob"));
        // Names are stored oldest first.
        assertEquals(Arrays.asList("alice", "bob"), Storage.getList("usernames"));
    }

    @Test
    public void unknownUserOrDeadSiteShowErrorAndTryAgainSearchesTheInput() throws Exception {
        launch();
        search("nobody");
        await(() -> HomeFragment.tryAgainButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, HomeFragment.errorText.getVisibility());

        main.searchInput.setText("carol");
        // Try again searches whatever the input holds now ("carol"), not the name that failed.
        HomeFragment.tryAgainButton.performClick();
        await(() -> shows("carol"));

        // A page whose JSON holds no profile is an error as well.
        byte[] page = "<!DOCTYPE html><script>window._sharedData = {\"entry_data\":{}};</script>".getBytes();
        // HttpServer routes each request to the longest matching context path, so this handler
        // answers /private in place of the default one.
        site.createContext("/private", exchange -> {
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        search("private");
        await(() -> HomeFragment.tryAgainButton.getVisibility() == View.VISIBLE);

        // Stopping with no delay closes the server at once, so the next search fails on the
        // network instead of on the page.
        site.stop(0);
        search("alice");
        await(() -> HomeFragment.tryAgainButton.getVisibility() == View.VISIBLE);

        main.searchInput.setText("");
        HomeFragment.tryAgainButton.performClick();
        // With empty input, try again sets this message directly and starts no search.
        assertEquals("Please enter username first!!!", HomeFragment.errorText.getText().toString());
    }

    @Test
    public void everySecondSearchShowsTheNextReadyInterstitial() throws Exception {
        launch();
        AdManager ads = AdManager.instance;
        String[] names = {"alice", "bob", "carol", "alice"};
        // Each pair gives, after each search, whether the primary and secondary interstitials are
        // still ready. The primary is used up on search 2, and the secondary on search 4.
        boolean[][] readyAfter = {{true, true}, {false, true}, {false, true}, {false, false}};
        for (int i = 0; i < names.length; i++) {
            Storage.putList("usernames", new ArrayList<>());
            search(names[i]);
            String name = names[i];
            await(() -> shows(name));
            assertEquals(readyAfter[i][0], ads.primaryInterstitial.isReady());
            assertEquals(readyAfter[i][1], ads.secondaryInterstitial.isReady());
        }
        // The tertiary interstitial is never shown in four searches.
        assertTrue(ads.tertiaryInterstitial.isReady());
    }

    @Test
    public void recreationBringsBackTheNameAndPicture() throws Exception {
        launch();
        search("bob");
        await(() -> shows("bob"));
        controller.recreate();
        // After recreate the controller holds a new activity, so main must be read again; the old
        // one is destroyed.
        main = controller.get();
        assertEquals("bob", main.searchInput.getText().toString());
        assertEquals(48, ((BitmapDrawable) HomeFragment.profileImageView.getDrawable()).getBitmap().getWidth());
    }
}
