/*
 * Handles the outcome of three kinds of device calls, chosen by which constructor built the
 * callback: kind 0 for a DeviceActivity, 1 for a SearchWatchActivity and 2 for a SyncTask.
 * onResult casts target and data to match kind, so the stored kind and the object given to the
 * constructor must agree. For both activity kinds, a false flag or a nonzero code counts as a
 * failed connection: the app-wide initialized state is cleared, the main NetworkCache instance
 * disconnects and, unless silent mode is on, a toast replaces the shared one in ToastHolder. For
 * the sync kind a message is printed and the task is told to pull next.
 */
package app.coroutines;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import ezon.ble.NetworkCache;
import app.device.DeviceInfoEntity;
import app.firmwareupdate.SyncTask;
import app.weather.ToastHolder;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.DeviceActivity;
import com.example.administrator.hgck_watch.activitykt.PersonalActivity;
import com.example.administrator.hgck_watch.activitykt.SearchWatchActivity;
import com.zalvelio.protocbuf.entity.DeviceInfo;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import watch.DeviceInfo2;
import watch.ResultCallback;

public final class ConnectResultCallback implements ResultCallback {
   /**
    * Selects the branch of onResult and is set only by the constructors, to 0, 1 or 2; any value
    * other than 0 or 1 reaches the default branch, which casts target to SyncTask.
    */
   public final int kind;
   /**
    * For the activity kinds, false counts as a failure even when code is 0; for the sync kind it
    * chooses between two printed wordings on success.
    */
   public final boolean flag;
   /**
    * Held as Object and cast in onResult according to kind.
    */
   public final Object target;

   public ConnectResultCallback(boolean flag, DeviceActivity activity) {
      this.kind = 0;
      this.flag = flag;
      this.target = activity;
   }

   public ConnectResultCallback(boolean flag, SearchWatchActivity activity) {
      this.kind = 1;
      this.flag = flag;
      this.target = activity;
   }

   public ConnectResultCallback(boolean flag, SyncTask task) {
      this.kind = 2;
      this.flag = flag;
      this.target = task;
   }

