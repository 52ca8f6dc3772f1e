package action;

/**
 * Sets the name a new-protocol watch shows (cmd 19, the name as first text).
 */
public class DeviceNameAction extends WatchNameAction {

    @Override
    public int getCmdId() {
        return 19;
    }
}
