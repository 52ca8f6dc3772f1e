package app.weather;

import app.sync.ResultCallback;
import b5.p_2;
import com.zalvelio.protocbuf.entity.HrDay;
import x3.f_2;

/* Keeps pulling heart-rate detail until the whole day has been received. */
public final class HrDayLoopCallback implements ResultCallback {
    public final SportSyncManager.HrDayDetailTask owner;
    public final p_2 loopFlag;
    public final HrDay.HRDayInfo dayInfo;

    public HrDayLoopCallback(SportSyncManager.HrDayDetailTask hrDayDetailTask, p_2 loopFlag, HrDay.HRDayInfo hrDayInfo) {
        this.owner = hrDayDetailTask;
        this.loopFlag = loopFlag;
        this.dayInfo = hrDayInfo;
    }

    @Override
    public final void onPullResult(int code, Object result) {
        SportSyncManager.HrDayDetailTask hrDayDetailTask = this.owner;
        p_2 loopFlag = this.loopFlag;
        HrDay.HRDayInfo hrDayInfo = this.dayInfo;
        HrDay.HRDayDetailPull hrDayDetailPull = (HrDay.HRDayDetailPull) result;
        f_2.e(hrDayDetailTask, "this$0");
        f_2.e(loopFlag, "$isLoop");
        f_2.e(hrDayInfo, "$dayInfo");
        if (code == 0) {
            hrDayDetailTask.results.add(hrDayDetailPull);
            int rangeIndex = hrDayDetailPull.getRangeIndex();
            boolean more = true;
            // The offset is set absolutely from the page's start index plus its size, rather than
            // added to.
            hrDayDetailTask.offset = rangeIndex + hrDayDetailPull.getList().size();
            // A day holds 86400 / interval entries, so an interval of 60 gives 1440. The loop also
            // ends on an empty page. interval must not be zero.
            if (hrDayDetailTask.offset >= 86400 / hrDayInfo.getInterval() || hrDayDetailPull.getList().size() == 0) {
                more = false;
            }
            loopFlag.element = more;
        }
        // On failure, loopFlag and offset keep their values, and pullNext still runs.
        hrDayDetailTask.pullNext();
    }
}
