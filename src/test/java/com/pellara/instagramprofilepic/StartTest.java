/*
 * Robolectric tests of app start and the main tabs. The intro screen stays up until its start
 * button is pressed once; after that, a later intro finishes during setup and forwards to the main
 * activity. Switching tabs, whether by tapping a tab or by setting the pager directly, must move
 * the pager, tint the selected icon white and the other grey, and hide the search bar only on the
 * history page.
 */
package com.pellara.instagramprofilepic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.pellara.instagramprofilepic.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void introShowsUntilStartIsPressedOnce() {
        IntroActivity first = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertFalse(first.isFinishing());
        assertEquals(View.VISIBLE, first.startButton.getVisibility());
        // Pressing start opens the main activity and finishes the intro.
        first.startButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // The earlier press is remembered within this test, so this intro finishes during setup
        // without waiting for input.
        IntroActivity later = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertTrue(later.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsSwitchPagesTintIconsAndHideSearchOnHistory() {
        launch();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        int grey = main.getColor(R.color.tabIconColor);
        assertEquals(0, main.pager.getCurrentItem());
        assertTint(tabs, Color.WHITE, grey);

        ((View) tabs.getTabAt(1).view).performClick();
        assertEquals(1, main.pager.getCurrentItem());
        assertEquals(View.GONE, main.searchContainer.getVisibility());
        assertTint(tabs, grey, Color.WHITE);

        // Turning the pager directly, without a tab click, must still update the search bar and
        // the tints.
        main.pager.setCurrentItem(0);
        assertEquals(View.VISIBLE, main.searchContainer.getVisibility());
        assertTint(tabs, Color.WHITE, grey);
    }

    /**
     * The comparison relies on PorterDuffColorFilter equality by colour and mode, so the check
     * covers the blend mode as well as the colour.
     */
    private static void assertTint(TabLayout tabs, int home, int history) {
        assertEquals(new PorterDuffColorFilter(home, PorterDuff.Mode.SRC_IN), tabs.getTabAt(0).getIcon().getColorFilter());
        assertEquals(new PorterDuffColorFilter(history, PorterDuff.Mode.SRC_IN), tabs.getTabAt(1).getIcon().getColorFilter());
    }
}
