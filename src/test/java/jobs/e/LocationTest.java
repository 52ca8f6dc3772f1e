/*
 * Covers the phone-location screen and the single-location share card, and supplies static helpers
 * that other tests in this package import. idle and await drive Robolectric's paused main looper,
 * and phoneAt plants a last known position in the shadow LocationManager. freshFileProvider resets
 * FileProvider's static state, and shareLocation builds the card's start intent. Each test builds
 * its activity with Robolectric, drives it through the view binding, and reads the outcome from
 * started intents, toasts or bound views.
 */
package jobs.e;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.device.DeviceInfoEntity;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.HistoryLocationActivity;
import com.example.administrator.hgck_watch.activitykt.LocationActivity;
import com.example.administrator.hgck_watch.activitykt.ShareLocationActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    /**
     * Robolectric gives each test a new Application, so the field is read per test instance.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs only what is already queued on the main looper, without waiting for background threads.
     * It is enough where the screen's work is posted straight to the looper; otherwise await is
     * used.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper while background coroutines run, until done() or 5 s. */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // ok is assigned inside the loop condition, so it keeps the last result of done(). The
        // assertion fails the test if 100 rounds of 20 ms looper time plus 30 ms real sleep pass
        // without success.
        boolean ok = false;
        for (int i = 0; i < 100 && !(ok = done.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            // The real sleep gives background threads wall-clock time, which idling the looper
            // alone does not.
            Thread.sleep(30);
        }
        assertTrue(ok);
    }

    /** The phone's last known fix from this provider, taken now. */
    static void phoneAt(String provider, double lat, double lon) {
        Location fix = new Location(provider);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        // The position is stamped with the current time, so it reads as just taken.
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(provider, fix);
    }

    /** FileProvider keeps each authority's roots in a static map; each Robolectric test has its own files dir. */
    static void freshFileProvider() throws ReflectiveOperationException {
        // The field is reached by reflection and emptied. Call this before a share click, so that
        // the next URI is built from this test's directories.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** F1: the phone's fix shows as 北纬/东经 text and a time; zoom, history and share buttons act. */
    @Test
    public void showsPhoneLocationAndOpensHistoryAndShare() {
        // Permission is granted before the position is planted and before the screen is built, so
        // the screen can read the GPS provider during setup.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        phoneAt(LocationManager.GPS_PROVIDER, 30.5, 114.25);

        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        idle();

        String text = activity.getBinding().locationLatLon.getText().toString();
        // 30.5° is 30°30′ and 114.25° is 114°15′. The pattern pins only the degrees and the
        // labels, and accepts any digits for minutes and seconds.
        assertTrue(text, text.matches("北纬30°\\d+′\\d+″东经114°\\d+′\\d+″"));
        assertFalse(activity.getBinding().locationDate.getText().toString().isEmpty());
        // The zoom clicks are only required not to throw; nothing is asserted about them.
        activity.getBinding().locationZoomIn.performClick();
        activity.getBinding().locationZoomOut.performClick();

        activity.getBinding().locationHistory.performClick();
        assertEquals(HistoryLocationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        activity.getBinding().locationShare.performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(ShareLocationActivity.class.getName(), share.getComponent().getClassName());
        // Delta 0 requires the exact latitude field the screen holds; the next line checks it
        // against the planted 30.5 within 0.01.
        assertEquals(activity.latitude, share.getDoubleExtra("latitude", 0), 0);
        assertEquals(30.5, share.getDoubleExtra("latitude", 0), 0.01);
    }

    /** F1: without a fix, share refuses. */
    @Test
    public void shareWithoutPositionIsRefused() {
        // Silent mode is switched off so the refusal toast can be read. No permission or position
        // is set up here, so the screen has no location when share is tapped.
        HGApplication.Companion.setSilentMode(false);
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        idle();
        activity.getBinding().locationShare.performClick();
        assertEquals("请获取当前位置后，再进行分享", ShadowToast.getTextOfLatestToast());
    }

    static Intent shareLocation(double lat, double lon) {
        return new Intent(RuntimeEnvironment.getApplication(), ShareLocationActivity.class)
                .putExtra("latitude", lat).putExtra("longitude", lon);
    }

    /** E5: the card shows the coordinates, the watch's name and the date; Share sends the PNG through the FileProvider. */
    @Test
    public void shareLocationCardSendsPng() throws Exception {
        HGApplication.Companion.setToken("AA:BB:CC:DD:EE:01");
        DeviceInfoEntity device = new DeviceInfoEntity();
        device.deviceName = "我的手表";
        device.deviceMac = "AA:BB:CC:DD:EE:01";
        // Room refuses database access on the main thread by default, so the insert runs on its
        // own thread. join makes sure the row exists before the screen queries it.
        Thread insert = new Thread(() -> HGApplication.Companion.getDatabase().getDeviceInfoDao().insert(device));
        insert.start();
        insert.join();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");

        ShareLocationActivity activity = Robolectric.buildActivity(ShareLocationActivity.class, shareLocation(30.5, 114.25)).setup().get();
        // The watch name is loaded asynchronously, so its appearance is the signal that the card
        // is filled.
        await(() -> activity.getBinding().name.getText().length() > 0);
        assertEquals("我的手表", activity.getBinding().name.getText().toString());
        // 0.5° is 30′ and 0.25° is 15′, both with 0″ left over.
        assertEquals("30°30′0″", activity.getBinding().latitude.getText().toString());
        assertEquals("114°15′0″", activity.getBinding().longitude.getText().toString());

        // Must run before the click so the shared file's URI resolves against this test's
        // directories.
        freshFileProvider();
        activity.getBinding().shareButton.performClick();
        Intent[] chooser = new Intent[1];
        // The one-element array lets the lambda hand the polled intent back out, since a lambda
        // can only capture effectively final locals.
        await(() -> (chooser[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.example.administrator.hgck_watch.file_provider", uri.getAuthority());
        // A non-zero length of the file in the external pictures directory shows the card was
        // rendered and written.
        File png = new File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "hackShare.jpg");
        assertTrue(png.length() > 0);
    }

    /** E1-E6 rule: a refused storage permission gives its message and shares nothing. */
    @Test
    public void refusedStoragePermissionIsReported() {
        HGApplication.Companion.setSilentMode(false);
        ShareLocationActivity activity = Robolectric.buildActivity(ShareLocationActivity.class, shareLocation(30.5, 114.25)).setup().get();
        activity.getBinding().shareButton.performClick();
        // The denial is delivered by calling the callback directly with request code 0 and grant
        // result -1 (PackageManager.PERMISSION_DENIED). idle then runs the toast posted in
        // response.
        activity.onRequestPermissionsResult(0, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{-1});
        idle();
        assertEquals("权限不足，无法进行分享，请到设置中开启权限", ShadowToast.getTextOfLatestToast());
    }
}
