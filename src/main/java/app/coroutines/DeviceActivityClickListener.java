/*
 * Routes clicks on the device screen by an action number fixed at construction: 0 closes the
 * screen, 3 opens a totals screen, and the rest depend on whether HGApplication reports an
 * initialized connection. Actions 1 and 2, which open the input dialog and the DFU screen, need
 * that connection and otherwise show the shared toast unless silent mode is on. Action 4
 * disconnects a connected device, re-enables reconnect on the read service and refreshes the
 * screen. Any other action reconnects to the stored session, or sends the user to device selection
 * when no session exists.
 */
package app.coroutines;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import ezon.ble.NetworkCache;
import app.callback.ConnectionCallback;
import app.dialog.InputDialog;
import app.weather.ToastHolder;
import com.calvovia.hgck.activity.DFUActivity;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.ReadService;
import com.example.administrator.hgck_watch.activitykt.DeviceActivity;
import com.example.administrator.hgck_watch.activitykt.DeviceSelectActivity;
import com.example.administrator.hgck_watch.activitykt.DeviceTotalActivity;
import watch.DeviceInfo2;

public final class DeviceActivityClickListener implements View.OnClickListener {
   /**
    * Chosen by the creator of the listener; every value above 4 reaches the default branch.
    */
   public final int action;
   public final DeviceActivity activity;

   public DeviceActivityClickListener(DeviceActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0: {
         DeviceActivity activity = this.activity;
         DeviceActivity instance = DeviceActivity.instance;
         activity.finish();
         break;
      }
      case 1: {
         DeviceActivity activity = this.activity;
         DeviceActivity instance = DeviceActivity.instance;
         HGApplication.Companion companion = HGApplication.Companion;
         if (!HGApplication.Companion.getInitialized()) {
            if (!HGApplication.Companion.getSilentMode()) {
               // Replace any toast that is still showing.
               Toast previous = ToastHolder.toast;
               if (previous != null) {
                  previous.cancel();
               }
               ToastHolder.toast = null;
               // ToastHolder keeps one shared toast, so a new
               // message replaces the old one instead of queueing behind it.
               Toast toast = Toast.makeText(companion.getAppContext(), "\u8bbe\u5907\u672a\u8fde\u63a5", Toast.LENGTH_SHORT);
               ToastHolder.toast = toast;
               if (toast != null) {
                  toast.show();
               }
            }
         } else {
            ((InputDialog)activity.bleHelper.getValue()).show();
         }
         break;
      }
      case 2: {
         DeviceActivity activity = this.activity;
         DeviceActivity instance = DeviceActivity.instance;
         HGApplication.Companion companion = HGApplication.Companion;
         if (!HGApplication.Companion.getInitialized()) {
            if (!HGApplication.Companion.getSilentMode()) {
               Toast previous = ToastHolder.toast;
               if (previous != null) {
                  previous.cancel();
               }
               ToastHolder.toast = null;
               Toast toast = Toast.makeText(companion.getAppContext(), "\u8bbe\u5907\u672a\u8fde\u63a5", Toast.LENGTH_SHORT);
               ToastHolder.toast = toast;
               if (toast != null) {
                  toast.show();
               }
            }
         } else {
            activity.startActivity(new Intent(activity, DFUActivity.class));
         }
         break;
      }
      case 3: {
         DeviceActivity activity = this.activity;
         DeviceActivity instance = DeviceActivity.instance;
         activity.startActivity(new Intent(activity, DeviceTotalActivity.class));
         break;
      }
      case 4: {
         DeviceActivity activity = this.activity;
         DeviceActivity instance = DeviceActivity.instance;
         if (HGApplication.Companion.getInitialized()) {
            // When no device is initialized this branch does nothing at all.
            HGApplication.Companion.setInitialized(false);
            ReadService service = ReadService.Companion.getInstance();
            if (service != null) {
               // Reconnect is re-enabled only when a ReadService instance exists; a null instance
               // is skipped and the disconnect still runs.
               service.enableReconnect();
            }

            NetworkCache.getMainInstance().disconnect();
            activity.updateWatchName();
            activity.updateVersion();
            activity.getBinding().batteryPower.setText("");
         }
         break;
      }
      default: {
         DeviceActivity activity = this.activity;
         DeviceActivity instance = DeviceActivity.instance;
         HGApplication.Companion companion = HGApplication.Companion;
         // When a device is already initialized this branch does nothing.
         if (!HGApplication.Companion.getInitialized()) {
            // Shown before the fetch starts; it is dismissed here only when there is no session to
            // fetch.
            activity.getHelper().show();
            DeviceInfo2 session = HGApplication.Companion.getSession();
            if (session != null) {
               // The session is the device stored by ConnectResultCallback after a successful
               // match on the search screen.
               NetworkCache.getMainInstance().startFetch(session, new ConnectionCallback(activity), true);
            } else {
               activity.getHelper().dismiss();
               if (!HGApplication.Companion.getSilentMode()) {
                  Toast previous = ToastHolder.toast;
                  if (previous != null) {
                     previous.cancel();
                  }
                  ToastHolder.toast = null;
                  Toast toast = Toast.makeText(companion.getAppContext(), "\u65e0\u53ef\u8fde\u63a5\u8bbe\u5907\uff0c\u8bf7\u91cd\u65b0\u641c\u7d22\u8bbe\u5907", Toast.LENGTH_SHORT);
                  ToastHolder.toast = toast;
                  if (toast != null) {
                     toast.show();
                  }
               }
               activity.startActivity(new Intent(activity, DeviceSelectActivity.class));
               // Finishing after starting DeviceSelectActivity leaves the selection screen in
               // place of this one.
               activity.finish();
            }
         }
      }
      }

   }
}
