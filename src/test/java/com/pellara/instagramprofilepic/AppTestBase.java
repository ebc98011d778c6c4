/*
 * Serves as the base for app tests. Before each test it starts the local profile site on a free
 * port, points the "profile.url" property at it and clears the shared singletons; after each test
 * it stops the site. Tests then launch the app, type into the search box and wait on the main
 * looper for results.
 */
package com.pellara.instagramprofilepic;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.ads.AdManager;
import app.search.SearchHandoff;

import base.store.Storage;

import com.pellara.instagramprofilepic.activities.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubs.ProfileSite;

/** Starts the profile-site stand-in and drives the app as a person does, from its launcher activity. */
public abstract class AppTestBase {
    protected HttpServer site;
    protected ActivityController<MainActivity> controller;
    protected MainActivity main;

    @Before
    public void startSite() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress to build the
        // URL.
        site = ProfileSite.start(0);
        System.setProperty("profile.url", "http://127.0.0.1:" + site.getAddress().getPort() + "/");
        // A new process starts without these singletons.
        AdManager.instance = null;
        // SearchHandoff's instance is final, so its fields are reset in place.
        SearchHandoff.instance.profileBitmap = null;
        SearchHandoff.instance.username = "";
        SearchHandoff.instance.searchTriggered = false;
    }

    @After
    public void stopSite() {
        site.stop(0);
    }

    /** Launches IntroActivity, presses start and opens the MainActivity it asks for. */
    protected MainActivity launch() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.startButton.performClick();
        // The intent IntroActivity asked to start is reused, so MainActivity gets the same extras
        // it would get in the app.
        Intent next = shadowOf(intro).getNextStartedActivity();
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        return main = controller.get();
    }

    protected void search(String name) {
        main.searchInput.setText(name);
        main.searchButton.performClick();
    }

    /** The newest name in history, or null. */
    protected static String lastSearched() {
        List<String> names = Storage.getList("usernames");
        return names.isEmpty() ? null : names.get(names.size() - 1);
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // idle runs everything posted to the main looper, such as ImageLoader deliveries; the
            // sleep gives worker threads time between passes.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Fails the test if done still does not hold after the last pass.
        assertTrue(done.getAsBoolean());
    }
}
