package notify;

import ezon.EzonLogger;
import watch.ResultCallback;

/**
 * Result of the call alert sent to older models (ZoneCommand type 0); only logged.
 */
public class CallStateCheck implements ResultCallback<Object> {
    @Override
    public void onResult(int code, Object data) {
        EzonLogger.logInfo("ENCS call alert result code:" + code + ", data:" + data);
    }
}
