/*
 * Pager adapter backed by two public lists that callers fill in parallel: fragmentList supplies
 * the pages and the count, and titleList supplies the tab title at the same position.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragmentList = new ArrayList<>();
    public final List<String> titleList = new ArrayList<>();

    @Override
    public int getCount() {
        // The page count comes from fragmentList alone; titleList does not affect it.
        return fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Needs an entry in titleList at every page position, or get throws
        // IndexOutOfBoundsException.
        return titleList.get(position);
    }

    public FragmentTabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
