/*
 * Routes a list-row click by the constructor used: a device row passes its DeviceInfo2 to the
 * owner's connect callback, and a sport record row opens a track or indoor screen carrying that
 * record.
 */
package app.ui.chart;

import android.content.Intent;
import android.view.View;

import com.example.administrator.hgck_watch.activitykt.RoomSportActivity;
import com.example.administrator.hgck_watch.activitykt.TrackActivity;
import com.example.administrator.hgck_watch.viewkt.DeviceRecycleView;
import com.example.administrator.hgck_watch.viewkt.SportItemRecycleView;

import watch.DeviceInfo2;
import app.device.SportRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** 点击监听器 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final Object argument;
    /**
     * 0 means device row (target DeviceRecycleView, argument DeviceInfo2); 1 means sport record
     * (target SportRecord, argument SportItemRecycleView); the casts in onClick depend on this
     * pairing.
     */
    public final int mode;

    public ClickHandler(SportRecord r, SportItemRecycleView v) {
        this.target = r;
        this.argument = v;
        this.mode = 1;
    }

    public ClickHandler(DeviceRecycleView v, DeviceInfo2 i) {
        this.target = v;
        this.argument = i;
        this.mode = 0;
    }

    /** 处理点击 */
    @Override
    public void onClick(View vView) {
        switch (mode) {
            case 0: {
                DeviceRecycleView owner = (DeviceRecycleView) target;
                DeviceInfo2 item = (DeviceInfo2) argument;
                Function1<DeviceInfo2, Unit> connectOperation = owner.getConnectOperation();
                // With no callback set, the click is ignored.
                if (connectOperation != null) {
                    connectOperation.invoke(item);
                }
                return;
            }
            case 1: {
                SportRecord r = (SportRecord) target;
                SportItemRecycleView owner = (SportItemRecycleView) argument;
                // Only the exact type "Run_InDoor" opens RoomSportActivity; any other value,
                // including null, opens TrackActivity.
                Intent intent = !"Run_InDoor".equals(r.getSportType()) ?
                        new Intent(owner.getContext(), TrackActivity.class) :
                        new Intent(owner.getContext(), RoomSportActivity.class);
                // Both screens receive the record under the key historyTrack.
                intent.putExtra("historyTrack", r);
                owner.getContext().startActivity(intent);
                return;
            }
        }
    }
}
