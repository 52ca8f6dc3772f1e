package progress;

import com.calvovia.hgck.activity.DFUActivity;
import com.example.administrator.hgck_watch.viewkt.LineProgressView;

/** Shows progress (0..100) on one of DFUActivity's part bars, labelled with that part's name. */
public final class ProgressUpdateTask implements Runnable {
    public final DFUActivity activity;
    public final LineProgressView view;
    public final int progress;

    public ProgressUpdateTask(DFUActivity activity, LineProgressView view, int progress) {
        this.activity = activity;
        this.view = view;
        this.progress = progress;
    }

    /** The part a bar stands for: Bluetooth, UI, second UI or firmware. */
    public static String labelOf(DFUActivity activity, LineProgressView view) {
        if (view == activity.bluetoothProgress) {
            return "蓝牙";
        } else if (view == activity.uiProgress) {
            return "界面";
        } else if (view == activity.uiProgress2) {
            return "界面2";
        }
        return "固件";
    }

    @Override
    public void run() {
        view.setProgress(labelOf(activity, view), progress);
    }
}
