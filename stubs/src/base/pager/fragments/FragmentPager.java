// Stand-in for the support library's fragment pager adapter; the library is not served.
package base.pager.fragments;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class FragmentPager {
    private final FragmentHost host;

    public FragmentPager(FragmentHost host) {
        this.host = host;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);

    public abstract CharSequence getPageTitle(int position);

    /** Shows page position's fragment in container under its title, reusing one the host already has. */
    public Fragment instantiateItem(ViewGroup container, int position) {
        String tag = getPageTitle(position).toString();
        Fragment fragment = host.a(tag);
        if (fragment == null) {
            fragment = getItem(position);
        }
        host.add(fragment, tag, container);
        return fragment;
    }
}
