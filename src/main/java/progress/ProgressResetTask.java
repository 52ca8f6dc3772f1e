package progress;

import com.calvovia.hgck.activity.DFUActivity;
import com.example.administrator.hgck_watch.viewkt.LineProgressView;

/** Puts one of DFUActivity's part bars back to 0%, keeping its part label. */
public final class ProgressResetTask implements Runnable {
    public final DFUActivity activity;
    public final LineProgressView view;

    public ProgressResetTask(DFUActivity activity, LineProgressView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        view.setProgress(ProgressUpdateTask.labelOf(activity, view), 0);
    }
}
