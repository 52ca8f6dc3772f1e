package notify;

import android.os.Handler;
import android.os.Looper;

/**
 * The notifier's handler on the given looper (EncsNotifier.handler).
 */
public class EncsHandler extends Handler {
    public final EncsNotifier notifier;

    public EncsHandler(EncsNotifier notifier, Looper looper) {
        super(looper);
        this.notifier = notifier;
    }
}
