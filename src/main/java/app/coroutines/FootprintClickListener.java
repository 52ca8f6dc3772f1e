/*
 * Routes taps on the footprint map screen to one of several actions, chosen by the int fixed at
 * construction, so one listener class serves every button. Back, zoom and snapshot each make a
 * single call on the activity or its map. Check-in compares the activity's last fix with the
 * position saved in HGApplication. When they differ, it starts a background save of a
 * LocationRecord and then stores the new position there, so the next tap compares against it.
 * Messages go through the shared ToastHolder slot and are skipped in silent mode.
 */
package app.coroutines;

import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.FootprintActivity;

import app.device.LocationRecord;
import app.weather.ToastHolder;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * FootprintActivity界面各按钮点击逻辑实现监听器
 */
public final class FootprintClickListener implements View.OnClickListener {

    /**
     * Chosen once per button when the listener is built; it selects the switch branch in onClick.
     */
    public final int action;
    public final FootprintActivity activity;

    public FootprintClickListener(FootprintActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Action 0 closes the screen, 2 and 4 zoom by one step, and 3 checks in. Every other value
     * takes a map snapshot.
     */
    @Override
    public final void onClick(View view) {
        // Each branch first checks that activity is not null, and throws if it is, before touching
        // the screen or the map.
        switch (action) {
            case 0: { // 后退
                FootprintActivity this$0 = activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                break;
            }
            case 2: { // 放大
                FootprintActivity this$0 = activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getBaiduMap().setMapStatus(MapStatusUpdateFactory.zoomIn());
                break;
            }
            case 4: { // 缩小
                FootprintActivity this$0 = activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getBaiduMap().setMapStatus(MapStatusUpdateFactory.zoomOut());
                break;
            }
            case 3: { // 签到
                FootprintActivity this$0 = activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // 999.0 in either coordinate is treated as no fix: the else branch reports that
                // the current coordinates cannot be read.
                if (this$0.lastLatitude != 999.0 && this$0.lastLongitude != 999.0) {
                    HGApplication.Companion companion = HGApplication.Companion;
                    // HGApplication latitude and longitude hold the position of the
                    // last check-in, both set below. Both must lie within 0.0095 degrees to count
                    // as the same place: last 30.0000 and now 30.0090 is a repeat, while 30.0100
                    // checks in again.
                    if (Math.abs(this$0.lastLatitude - HGApplication.Companion.getLatitude()) < 0.0095 && Math.abs(this$0.lastLongitude - HGApplication.Companion.getLongitude()) < 0.0095) {
                        // The toast steps cancel whatever ToastHolder.toast shows, clear it, then
                        // store and show the new one, so a fast second tap replaces the message
                        // instead of queueing behind it. Silent mode skips only the message, not
                        // the work around it.
                        if (!HGApplication.Companion.getSilentMode()) {
                            Toast toast = ToastHolder.toast;
                            if (toast != null) {
                                toast.cancel();
                            }
                            ToastHolder.toast = null;
                            Toast toast2 = Toast.makeText(companion.getAppContext(), "当前位置已签到", Toast.LENGTH_SHORT);
                            ToastHolder.toast = toast2;
                            if (toast2 != null) {
                                toast2.show();
                            }
                        }
                    } else {
                        // The record takes the device from HGApplication.Companion.getToken() and the date from
                        // the on-screen date text. Source is "0" and the coordinates are stored as
                        // decimal strings.
                        LocationRecord locationRecord = new LocationRecord();
                        locationRecord.setLocationMac(HGApplication.Companion.getToken());
                        locationRecord.setLocationDate(this$0.getBinding().date.getText().toString());
                        locationRecord.setSource("0");
                        locationRecord.setLocationLat(String.valueOf(this$0.lastLatitude));
                        locationRecord.setLocationLon(String.valueOf(this$0.lastLongitude));
                        // launch returns at once; the save runs on the IO dispatcher inside the
                        // activity's lifecycle scope, so it is cancelled if the activity is
                        // destroyed first.
                        BuildersKt.launch(
                                LifecycleOwnerKt.getLifecycleScope(this$0),
                                Dispatchers.getIO(),
                                CoroutineStart.DEFAULT,
                                (scope, continuation) -> SaveLocationCoroutineKt.saveLocationCoroutine(locationRecord, continuation)
                        );
                        // The success toast and the stored position below do not wait for the save
                        // to finish.
                        if (!HGApplication.Companion.getSilentMode()) {
                            Toast toast = ToastHolder.toast;
                            if (toast != null) {
                                toast.cancel();
                            }
                            ToastHolder.toast = null;
                            Toast toast3 = Toast.makeText(companion.getAppContext(), "签到成功", Toast.LENGTH_SHORT);
                            ToastHolder.toast = toast3;
                            if (toast3 != null) {
                                toast3.show();
                            }
                        }
                        // Storing the position here makes it the reference for the next tap's
                        // 0.0095 degree test, so a second tap at the same fix shows the
                        // already-checked-in message instead of saving again.
                        HGApplication.Companion.setLongitude(this$0.lastLongitude);
                        HGApplication.Companion.setLatitude(this$0.lastLatitude);
                    }
                } else {
                    HGApplication.Companion companion = HGApplication.Companion;
                    if (!HGApplication.Companion.getSilentMode()) {
                        Toast toast = ToastHolder.toast;
                        if (toast != null) {
                            toast.cancel();
                        }
                        ToastHolder.toast = null;
                        Toast toast3 = Toast.makeText(companion.getAppContext(), "无法获取当前坐标", Toast.LENGTH_SHORT);
                        ToastHolder.toast = toast3;
                        if (toast3 != null) {
                            toast3.show();
                        }
                    }
                }
                break;
            }
            // The snapshot result is delivered to a CallbackDispatcher built around this activity.
            default: { // 截屏
                FootprintActivity this$0 = activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getBaiduMap().snapshot(new CallbackDispatcher(this$0));
                break;
            }
        }
    }
}
