package jobs.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import app.device.DeviceInfoEntity;
import app.firmwareupdate.UpdateChecker;
import app.weather.ServerAddress;
import com.calvovia.hgck.activity.DFUActivity;
import com.calvovia.hgck.service.DFUService;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import no.nordicsemi.android.dfu.DfuBaseService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;
import watch.standin.WatchStandIn;
import jobs.c.Wrist;

/** H1: the update button on the firmware screen asks the server, downloads, unzips and starts Nordic DFU. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppServer server;
    private WatchStandIn watch;

    @Before
    public void bound() throws Exception {
        // The field is static and cleared here, so no URL from an earlier test carries over.
        UpdateChecker.downloadUrl = null;
        server = AppServer.start();
        ServerAddress.base = server.baseUrl();
        // The watch is connected as a 958H, and the same string is stored as the row's
        // deviceCivil.
        watch = Wrist.connect("958H");
        DeviceInfoEntity row = new DeviceInfoEntity();
        row.deviceMac = watch.device.getAddress();
        row.deviceName = watch.name;
        row.deviceCivil = "958H";
        // Room refuses main-thread access by default, so the pairing row is written on its own
        // thread and joined.
        Thread pairing = new Thread(() -> HGApplication.Companion.getDatabase().getDeviceInfoDao().insert(row));
        pairing.start();
        pairing.join();
        Linked.await(() -> !HGApplication.Companion.getVersion().isEmpty());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void updateDownloadsTheFirmwareAndFlashesItsFirstPart() throws Exception {
        DFUActivity screen = Robolectric.buildActivity(DFUActivity.class).setup().get();
        // The battery check needs a reading, so the tap waits until one has arrived.
        Linked.await(() -> screen.batteryLevel > 0);
        screen.findViewById(R.id.update_Button).performClick();
        // peek leaves the intent queued, so getNextStartedService below still returns it.
        Linked.await(() -> shadowOf(app).peekNextStartedService() != null);

        // The first request must be the version check, carrying the watch's MAC as field "mac".
        assertEquals("/springbootdownload/getNewJarInfo", server.received.get(0).path);
        assertEquals(watch.device.getAddress(), server.received.get(0).fields.get("mac"));
        Intent dfu = shadowOf(app).getNextStartedService();
        assertNotNull(dfu);
        assertEquals(DFUService.class.getName(), dfu.getComponent().getClassName());
        String zip = dfu.getStringExtra(DfuBaseService.EXTRA_FILE_PATH);
        // The path must end in watchDFU/BLE.zip and exist on disk, showing the package was
        // downloaded and unpacked before DFU started.
        assertTrue(zip, zip.endsWith("watchDFU/BLE.zip") && new File(zip).isFile());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.updating_layout).getVisibility());
    }

    @Test
    public void lowBatteryRefusesTheUpdate() throws Exception {
        // A level of 15 is at or below the 20% floor named in the expected toast.
        watch.setBattery(15);
        DFUActivity screen = Robolectric.buildActivity(DFUActivity.class).setup().get();
        Linked.await(() -> screen.batteryLevel == 15);
        screen.findViewById(R.id.update_Button).performClick();
        assertEquals("电量需要大于20%", ShadowToast.getTextOfLatestToast());
        // An empty request list shows the refusal happens before anything is asked of the server.
        assertTrue(server.received.isEmpty());
    }

    /** The update button asks the server from its own thread: offline, that thread says so. */
    @Test
    public void offlineUpdateSaysTheNetworkIsDown() throws Exception {
        // With the default network inactive, the toast comes from the update thread, so the test
        // awaits it instead of reading it at once.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        DFUActivity screen = Robolectric.buildActivity(DFUActivity.class).setup().get();
        Linked.await(() -> screen.batteryLevel > 0);
        screen.findViewById(R.id.update_Button).performClick();
        Linked.await(() -> "网络未连接".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("网络未连接", ShadowToast.getTextOfLatestToast());
        assertTrue(server.received.isEmpty());
    }

    /** Taps update, waits for the DFU service to be started and returns the file it is to flash. */
    private String flashes(DFUActivity screen) throws InterruptedException {
        // Clearing first means the service found after the tap can only come from this tap.
        shadowOf(app).clearStartedServices();
        screen.findViewById(R.id.update_Button).performClick();
        Linked.await(() -> shadowOf(app).peekNextStartedService() != null);
        return shadowOf(app).getNextStartedService().getStringExtra(DfuBaseService.EXTRA_FILE_PATH);
    }

    /** An update that failed three times can be tried again once the watch is back, and that try also ends in the failure view. */
    @Test
    public void retriedUpdateReportsItsFailureAgain() throws Exception {
        for (int attempt = 0; attempt < 2; attempt++) {
            // The second round reconnects the watch, so the retry runs against a watch that is
            // back.
            if (attempt > 0) watch = Wrist.connect("958H");
            DFUActivity screen = Robolectric.buildActivity(DFUActivity.class).setup().get();
            // Initialized is awaited too, so the retry screen does not act before the app is ready
            // again.
            Linked.await(() -> screen.batteryLevel > 0 && HGApplication.Companion.getInitialized());
            assertTrue(flashes(screen).endsWith("BLE.zip"));
            for (int error = 0; error < 3; error++) {
                // Three GATT errors with status 133 go straight to the screen's listener. After
                // them, the update button must be enabled again and the failure layout shown, in
                // both rounds.
                screen.dfuListener.onError(watch.device.getAddress(), 133, 1, "GATT ERROR");
            }
            Linked.await(() -> screen.findViewById(R.id.update_Button).isEnabled());
            assertTrue(screen.findViewById(R.id.update_Button).isEnabled());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.update_failure_layout).getVisibility());
        }
    }

    /** A package with no UI part goes on from the Bluetooth part to the firmware part. */
    @Test
    public void packageWithoutUiPartFlashesTheFirmwareAfterBluetooth() throws Exception {
        // The server's package has a BLE part and an FW part but no UI part.
        server.firmwareParts = new String[] {"BLE", "FW"};
        DFUActivity screen = Robolectric.buildActivity(DFUActivity.class).setup().get();
        Linked.await(() -> screen.batteryLevel > 0);
        assertTrue(flashes(screen).endsWith("BLE.zip"));
        // Completing the BLE part must start the next DFU service with FW.zip at once, without
        // another tap.
        screen.dfuListener.onDfuCompleted(watch.device.getAddress());
        Intent next = shadowOf(app).getNextStartedService();
        assertNotNull(next);
        assertTrue(next.getStringExtra(DfuBaseService.EXTRA_FILE_PATH).endsWith("FW.zip"));
    }

    /** Closing the screen while the package downloads: the finished download starts no update. */
    @Test
    public void closedScreenStartsNoUpdateWhenTheDownloadEnds() throws Exception {
        // The latch is counted down only after the screen is destroyed, so the held download
        // finishes with the screen gone.
        server.firmwareHeld = new CountDownLatch(1);
        ActivityController<DFUActivity> controller = Robolectric.buildActivity(DFUActivity.class).setup();
        DFUActivity screen = controller.get();
        Linked.await(() -> screen.batteryLevel > 0);
        shadowOf(app).clearStartedServices();
        screen.findViewById(R.id.update_Button).performClick();
        // Waits until the firmware download request has reached the server, so the screen closes
        // mid-download.
        Linked.await(() -> server.received.stream().anyMatch(r -> r.path.contains("/firmware/")));
        controller.pause().stop().destroy();
        server.firmwareHeld.countDown();
        File download = new File(DFUActivity.storageRoot, "watchDFU.zip");
        // Either the zip appears or a service starts. settle then gives leftover work about a
        // second, so a late service start would still be seen.
        Linked.await(() -> download.isFile() || shadowOf(app).peekNextStartedService() != null);
        Linked.settle();
        assertEquals(null, shadowOf(app).peekNextStartedService());
        // The download itself still completes; only the start of the update is suppressed.
        assertTrue(download.isFile());
    }
}
