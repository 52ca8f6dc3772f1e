/*
 * Handles two device results, chosen by constructor: kind 0 finishes a device rename for
 * DeviceActivity, and kind 1 records one page of step-day detail for a sync task and decides
 * whether paging continues. For a rename with code 0, a toast confirms it and, if a database
 * exists, the new name is shown and saved on the IO dispatcher. For a detail page with code 0, the
 * page is added to the task's results, the task's index moves past it, and the shared boolean
 * reference tells the caller whether to loop; pullNext runs in either case.
 */
package app.coroutines;

import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import app.firmwareupdate.SyncTask;
import app.weather.SportSyncManager;
import app.weather.ToastHolder;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.DeviceActivity;
import com.example.administrator.hgck_watch.database.MyDataBase;
import com.zalvelio.protocbuf.entity.StepDay;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import watch.ResultCallback;
import com.google.protobuf.ByteString;

public final class DeviceCallback implements ResultCallback {
   public final int kind;
   public final Object target;
   /**
    * Either the new name or the loop flag, cast according to kind.
    */
   public final Object extra;

   public DeviceCallback(DeviceActivity activity, String name) {
      this.kind = 0;
      this.target = activity;
      this.extra = name;
   }

   public DeviceCallback(SportSyncManager.StepDayDetailTask task, Ref.BooleanRef isLoop) {
      this.kind = 1;
      this.target = task;
      this.extra = isLoop;
   }

   @Override
   public final void onResult(int code, Object data) {
      int kind = this.kind;
      Object target = this.target;
      // Starts true and is set false only when paging should stop.
      boolean more = true;
      switch(kind) {
      case 0: {
         DeviceActivity activity = (DeviceActivity)target;
         String name = (String)this.extra;
         Boolean renamed = (Boolean)data;
         DeviceActivity instance = DeviceActivity.instance;
         // Only the code decides the outcome; the Boolean in data is never consulted.
         if (code == 0) {
            HGApplication.Companion companion = HGApplication.Companion;
            if (!HGApplication.Companion.getSilentMode()) {
               // Replace any toast that is still showing.
               Toast previous = ToastHolder.toast;
               if (previous != null) {
                  previous.cancel();
               }
               ToastHolder.toast = null;
               Toast toast = Toast.makeText(companion.getAppContext(), "\u8bbe\u5907\u540d\u5df2\u4fee\u6539", Toast.LENGTH_SHORT);
               ToastHolder.toast = toast;
               if (toast != null) {
                  toast.show();
               }
            }
            MyDataBase database;
            // Without a database the label is not updated either, so the screen and the stored
            // name stay in step.
            if ((database = HGApplication.Companion.getDatabase()) != null) {
               activity.getBinding().deviceName.setText(name);
               BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> DeviceNameSaverKt.saveDeviceName(database, name, continuation));
            }
         }
         break;
      }
      default: {
         SyncTask task = (SportSyncManager.StepDayDetailTask)target;
         Ref.BooleanRef isLoop = (Ref.BooleanRef)this.extra;
         StepDay.StepDayDetailPull pull = (StepDay.StepDayDetailPull)data;
         if (code == 0) {
            task.results.add(pull);
            int rangeIndex = pull.getRangeIndex();
            ByteString entries = pull.getList();
            // index becomes the index after the last entry received. For example, rangeIndex 1200
            // with 240 entries gives 1440, which ends the loop.
            task.index = rangeIndex + entries.size();
            // Keep pulling while fewer than 1440 entries are covered and the last pull was not empty.
            label45: {
               if (task.index < 1440) {
                  ByteString current = pull.getList();
                  if (current.size() != 0) {
                     break label45;
                  }
               }

               more = false;
            }

            // On a failed pull isLoop keeps whatever value it already had.
            isLoop.element = more;
         }

         // Runs after index and isLoop are updated, so the next pull sees the new values.
         task.pullNext();
      }
      }

   }
}
