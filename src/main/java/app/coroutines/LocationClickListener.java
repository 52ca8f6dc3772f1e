/*
 * Dispatches taps on the location screen by an action code fixed at construction: back, zoom in,
 * zoom out, open history, and share. Sharing needs a known position: it passes the activity's
 * latitude and longitude to ShareLocationActivity as intent extras, and otherwise shows a message
 * through the shared ToastHolder slot. These codes differ from FootprintClickListener's, where
 * zoom in is 2 rather than 1.
 */
package app.coroutines;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.HistoryLocationActivity;
import com.example.administrator.hgck_watch.activitykt.LocationActivity;
import com.example.administrator.hgck_watch.activitykt.ShareLocationActivity;

import app.weather.ToastHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * LocationActivity界面各按钮点击逻辑实现监听器
 */
public final class LocationClickListener implements View.OnClickListener {

    public final LocationActivity activity;
    /**
     * 0 is back, 1 zoom in, 2 zoom out and 3 history; any other value, 4 or -1 alike, shares.
     */
    public final int action;

    public LocationClickListener(LocationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // 后退
                LocationActivity this$0 = activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                break;
            case 1:
                // 放大
                LocationActivity this2 = activity;
                Intrinsics.checkNotNullParameter(this2, "this$0");
                this2.getBaiduMap().setMapStatus(MapStatusUpdateFactory.zoomIn());
                break;
            case 2:
                // 缩小
                LocationActivity this3 = activity;
                Intrinsics.checkNotNullParameter(this3, "this$0");
                this3.getBaiduMap().setMapStatus(MapStatusUpdateFactory.zoomOut());
                break;
            case 3:
                // 历史数据
                Activity host = activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.startActivity(new Intent(host, HistoryLocationActivity.class));
                break;
            default:
                // 分享数据
                LocationActivity this4 = activity;
                Intrinsics.checkNotNullParameter(this4, "this$0");
                // 999.0 in either coordinate means no position yet: with latitude 30.5 and
                // longitude 999.0 the share is refused, and the message asks the user to get the
                // location first.
                if (this4.latitude != 999.0 && this4.longitude != 999.0) {
                    Intent intent = new Intent(this4, ShareLocationActivity.class);
                    // Renaming these extra keys requires the same change wherever
                    // ShareLocationActivity reads them.
                    intent.putExtra("latitude", this4.latitude);
                    intent.putExtra("longitude", this4.longitude);
                    this4.startActivity(intent);
                } else {
                    HGApplication.Companion companion = HGApplication.Companion;
                    if (!HGApplication.Companion.getSilentMode()) {
                        // Cancel-then-replace keeps at most one toast from ToastHolder on screen;
                        // silent mode suppresses it.
                        Toast toast = ToastHolder.toast;
                        if (toast != null) {
                            toast.cancel();
                        }
                        ToastHolder.toast = null;
                        toast = Toast.makeText(companion.getAppContext(), "请获取当前位置后，再进行分享", Toast.LENGTH_SHORT);
                        ToastHolder.toast = toast;
                        if (toast != null) {
                            toast.show();
                        }
                    }
                }
                break;
        }
    }
}
