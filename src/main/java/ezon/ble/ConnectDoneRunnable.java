package ezon.ble;

/**
 * On the main thread, passes a status of 0 or -1 to the wrapped callback along with the
 * connector's deviceInfo as it is at run time. Any other status is dropped, and a null callback is
 * skipped.
 */
public class ConnectDoneRunnable implements Runnable {
    
    public final ConnectDoneListener doneListener;
    
    public final int status;

    @Override
    public void run() {
        int i = status;
        if (i != -1) {
            if (i == 0 && doneListener.listener != null) {
                doneListener.listener.onComplete(0, doneListener.manager.connector.deviceInfo);
                return;
            }
            return;
        }
        if (doneListener.listener != null) {
            doneListener.listener.onComplete(-1, doneListener.manager.connector.deviceInfo);
        }
    }

    public ConnectDoneRunnable(ConnectDoneListener connectDoneListener, int i) {
        doneListener = connectDoneListener;
        status = i;
    }
}
