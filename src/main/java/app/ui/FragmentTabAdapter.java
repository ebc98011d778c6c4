package app.ui;

import androidx.fragment.app.Fragment;

import base.pager.fragments.FragmentHost;
import base.pager.fragments.FragmentPager;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPager {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    @Override
    public int getCount() {
        // The page count comes from fragments alone; titles does not affect it.
        return fragments.size();
    }

    public FragmentTabAdapter(FragmentHost fragmentManager) {
        super(fragmentManager);
    }
}