   @Override
   public final void onResult(int code, Object data) {
      int kind = this.kind;
      boolean flag = this.flag;
      Object target = this.target;
      // Used only by kind 1, as the name passed to setDeviceName when entity.deviceMilitary is
      // null.
      String fallback = "";
      switch(kind) {
      case 0: {
         DeviceActivity activity = (DeviceActivity)target;
         String result = (String)data;
         DeviceActivity instance = DeviceActivity.instance;
         // Failure path; on success (flag true and code 0) this kind does nothing further.
         if (!flag || code != 0) {
            // The battery text on screen is blanked along with the connection.
            activity.getBinding().batteryPower.setText("");
            HGApplication.Companion companion = HGApplication.Companion;
            HGApplication.Companion.setInitialized(false);
            NetworkCache.getMainInstance().disconnect();
            if (!HGApplication.Companion.getSilentMode()) {
               // Replace any toast that is still showing.
               Toast previous = ToastHolder.toast;
               if (previous != null) {
                  previous.cancel();
               }
               ToastHolder.toast = null;
               Toast toast = Toast.makeText(companion.getAppContext(), "\u8bf7\u91cd\u65b0\u5c1d\u8bd5\u8fde\u63a5", Toast.LENGTH_SHORT);
               ToastHolder.toast = toast;
               if (toast != null) {
                  toast.show();
               }
            }
         }
         break;
      }
      case 1: {
         SearchWatchActivity activity = (SearchWatchActivity)target;
         String result = (String)data;
         int requestNone = SearchWatchActivity.REQUEST_NONE;
         // Any failure tears the connection down and then restarts the search so another device
         // can be picked; the break skips the save path below.
         if (!flag || code != 0) {
            HGApplication.Companion companion = HGApplication.Companion;
            HGApplication.Companion.setInitialized(false);
            NetworkCache.getMainInstance().disconnect();
            if (!HGApplication.Companion.getSilentMode()) {
               Toast previous = ToastHolder.toast;
               if (previous != null) {
                  previous.cancel();
               }
               ToastHolder.toast = null;
               Toast toast = Toast.makeText(companion.getAppContext(), "\u8bf7\u91cd\u65b0\u9009\u62e9\u8fde\u63a5", Toast.LENGTH_SHORT);
               ToastHolder.toast = toast;
               if (toast != null) {
                  toast.show();
               }
            }
            activity.startSearchWatch();
            break;
         }

         HGApplication.Companion companion = HGApplication.Companion;
         // The matched device becomes the session, which the reconnect branch of
         // DeviceActivityClickListener later reads through getSession.
         HGApplication.Companion.setSession(activity.matchCode);
         DeviceInfoEntity entity = new DeviceInfoEntity();
         DeviceInfo2 device = activity.matchCode;
         // device.name must hold at least four characters; a shorter name makes substring throw
         // StringIndexOutOfBoundsException before the entity is saved.
         String deviceName = device.name;
         // The first four characters form the model, index 4 is skipped, and the rest is the name;
         // a name of four characters gives an empty one. For example, "958H-ABC" gives model
         // "958H" and name "ABC".
         String model = deviceName.substring(0, 4);
         entity.deviceType = model;
         String suffix = device.name.length() >= 5 ? device.name.substring(5) : "";
         entity.deviceName = suffix;
         entity.deviceMac = device.device.getAddress();
         // Stores today's date as year-month-day text.
         SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
         entity.deviceDate = format.format(new Date(System.currentTimeMillis()));
         // Map the model prefix to its device number; unknown prefixes are kept as they are.
         String deviceNumber = model;
         // A Java string switch: the case label is the hashCode of the literal, and the equals
         // check guards against other strings that share that hash.
         switch(model.hashCode()) {
         case 1750828:
            if (model.equals("958H")) {
               deviceNumber = "HGBD03";
            }
            break;
         case 1751789:
            if (model.equals("968H")) {
               deviceNumber = "HGBD04";
            }
            break;
         case 2200406:
            if (model.equals("H839")) {
               deviceNumber = "HGBD06";
            }
         }

         entity.deviceMilitary = deviceNumber;
         // Map the model prefix to its platform number; unknown prefixes are kept as they are.
         String platformNumber = model;
         switch(model.hashCode()) {
         case 1750828:
            if (model.equals("958H")) {
               platformNumber = "PLA1001-J08";
            }
            break;
         case 1751789:
            if (model.equals("968H")) {
               platformNumber = "PLA1001-J09";
            }
            break;
         case 2200406:
            if (model.equals("H839")) {
               platformNumber = "PLA1001-J16";
            }
         }

         entity.deviceCivil = platformNumber;
         String savedNumber = entity.deviceMilitary;
         if (savedNumber != null) {
            fallback = savedNumber;
         }

         // The app-wide device name becomes the device number, so model 958H gives HGBD03 and an
         // unknown model gives the model itself.
         companion.setDeviceName(fallback);
         companion.setModel(model);
         // Saving runs on the IO dispatcher in the activity's lifecycle scope; launch returns at
         // once, so PersonalActivity starts without waiting for the save to finish.
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> SaveDeviceTaskKt.saveDevice(entity, activity, continuation));
         Intent intent = new Intent(activity, PersonalActivity.class);
         // The extra named text carries a fixed label string to PersonalActivity.
         intent.putExtra("text", "\u4e0b\u4e00\u6b65");
         activity.startActivity(intent);
         break;
      }
      default: {
         SyncTask task = (SyncTask)target;
         DeviceInfo.DeviceInfoPull pull = (DeviceInfo.DeviceInfoPull)data;
         PrintStream out = System.out;
         String message;
         // On code 0 the message is one of two wordings chosen by flag; any other code prints a
         // single fixed failure message.
         if (code == 0) {
            message = '\u5df2' + (flag ? "\u8fdb\u5165" : "\u9000\u51fa") + "\u9ad8\u901f\u6a21\u5f0f";
         } else {
            message = "\u8fdb\u5165\u9ad8\u901f\u6a21\u5f0f\u5931\u8d25";
         }

         out.println(message);
         // pullNext runs whatever the code.
         task.pullNext();
      }
      }

   }
}
