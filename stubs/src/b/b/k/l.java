// Stand-in for the support library's activity base: an Activity with a fragment host; the library is not served.
package b.b.k;

import android.app.Activity;
import android.os.Bundle;

import base.pager.fragments.FragmentHost;

public class l extends Activity {
    private final FragmentHost host = new FragmentHost(this);

    /** The fragment host of this activity. */
    public FragmentHost g() {
        return host;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            host.restore(savedInstanceState.getBundle("fragments"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        host.resume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("fragments", host.save());
    }
}
