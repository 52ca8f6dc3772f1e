package device.sync;

/**
 * HrListAction for watches without common settings: the same request under their command number (cmd 0x37).
 */
public class HrListLegacyAction extends HrListAction {
    @Override
    public int getCmdId() {
        return 0x37;
    }
}
