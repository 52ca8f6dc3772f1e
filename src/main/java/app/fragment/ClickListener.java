/*
 * Opens the activity for one tapped tile, chosen by the index fixed when the listener is built.
 */
package app.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.administrator.hgck_watch.activitykt.HeartRateActivity;
import com.example.administrator.hgck_watch.activitykt.HistoryTrackActivity;
import com.example.administrator.hgck_watch.activitykt.LocationActivity;
import com.example.administrator.hgck_watch.activitykt.StepActivity;
import com.example.administrator.hgck_watch.activitykt.TrackActivity;

/**
 * The five tiles of the data page: 0 latest track, 1 position, 2 steps, 3 heart rate, anything
 * else the indoor-run list.
 */
public final class ClickListener implements View.OnClickListener {
    public final DataFragment fragment;
    /**
     * Set once per tile. Every value outside 0..3 falls to the default branch, so an unexpected
     * index opens the indoor-run list instead of failing.
     */
    public final int index;

    public ClickListener(DataFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // getContext returns null once the fragment is detached; the tap is then ignored.
        Context context = this.fragment.getContext();
        if (context == null) {
            return;
        }
        Intent intent;
        switch (this.index) {
            case 0:
                intent = new Intent(context, TrackActivity.class);
                break;
            case 1:
                intent = new Intent(context, LocationActivity.class);
                break;
            case 2:
                intent = new Intent(context, StepActivity.class);
                break;
            case 3:
                intent = new Intent(context, HeartRateActivity.class);
                break;
            default:
                intent = new Intent(context, HistoryTrackActivity.class);
                // Only this branch adds an extra: room set to true is what tells this list apart
                // from the plain history launch.
                intent.putExtra("room", true);
        }
        // Every index reaches this line, since each branch of the switch assigns intent.
        context.startActivity(intent);
    }
}
