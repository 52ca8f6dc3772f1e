package device.sync;

/**
 * GpsDetailAction for watches without common settings: the same request under their command number (cmd 0x34).
 */
public class GpsDetailLegacyAction extends GpsDetailAction {
    @Override
    public int getCmdId() {
        return 0x34;
    }
}
