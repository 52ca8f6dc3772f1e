package ui;

import com.example.administrator.hgck_watch.activitykt.HeartRateActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Names the heart-rate tabs from the activity's tab titles (day, week, month), in page order.
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final HeartRateActivity activity;

    public TabTitleStrategy(HeartRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(((String[]) this.activity.tabTitles.getValue())[position]);
    }
}
