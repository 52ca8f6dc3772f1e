/*
 * Posts a failure to the action's callback: when one is set, onResult gets code -1 and null.
 */
package app.action;

 public class FailTask implements Runnable{
    public final BaseAction action;

    public FailTask(BaseAction action) {
        this.action = action;
    }

    @Override
    public void run() {
        if (action.callback != null){
            action.callback.onResult(-1, null);
        }
    }
}
