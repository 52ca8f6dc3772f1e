/*
 * Click handler for TrackActivity selected by an action code. It closes the screen, opens
 * HistoryTrackActivity, zooms the map in or out, or shares the current track. Sharing passes
 * activity.track to ShareGPSActivity under the "trackLocation" extra. When there is no track it
 * shows a toast instead, unless silent mode is on.
 */
package app.coroutines;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.HistoryTrackActivity;
import com.example.administrator.hgck_watch.activitykt.ShareGPSActivity;
import com.example.administrator.hgck_watch.activitykt.TrackActivity;

import app.weather.ToastHolder;

public final class TrackClickListener implements View.OnClickListener {
    public final int action;

    public final TrackActivity activity;

    public TrackClickListener(TrackActivity trackActivity, int i) {
        this.action = i;
        this.activity = trackActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Activity activity = this.activity;
                activity.finish();
                return;
            }
            case 1: {
                Activity activity = this.activity;
                activity.startActivity(new Intent(activity, HistoryTrackActivity.class));
                return;
            }
            case 2: {
                TrackActivity activity = this.activity;
                activity.getBaiduMap().setMapStatus(MapStatusUpdateFactory.zoomIn());
                return;
            }
            case 3: {
                TrackActivity activity = this.activity;
                activity.getBaiduMap().setMapStatus(MapStatusUpdateFactory.zoomOut());
                return;
            }
            // Codes 4 and above, and negative codes, all reach the share case.
            default: {
                TrackActivity activity = this.activity;
                // A null track means there is nothing to share. The click then only produces a
                // toast, or nothing at all in silent mode.
                if (activity.track == null) {
                    HGApplication.Companion companion = HGApplication.Companion;
                    if (!HGApplication.Companion.getSilentMode()) {
                        // The previous toast is cancelled first, so repeated taps replace the
                        // message instead of queueing it.
                        Toast last = ToastHolder.toast;
                        if (last != null) {
                            last.cancel();
                        }
                        ToastHolder.toast = null;
                        Toast toast = Toast.makeText(companion.getAppContext(), "\u6682\u65e0\u53ef\u5206\u4eab\u8f68\u8ff9", Toast.LENGTH_SHORT);
                        ToastHolder.toast = toast;
                        if (toast != null) {
                            toast.show();
                        }
                    }
                } else {
                    Intent intent = new Intent(activity, ShareGPSActivity.class);
                    // The track travels as an extra, so its type must be Parcelable or
                    // Serializable, and ShareGPSActivity must read the same key.
                    intent.putExtra("trackLocation", activity.track);
                    activity.startActivity(intent);
                }
                return;
            }
        }
    }
}
