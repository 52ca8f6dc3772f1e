/*
 * Marks which tab of a TabLayout is current by swapping the background of the indicator_tab view
 * found in each tab's custom view: a green-to-blue gradient drawable on selection, a transparent
 * colour on unselection.
 */
package app.coroutines;

import android.view.View;

import com.example.administrator.hgck_watch.R;
import com.google.android.material.tabs.TabLayout;

public final class TabHighlightListener implements TabLayout.OnTabSelectedListener {
    // Hides the tab's indicator
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // A null tab, a tab with no custom view, or a custom view lacking indicator_tab is skipped
        // without error.
        if (tab != null) {
            View tabView = tab.getCustomView();
            View view;
            if (tabView == null) {
                view = null;
            } else {
                view = tabView.findViewById(R.id.indicator_tab);
            }
            if (view != null) {
                view.setBackgroundResource(R.color.transparent);
            }
        }
    }

    // Shows the tab's indicator with the gradient background
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            View tabView = tab.getCustomView();
            View view;
            if (tabView == null) {
                view = null;
            } else {
                view = tabView.findViewById(R.id.indicator_tab);
            }
            if (view != null) {
                view.setBackgroundResource(R.drawable.shape_green_to_blue);
            }
        }
    }

    /**
     * Reselecting the current tab leaves its indicator as it is.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {}
}
