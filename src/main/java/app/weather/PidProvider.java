package app.weather;

import a5.a_2;
import b5.k_2;

public final class PidProvider extends k_2<Integer> implements a_2<Integer> {
    public static final PidProvider INSTANCE = new PidProvider();

    public PidProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        // Returns the id of the running process on every call.
        return Integer.valueOf(android.os.Process.myPid());
    }
}
