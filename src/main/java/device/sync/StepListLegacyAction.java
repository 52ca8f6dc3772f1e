package device.sync;

/**
 * StepListAction for watches without common settings: the same request under their command number (cmd 0x35).
 */
public class StepListLegacyAction extends StepListAction {
    @Override
    public int getCmdId() {
        return 0x35;
    }
}
