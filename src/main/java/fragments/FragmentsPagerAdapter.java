/*
 * Serves ViewPager2 pages from a fixed array: the page count is the array's length, and the page
 * at position i is element i of that array.
 */
package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pages of a ViewPager2: one page per fragment, in the order given.
 */
public final class FragmentsPagerAdapter extends FragmentStateAdapter {
    public final Fragment[] fragments;

    public FragmentsPagerAdapter(FragmentActivity activity, Fragment[] fragments) {
        super(activity);
        // The array is kept as passed, not copied, so later writes into it change what the adapter
        // hands out.
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}
