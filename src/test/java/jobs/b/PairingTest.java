/*
 * Drives the pairing path against a WatchStandIn and holds the looper and database helpers the
 * other device tests share. showCode clears the BLE singleton and the app's session, installs the
 * WatchStandIn, runs the SDK set-up and ReadService, opens the search screen, taps the single scan
 * result and waits until the match-code dialog shows the watch's code. pair then confirms that
 * code and waits for PersonalActivity. Tests either pair fully or stop at the code to refuse it.
 */
package jobs.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.MatchCodeDialog;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.ReadService;
import com.example.administrator.hgck_watch.activitykt.DeviceSelectActivity;
import com.example.administrator.hgck_watch.activitykt.LaunchActivity;
import com.example.administrator.hgck_watch.activitykt.PersonalActivity;
import com.example.administrator.hgck_watch.activitykt.SearchWatchActivity;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import watch.standin.WatchData;
import watch.standin.WatchStandIn;

/** B1 pick the model, B2 scan, connect and pair against the watch stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PairingTest {
    /**
     * Package-private stepper that the other tests in this package call through PairingTest: 100
     * ms looper steps, with a 10 ms real sleep between them so work on other threads can post
     * back.
     */
    static void run(Duration d) {
        for (long t = 0; t < d.toMillis(); t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Test
    public void pickModelOpensSearchWithType() {
        DeviceSelectActivity select = Robolectric.buildActivity(DeviceSelectActivity.class).setup().get();
        // Picking the model must start the search screen with that model's type extra and finish
        // the selection screen.
        select.getBinding().hgbd.performClick();
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(SearchWatchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("H839", next.getStringExtra("type"));
        assertTrue(select.isFinishing());
    }

    static void waitFor(BooleanSupplier done) {
        // Checks before each 100 ms step, for up to 80 steps (about 8 s of looper time), then
        // asserts once more so a condition that never holds fails here rather than at a later
        // step.
        for (int i = 0; i < 80 && !done.getAsBoolean(); i++) {
            run(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    /** A database read, off the main thread as Room wants it. */
    static <T> T io(Callable<T> read) {
        try {
            // Each call makes a new single-thread executor and blocks on its result; any failure,
            // including one thrown by the read, comes back wrapped in a RuntimeException.
            return Executors.newSingleThreadExecutor().submit(read).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The user's way from the model's search screen to the paired watch; returns the watch. */
    static WatchStandIn pair(Application app, String model) {
        // The watch reports the values from WatchData.load.
        return pair(app, model, WatchData.load());
    }

    static WatchStandIn pair(Application app, String model, WatchData data) {
        SearchWatchActivity search = showCode(app, model, data);
        ((MatchCodeDialog) search.controllerLazy.getValue()).getBinding().rightButton.performClick();
        // After the code is confirmed, up to 50 steps of 100 ms wait for the next screen, which
        // must be PersonalActivity.
        for (int i = 0; i < 50 && shadowOf(search).peekNextStartedActivity() == null; i++) {
            run(Duration.ofMillis(100));
        }
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), next.getComponent().getClassName());
        // showCode does not return the watch, so the installed WatchStandIn is fetched again
        // through current.
        return WatchStandIn.current();
    }

    /** From the model's search screen to the watch's code shown in the match-code dialog. */
    static SearchWatchActivity showCode(Application app, String model, WatchData data) {
        ezon.ble.BleManager.instance = null; // the BLE layer's singleton and the session outlive the test's application
        // Clearing initialized and the session makes the SDK set-up below start from nothing, as
        // in a fresh process.
        HGApplication.Companion.setInitialized(false);
        HGApplication.Companion.setSession(null);
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        WatchStandIn watch = WatchStandIn.install(app, model, data);
        // initSdk runs on a launched LaunchActivity, which also starts ReadService; Robolectric
        // only records that start, so the recorded intent is used to create the service and
        // deliver one start command.
        Robolectric.buildActivity(LaunchActivity.class).setup().get().initSdk();
        Robolectric.buildService(ReadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        SearchWatchActivity search = Robolectric.buildActivity(SearchWatchActivity.class,
                new Intent(app, SearchWatchActivity.class).putExtra("type", model)).setup().get();
        // Three seconds of looper time for the scan, after which exactly one result must be
        // listed.
        run(Duration.ofSeconds(3));
        RecyclerView list = search.getBinding().deviceSearchList;
        assertEquals(1, list.getAdapter().getItemCount());
        // The list has no parent layout here, so it is measured and laid out by hand; without this
        // it would have no child view to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        MatchCodeDialog dialog = (MatchCodeDialog) search.controllerLazy.getValue();
        // Up to 100 steps (about 10 s of looper time) for the connection and code exchange to
        // bring up the dialog.
        for (int i = 0; i < 100 && !dialog.isShowing(); i++) {
            run(Duration.ofMillis(100));
        }
        assertTrue(dialog.isShowing());
        // The four text fields are joined in order and must equal the code the WatchStandIn
        // expects.
        String shown = dialog.getBinding().firstText.getText().toString() + dialog.getBinding().secondText.getText()
                + dialog.getBinding().thirdText.getText() + dialog.getBinding().fourthText.getText();
        assertEquals(watch.pairCode, shown);
        return search;
    }

    @Test
    public void scanConnectAndPair() {
        WatchStandIn watch = pair(RuntimeEnvironment.getApplication(), "968H");
        // After pairing, the token is the watch's MAC and the model and device name follow the
        // chosen model; the database row is written asynchronously, so it is polled through
        // waitFor.
        assertEquals(watch.device.getAddress(), HGApplication.Companion.getToken());
        assertEquals("968H", HGApplication.Companion.getModel());
        assertEquals("HGBD04", HGApplication.Companion.getDeviceName());
        waitFor(() -> io(() -> HGApplication.Companion.getDatabase().getDeviceInfoDao().isDeviceMacExist(watch.device.getAddress())));
    }

    @Test
    public void refusedCodeDisconnectsAndRescans() {
        Application app = RuntimeEnvironment.getApplication();
        SearchWatchActivity search = showCode(app, "958H", WatchData.load());
        WatchStandIn watch = WatchStandIn.current();
        HGApplication.Companion.setSilentMode(false);
        MatchCodeDialog dialog = (MatchCodeDialog) search.controllerLazy.getValue();
        // Refusing the code must drop the link, close the dialog, show a toast, start no screen
        // and store nothing for this MAC.
        dialog.getBinding().cancelButton.performClick();
        waitFor(() -> !watch.isConnected());
        assertFalse(dialog.isShowing());
        assertEquals("请重新选择连接", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
        assertFalse(io(() -> HGApplication.Companion.getDatabase().getDeviceInfoDao().isDeviceMacExist(watch.device.getAddress())));
        // the scan runs again and lists the watch for another try
        waitFor(() -> search.getBinding().deviceSearchList.getAdapter().getItemCount() == 1
                && search.getBinding().deviceSearchList.getVisibility() == View.VISIBLE);
    }
}
