/*
 * connect makes a model's WatchStandIn the current, connected watch and returns it. waitFor is how
 * the tests in this package let queued work run.
 */
package jobs.d;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.example.administrator.hgck_watch.HGApplication;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import ezon.ble.BleManager;
import ezon.ble.NetworkCache;
import watch.DeviceInfo2;
import watch.standin.WatchStandIn;

/** The app in the foreground with the watch stand-in of a model as its current, connected watch. */
final class Link {
    /**
     * The token and model are set and BleManager's fields are reset before the fetch. initialized
     * is cleared so that only this fetch's callback with code 0 can end the wait. On any other
     * code the wait runs out after its hundred rounds, and the watch is returned anyway.
     */
    static WatchStandIn connect(String model) {
        WatchStandIn watch = WatchStandIn.install(RuntimeEnvironment.getApplication(), model);
        HGApplication.Companion.setToken(watch.device.getAddress());
        HGApplication.Companion.setModel(model);
        HGApplication.Companion.setSilentMode(false);
        BleManager.application = RuntimeEnvironment.getApplication();
        BleManager.mainHandler = new Handler(Looper.getMainLooper());
        BleManager.instance = null;
        HGApplication.Companion.setInitialized(false);
        DeviceInfo2 session = new DeviceInfo2();
        session.name = watch.name;
        session.device = watch.device;
        NetworkCache.getMainInstance().startFetch(session, (code, device) -> HGApplication.Companion.setInitialized(code == 0), true);
        waitFor(HGApplication.Companion::getInitialized);
        return watch;
    }

    /** Idles the main looper (and lets IO coroutines run) until the condition holds, 5 s at most. */
    static void waitFor(BooleanSupplier condition) {
        // Each round idles 50 ms of looper time and sleeps 10 ms of real time. A condition that is
        // already true skips the loop.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Tasks posted during the last round, or before a condition that was already true, still
        // run here.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
