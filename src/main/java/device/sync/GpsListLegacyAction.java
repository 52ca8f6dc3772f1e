package device.sync;

/**
 * GpsListAction for watches without common settings: the same request under their command number (cmd 0x33).
 */
public class GpsListLegacyAction extends GpsListAction {
    @Override
    public int getCmdId() {
        return 0x33;
    }
}
