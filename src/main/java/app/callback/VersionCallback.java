/*
 * Stores the watch's reported version, with surrounding whitespace trimmed, in the application. It
 * then sends message 8 to DeviceActivity's handler when that screen and its handler exist.
 */
package app.callback;

import android.os.Handler;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.DeviceActivity;

import kotlin.text.StringsKt;

import watch.VersionListener;

/**
 * 版本信息回调：将设备返回的版本写入 App，并通知 DeviceActivity 更新 UI
 */
public final class VersionCallback implements VersionListener {

    public static final VersionCallback versionCallback = new VersionCallback();

    @Override
    public void onVersion(String version) {
        // The trim drops leading and trailing whitespace, so " V12 " is stored as "V12".
        HGApplication.Companion.setVersion(StringsKt.trim((CharSequence) version).toString());

        DeviceActivity activity = DeviceActivity.instance;
        if (activity != null) {
            Handler handler = activity.handler;
            if (handler != null) {
                handler.sendEmptyMessage(8);
            }
        }
    }
}
