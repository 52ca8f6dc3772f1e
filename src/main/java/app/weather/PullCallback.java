/*
 * Passes the result of one paged pull to one of six SportSyncManager task types, then tells that
 * task to continue. The constructor overload used fixes classId and the stored task. onResult
 * switches on classId to cast both the task and the result to matching types. When code is 0, it
 * clears failed, appends what was received to results and advances index by step; any other code
 * only sets failed. Every branch calls pullNext last, so the task decides from failed and index
 * whether to request another page or stop.
 */
package app.weather;

import com.zalvelio.protocbuf.entity.GpsTime;
import com.zalvelio.protocbuf.entity.HrDay;
import com.zalvelio.protocbuf.entity.StepDay;
import kotlin.jvm.internal.Intrinsics;
import watch.ResultCallback;

/* Stores one pull result in its sync task and lets the task go on. */
public final class PullCallback implements ResultCallback {
    /**
     * Holds 0 to 5, fixed by the constructor overload. It picks the branch and cast in
     * onResult, so it must match the task's type.
     */
    public final int classId;
    /**
     * task is typed Object so one field can hold any of the six task types. It is cast back only
     * in the onResult branch chosen by classId.
     */
    public final Object task;
    /**
     * step is the page size that the index advances by on success.
     */
    public final int step;

    /**
     * Each overload pairs one task type with one classId value. Adding a task type needs both a
     * new overload and a new case in onResult.
     */
    public PullCallback(SportSyncManager.GpsDetailTask task, int step) {
        this.classId = 0;
        this.task = task;
        this.step = step;
    }

    public PullCallback(SportSyncManager.GpsListTask task, int step) {
        this.classId = 1;
        this.task = task;
        this.step = step;
    }

    public PullCallback(SportSyncManager.HrDayDetailTask task, int step) {
        this.classId = 2;
        this.task = task;
        this.step = step;
    }

    public PullCallback(SportSyncManager.HrDayTask task, int step) {
        this.classId = 3;
        this.task = task;
        this.step = step;
    }

    public PullCallback(SportSyncManager.StepDayDetailTask task, int step) {
        this.classId = 4;
        this.task = task;
        this.step = step;
    }

    public PullCallback(SportSyncManager.StepDayTask task, int step) {
        this.classId = 5;
        this.task = task;
        this.step = step;
    }

    /**
     * Each branch follows the same order: record the outcome, update results and index, then call
     * pullNext.
     */
    @Override
    public final void onResult(int code, Object result) {
        // Value 5 reaches the default branch, so any value other than 0 to 4 would also be cast as
        // a StepDayTask.
        switch (this.classId) {
            case 0: {
                SportSyncManager.GpsDetailTask gpsDetailTask = (SportSyncManager.GpsDetailTask) this.task;
                int step = this.step;
                // The cast runs before code is checked. A result of another type throws
                // ClassCastException even on a failure code, while a null result casts without
                // error.
                GpsTime.GPSTimeDetailPull gpsTimeDetailPull = (GpsTime.GPSTimeDetailPull) result;
                Intrinsics.checkNotNullParameter(gpsDetailTask, "this$0");
                if (code == 0) {
                    gpsDetailTask.failed = false;
                    // All elements of the page's list are appended one by one. Worked example:
                    // with step 20 and index 40, a success leaves index at 60 whatever the list
                    // size; a failure keeps 40, so pullNext sees failed set and retries from the
                    // same place.
                    gpsDetailTask.results.addAll(gpsTimeDetailPull.getListList());
                    // The index moves by step, not by the number of entries received.
                    gpsDetailTask.index += step;
                } else {
                    // On failure, results and index are left unchanged.
                    gpsDetailTask.failed = true;
                }
                // pullNext runs after both outcomes, so failed and index must be updated before
                // it.
                gpsDetailTask.pullNext();
                return;
            }
            case 1: {
                // This case follows the same flow as the GPS detail case, for list pages of a
                // GpsListTask.
                SportSyncManager.GpsListTask gpsListTask = (SportSyncManager.GpsListTask) this.task;
                int step = this.step;
                GpsTime.GPSTimeListPull gpsTimeListPull = (GpsTime.GPSTimeListPull) result;
                Intrinsics.checkNotNullParameter(gpsListTask, "this$0");
                if (code == 0) {
                    gpsListTask.failed = false;
                    gpsListTask.results.addAll(gpsTimeListPull.getListList());
                    gpsListTask.index += step;
                } else {
                    gpsListTask.failed = true;
                }
                gpsListTask.pullNext();
                return;
            }
            case 2: {
                // Heart-rate detail pages are handled here. A separate callback sets this same
                // task's index from the page's range instead of by step.
                SportSyncManager.HrDayDetailTask hrDayDetailTask = (SportSyncManager.HrDayDetailTask) this.task;
                int step = this.step;
                HrDay.HRDayDetailPull hrDayDetailPull = (HrDay.HRDayDetailPull) result;
                Intrinsics.checkNotNullParameter(hrDayDetailTask, "this$0");
                if (code == 0) {
                    hrDayDetailTask.failed = false;
                    // The whole pull message is stored, not its list, so results gains one element
                    // per page. The step-day detail case does the same.
                    hrDayDetailTask.results.add(hrDayDetailPull);
                    hrDayDetailTask.index += step;
                } else {
                    hrDayDetailTask.failed = true;
                }
                hrDayDetailTask.pullNext();
                return;
            }
            case 3: {
                SportSyncManager.HrDayTask hrDayTask = (SportSyncManager.HrDayTask) this.task;
                int step = this.step;
                HrDay.HRDayListPull hrDayListPull = (HrDay.HRDayListPull) result;
                Intrinsics.checkNotNullParameter(hrDayTask, "this$0");
                if (code == 0) {
                    hrDayTask.failed = false;
                    // Day-list pages append their individual entries, like the GPS branches.
                    hrDayTask.results.addAll(hrDayListPull.getListList());
                    hrDayTask.index += step;
                } else {
                    hrDayTask.failed = true;
                }
                hrDayTask.pullNext();
                return;
            }
            case 4: {
                SportSyncManager.StepDayDetailTask stepDayDetailTask = (SportSyncManager.StepDayDetailTask) this.task;
                int step = this.step;
                StepDay.StepDayDetailPull stepDayDetailPull = (StepDay.StepDayDetailPull) result;
                Intrinsics.checkNotNullParameter(stepDayDetailTask, "this$0");
                if (code == 0) {
                    stepDayDetailTask.failed = false;
                    stepDayDetailTask.results.add(stepDayDetailPull);
                    stepDayDetailTask.index += step;
                } else {
                    stepDayDetailTask.failed = true;
                }
                stepDayDetailTask.pullNext();
                return;
            }
            default: {
                // This branch handles StepDayTask, which classId 5 selects. Step-day list entries
                // are appended individually.
                SportSyncManager.StepDayTask stepDayTask = (SportSyncManager.StepDayTask) this.task;
                int step = this.step;
                StepDay.StepDayListPull stepDayListPull = (StepDay.StepDayListPull) result;
                Intrinsics.checkNotNullParameter(stepDayTask, "this$0");
                if (code == 0) {
                    stepDayTask.failed = false;
                    stepDayTask.results.addAll(stepDayListPull.getListList());
                    stepDayTask.index += step;
                } else {
                    stepDayTask.failed = true;
                }
                // As in every branch, pullNext runs after the failed flag and index are updated,
                // so it sees this page's outcome.
                stepDayTask.pullNext();
                return;
            }
        }
    }
}
