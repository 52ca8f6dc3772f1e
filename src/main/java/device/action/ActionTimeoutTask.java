/*
 * Checks an action when run: if it is still incomplete, its parser, cast to DeviceConnection, gets
 * onActionTimeout.
 */
package device.action;

import device.timesync.DeviceConnection;

public class ActionTimeoutTask implements Runnable {
    public final BaseE2Action action;

    public ActionTimeoutTask(BaseE2Action action) {
        this.action = action;
    }

    @Override
    public void run() {
        if (!this.action.isComplete) {
            ((DeviceConnection) this.action.parser).onActionTimeout();
        }
    }
}
