// Stand-in for the support library's dimen ids that HistoryFragment reads; the library is not served, so they point at the app's own dimens.
package b.r;

import com.pellara.instagramprofilepic.R;

public final class a_2 {
    public static final int item_touch_helper_swipe_escape_velocity =
            R.dimen.item_touch_helper_swipe_escape_velocity;
    public static final int item_touch_helper_swipe_escape_max_velocity =
            R.dimen.item_touch_helper_swipe_escape_max_velocity;
}
