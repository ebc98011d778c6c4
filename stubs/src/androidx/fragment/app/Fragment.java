// Stand-in for the support library's Fragment, with the shortened member names the app calls; the library is not served.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** Set by the fragment host when the fragment is added. */
    public Activity activity;

    /** Makes the fragment's view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Called with the view that a(LayoutInflater, ViewGroup, Bundle) made. */
    public void a(View view, Bundle savedInstanceState) {
    }

    /** The hosting activity. */
    public Activity g() {
        return activity;
    }

    /** The fragment's context. */
    public Context k() {
        return activity;
    }

    /** Saves the fragment's state. */
    public void d(Bundle outState) {
    }

    /** Resume. */
    public void A() {
    }
}
