/*
 * Lets the user step through watch dials on WatchThemeActivity and send the chosen one to the
 * watch. Code 0 closes the screen. Codes 1 and 2 move selectedDial backward or forward, wrapping
 * within 1 to 6, and refresh the views. Any other code builds a theme action for the current dial
 * and passes it to BleManager.writeToWatch, unless postUnavailable returns true. The action type
 * depends on whether the current device uses the new protocol. A CallbackDispatcher for the
 * activity goes both to postUnavailable and onto the action.
 */
package app.coroutines;

import android.app.Activity;
import android.view.View;

import com.example.administrator.hgck_watch.activitykt.WatchThemeActivity;

import app.action.BaseAction;
import app.theme.SetThemeAction;
import app.theme.SetThemeLegacyAction;
import ezon.EzonWatchUtils;
import ezon.ble.NetworkCache;
import ezon.ble.DataRequests;
import ezon.ble.BleManager;

public final class WatchThemeClickListener implements View.OnClickListener {
    public final WatchThemeActivity activity;

    public final int action;

    public WatchThemeClickListener(WatchThemeActivity watchThemeActivity, int i) {
        this.action = i;
        this.activity = watchThemeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Activity activity = this.activity;
                activity.finish();
                return;
            }
            case 1: {
                WatchThemeActivity activity = this.activity;
                // selectedDial is written before updateDialViews is called. For example, dial 4
                // becomes 3.
                int theme = activity.selectedDial;
                // Wraps from the first theme back to the sixth
                activity.selectedDial = theme != 1 ? theme - 1 : 6;
                activity.updateDialViews();
                return;
            }
            case 2: {
                WatchThemeActivity activity = this.activity;
                // For example, dial 4 becomes 5 and dial 6 becomes 1.
                int theme = activity.selectedDial;
                // Wraps from the sixth theme back to the first
                activity.selectedDial = theme != 6 ? theme + 1 : 1;
                activity.updateDialViews();
                return;
            }
            default: {
                WatchThemeActivity activity = this.activity;
                // The dial is read at click time; changing selectedDial afterwards does not alter
                // the action built here.
                int theme = activity.selectedDial;
                CallbackDispatcher callback = new CallbackDispatcher(activity);
                // Nothing is queued when DataRequests reports no connection.
                if (!DataRequests.postUnavailable(callback)) {
                    BaseAction themeAction;
                    // The device is looked up at click time, so the action type follows whichever
                    // device NetworkCache currently holds.
                    if (EzonWatchUtils.isNewDeviceProtocol(NetworkCache.getMainInstance().currentDevice())) {
                        SetThemeAction setThemeAction = new SetThemeAction();
                        themeAction = setThemeAction;
                        setThemeAction.theme = theme;
                    } else {
                        SetThemeLegacyAction legacyAction = new SetThemeLegacyAction();
                        themeAction = legacyAction;
                        legacyAction.theme = theme;
                    }
                    // Both action types carry the callback through BaseAction's field, so the
                    // dispatcher is attached the same way for either protocol.
                    themeAction.callback = callback;
                    BleManager.getInstance().writeToWatch(themeAction);
                }
                return;
            }
        }
    }
}
