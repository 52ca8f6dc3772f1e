/*
 * Delivers a stored value to an action's callback when run, passing code 0 with the value; nothing
 * happens if the callback is null.
 */
package device.action;

import watch.ResultCallback;

/**
 * 执行结果回调的任务
 */
public class ResultCallbackTask implements Runnable {
    public final BaseE2Action action;
    public final Object value;

    public ResultCallbackTask(BaseE2Action action, Object value) {
        this.action = action;
        this.value = value;
    }

    @Override
    public void run() {
        ResultCallback callback = this.action.callback;
        if (callback != null) {
            callback.onResult(0, this.value);
        }
    }
}
