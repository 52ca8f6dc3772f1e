/*
 * Posted by doneLoop with a 5000 ms delay: while the action is not yet complete, it calls
 * onProgressStart on the action's listener, cast to DeviceConnection.
 */
package app.action;

import device.timesync.DeviceConnection;

 public class TimeoutTask implements Runnable{

    public final BaseAction action;

    public TimeoutTask(BaseAction action) {
        this.action = action;
    }

    @Override
    public void run() {
        if(!action.isComplete){
            ((DeviceConnection) action.listener).onProgressStart();
        }
    }
}
