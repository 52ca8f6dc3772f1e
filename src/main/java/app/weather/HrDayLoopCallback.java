package app.weather;

import kotlin.jvm.internal.Ref;
import watch.ResultCallback;
import com.zalvelio.protocbuf.entity.HrDay;
import kotlin.jvm.internal.Intrinsics;

/* Keeps pulling heart-rate detail until the whole day has been received. */
public final class HrDayLoopCallback implements ResultCallback {
    public final SportSyncManager.HrDayDetailTask owner;
    public final Ref.BooleanRef loopFlag;
    public final HrDay.HRDayInfo dayInfo;

    public HrDayLoopCallback(SportSyncManager.HrDayDetailTask hrDayDetailTask, Ref.BooleanRef loopFlag, HrDay.HRDayInfo hrDayInfo) {
        this.owner = hrDayDetailTask;
        this.loopFlag = loopFlag;
        this.dayInfo = hrDayInfo;
    }

    @Override
    public final void onResult(int code, Object result) {
        SportSyncManager.HrDayDetailTask hrDayDetailTask = this.owner;
        Ref.BooleanRef loopFlag = this.loopFlag;
        HrDay.HRDayInfo hrDayInfo = this.dayInfo;
        HrDay.HRDayDetailPull hrDayDetailPull = (HrDay.HRDayDetailPull) result;
        Intrinsics.checkNotNullParameter(hrDayDetailTask, "this$0");
        Intrinsics.checkNotNullParameter(loopFlag, "$isLoop");
        Intrinsics.checkNotNullParameter(hrDayInfo, "$dayInfo");
        if (code == 0) {
            hrDayDetailTask.results.add(hrDayDetailPull);
            int rangeIndex = hrDayDetailPull.getRangeIndex();
            boolean more = true;
            // The index is set absolutely from the page's start index plus its size, rather than
            // added to.
            hrDayDetailTask.index = rangeIndex + hrDayDetailPull.getList().size();
            // A day holds 86400 / interval entries, so an interval of 60 gives 1440. The loop also
            // ends on an empty page. interval must not be zero.
            if (hrDayDetailTask.index >= 86400 / hrDayInfo.getInterval() || hrDayDetailPull.getList().size() == 0) {
                more = false;
            }
            loopFlag.element = more;
        }
        // On failure, loopFlag and index keep their values, and pullNext still runs.
        hrDayDetailTask.pullNext();
    }
}
