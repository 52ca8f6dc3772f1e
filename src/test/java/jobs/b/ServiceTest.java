/*
 * Pairs a WatchStandIn watch through PairingTest and checks what the app does once linked.
 * ReadService must run in the foreground with notification id 1. Connecting must set the watch's
 * clock and record the watch's firmware as the app version. A link lost when the watch goes away
 * must come back on its own.
 */
package jobs.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.ReadService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import watch.standin.WatchStandIn;

/** J1 the service in the foreground and the link it restores, J2 on-connect housekeeping. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    @Test
    public void serviceRunsInTheForeground() {
        PairingTest.pair(RuntimeEnvironment.getApplication(), "H839");
        assertEquals(1, shadowOf(ReadService.Companion.getInstance()).getLastForegroundNotificationId());
        assertTrue(HGApplication.Companion.getInitialized());
    }

    @Test
    public void connectSetsClockAndReadsVersion() {
        WatchStandIn watch = PairingTest.pair(RuntimeEnvironment.getApplication(), "958H");
        // The clock counts as set when any one of three fields shows it: time, timeSettings, or a
        // legacy STIME entry.
        PairingTest.waitFor(() -> watch.time != null || watch.timeSettings != null || watch.legacy.containsKey("STIME"));
        assertEquals(watch.data.firmware, HGApplication.Companion.getVersion());
    }

    @Test
    public void linkIsRestoredWhenTheWatchComesBack() {
        WatchStandIn watch = PairingTest.pair(RuntimeEnvironment.getApplication(), "958H");
        watch.goAway();
        PairingTest.waitFor(() -> !watch.isConnected());
        watch.comeBack();
        // Up to 12 rounds of 5 s each, so at most 60 s of run time, ending early once the watch
        // reports connected; the assert below fails if it never does.
        for (int i = 0; i < 12 && !watch.isConnected(); i++) {
            PairingTest.run(Duration.ofSeconds(5));
        }
        assertTrue(watch.isConnected());
    }
}
