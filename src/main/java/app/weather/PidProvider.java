/*
 * Returns the current process id from android.os.Process.myPid, boxed as an Integer.
 * LogcatLogger's lazy pid field caches it after first access.
 */
package app.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PidProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final PidProvider INSTANCE = new PidProvider();

    public PidProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return Integer.valueOf(android.os.Process.myPid());
    }
}
