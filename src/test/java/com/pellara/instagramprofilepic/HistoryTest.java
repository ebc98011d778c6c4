/*
 * Robolectric tests of the history tab, driven through the real main activity. Each test calls
 * openHistory, which searches the given names one after another and then switches to tab 1, so the
 * list holds exactly those names. The tests then check the row order and pictures, tapping a row
 * to search again, swipe deletion in both directions and the clear button, reading the stored
 * names back through Storage. touch builds synthetic motion events whose event times rise by 500
 * ms each, and the test's own time field carries over between calls within a test.
 */
package com.pellara.instagramprofilepic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fragments.HomeFragment;

import base.store.Storage;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends AppTestBase {

    /**
     * The tab is clicked only after every search has finished. The main looper is then idled so
     * that the pager switch and the list layout complete before the list is returned; without
     * that, getChildAt could find no rows.
     */
    private RecyclerView openHistory(String... names) throws Exception {
        launch();
        for (String name : names) {
            search(name);
            // Waiting here keeps the searches in strict sequence, so the stored order follows the
            // argument order.
            await(() -> name.equals(lastSearched()));
        }
        ((View) ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.list_recycler_view);
    }

    /**
     * getChildAt counts laid-out children, so row 0 is the top row on screen, not necessarily
     * adapter position 0.
     */
    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_name)).getText().toString();
    }

    private long time;

    /**
     * Each event is 500 ms after the previous one. The velocity tracker therefore sees slow moves:
     * 50 px in one step is about 100 px per second.
     */
    private void touch(RecyclerView list, int action, float x, float y) {
        list.dispatchTouchEvent(MotionEvent.obtain(0, time += 500, action, x, y, 0));
    }

    @Test
    public void listsNamesNewestFirstWithTheirPictures() throws Exception {
        // Two searches give two rows, with the newest ("bob") on top.
        RecyclerView list = openHistory("alice", "bob");
        assertEquals(2, list.getChildCount());
        assertEquals("bob", name(list, 0));
        assertEquals("alice", name(list, 1));
        assertNotNull(((ImageView) list.getChildAt(1).findViewById(R.id.cv_user_profile)).getDrawable());
    }

    @Test
    public void tappingARowSearchesItAgainOnHome() throws Exception {
        RecyclerView list = openHistory("alice", "bob");
        list.getChildAt(1).findViewById(R.id.cont_main_layout).performClick();
        assertEquals(0, main.pager.getCurrentItem());
        assertEquals("alice", main.searchInput.getText().toString());
        await(() -> "alice".equals(lastSearched()));
        assertEquals(View.VISIBLE, HomeFragment.saveButton.getVisibility());
    }

    @Test
    public void swipingARowEitherWayRemovesThatNameOnly() throws Exception {
        RecyclerView list = openHistory("alice", "bob", "carol");
        // With carol, bob and alice listed newest first, row 1 is bob. y is 10 px inside that row.
        int y = list.getChildAt(1).getTop() + 10;
        touch(list, MotionEvent.ACTION_DOWN, 300, y);
        touch(list, MotionEvent.ACTION_MOVE, 250, y);
        // Down at x 300 and moves to 250 and then 200 give an offset of 200 - 300 = -100, so the
        // row should be drawn 100 px to the left.
        touch(list, MotionEvent.ACTION_MOVE, 200, y);
        Canvas canvas = new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888));
        // Drawing runs the item decorations, which apply the current offset to the row. The
        // translation asserted below exists only after this draw.
        list.draw(canvas);
        assertEquals(-100f, list.getChildAt(1).getTranslationX(), 0.5f);
        // The gap that the row leaves is painted in the delete colour, 20 px wider than the move.
        ShadowCanvas.RectPaintHistoryEvent gap = shadowOf(canvas).getDrawnRect(0);
        assertEquals(main.getColor(R.color.colorPrimary), gap.paint.getColor());
        assertEquals(list.getWidth() - 120f, gap.left, 0.5f);
        // Releasing at x 20 gives an offset of -280. That is far enough to swipe bob out, which
        // leaves alice and carol in their stored oldest-first order.
        touch(list, MotionEvent.ACTION_MOVE, 20, y);
        touch(list, MotionEvent.ACTION_UP, 20, y);
        assertEquals(Arrays.asList("alice", "carol"), Storage.getList("usernames"));

        // Idling lets the list rebind after the removal, so row 0 is now carol.
        shadowOf(Looper.getMainLooper()).idle();
        y = list.getChildAt(0).getTop() + 10;
        touch(list, MotionEvent.ACTION_DOWN, 20, y);
        touch(list, MotionEvent.ACTION_MOVE, 100, y);
        // This swipe goes rightwards, from x 20 to 300. It removes carol and leaves only alice in
        // storage and on screen.
        touch(list, MotionEvent.ACTION_MOVE, 300, y);
        touch(list, MotionEvent.ACTION_UP, 300, y);
        assertEquals(List.of("alice"), Storage.getList("usernames"));
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void clearEmptiesTheList() throws Exception {
        RecyclerView list = openHistory("alice", "bob");
        // The clear button empties the list on screen and the stored names together, with no
        // confirmation step in between.
        main.findViewById(R.id.clear_history).performClick();
        assertEquals(0, list.getChildCount());
        assertEquals(0, Storage.getList("usernames").size());
    }
}
