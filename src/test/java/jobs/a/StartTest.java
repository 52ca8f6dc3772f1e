/*
 * Drives the app's start-up through Robolectric: each test seeds the consent and watch-MAC
 * DataStores with edit, starts the launcher activity with launch, steps the main looper with run,
 * and asserts the screen or service started next. launch relies on edit clearing each store first,
 * so values from earlier tests do not carry over. next polls for the started activity because
 * routing happens only after the launch animation. laterStart is shared: its own test runs it
 * alone, and mainScreenTabsOpenTheirScreens reuses the intent it returns to build MainActivity
 * against a running AppServer and an installed WatchStandIn.
 */
package jobs.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import app.dialog.ClearDataDialog;
import app.dialog.UserAgreeDialog;
import app.weather.ServerAddress;
import app.weather.SettingKeys;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.ReadService;
import com.example.administrator.hgck_watch.activitykt.AboutActivity;
import com.example.administrator.hgck_watch.activitykt.DeviceActivity;
import com.example.administrator.hgck_watch.activitykt.DeviceSelectActivity;
import com.example.administrator.hgck_watch.activitykt.LaunchActivity;
import com.example.administrator.hgck_watch.activitykt.MainActivity;
import com.example.administrator.hgck_watch.activitykt.PrivacyActivity;
import com.example.administrator.hgck_watch.activitykt.StepActivity;
import com.example.administrator.hgck_watch.activitykt.UserAgreeActivity;
import com.google.android.material.tabs.TabLayout;
import java.time.Duration;
import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import server.AppServer;
import watch.standin.WatchStandIn;

/**
 * A1 start-up, consent and routing, A2 the consent dialog's links, and the main screen a start
 * with a stored watch opens. Native graphics: only then does Robolectric show an activity's window
 * (legacy graphics leaves it GONE), and the launch animation, like on a phone, plays only while
 * its window is visible; the routing waits for its end.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /**
     * The current test's Robolectric application; shadowOf(app) records the activities and
     * services started through it, which next, tap and the tests read back.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Advances the main looper in 100 ms steps, so run(Duration.ofMillis(250)) steps at t = 0, 100
     * and 200 and idles 300 ms in all; a duration under 100 ms still makes one step, and zero
     * makes none. The 10 ms real sleep between steps gives work on other threads a chance to post
     * back to the looper before the next step.
     */
    private static void run(Duration d) {
        for (long t = 0; t < d.toMillis(); t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // An interrupt during the sleep is rethrown unchecked, so run can be called from
            // methods and lambdas without throws clauses.
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Blocks the test thread until the store's data flow emits its first value, which is the
     * current snapshot of the preferences; runBlocking is called directly because the coroutine
     * APIs are Kotlin and the test is Java.
     */
    private static Preferences read(DataStore<Preferences> store) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(store.getData(), c));
    }

    /** The stores outlive a test's application (one DataStore per file and process): set each test's own. */
    public static void edit(DataStore<Preferences> store, Consumer<MutablePreferences> change) throws InterruptedException {
        // Clearing before applying change means each store holds only what the current test sets,
        // so any key change does not set reads back as null; the edit finishes inside runBlocking
        // before edit returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PreferencesKt.edit(store, (p, c2) -> {
            p.clear();
            change.accept(p);
            return Unit.INSTANCE;
        }, c));
    }

    /** The launcher's activity started by the user, on stores holding the consent and the watch given. */
    private LaunchActivity launch(boolean agreed, String mac) throws InterruptedException {
        // With agreed false the cleared store has no consent key at all, which is the first-start
        // case the dialog tests need.
        edit(HGApplication.Companion.getAgreeDataStore(app), p -> {
            if (agreed) p.set(SettingKeys.useAgreeState, true);
        });
        // The model is written only together with a MAC; with mac null the store ends up empty.
        edit(HGApplication.Companion.getWatchMacDataStore(app), p -> {
            if (mac != null) {
                p.set(SettingKeys.deviceMac, mac);
                p.set(SettingKeys.deviceType, "968H");
            }
        });
        // The intent comes from the package manager's launcher entry, and the assertion checks
        // that this entry is LaunchActivity, so the test starts the app the way a launcher tap
        // would.
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LaunchActivity.class.getName(), start.getComponent().getClassName());
        // setup takes the activity through create, start, resume and visible; the following 500 ms
        // of looper time lets it show the consent dialog that the dialog tests look for as soon as
        // launch returns.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, start).setup().get();
        run(Duration.ofMillis(500));
        return launch;
    }

    /** Runs the looper until the activity starts the next screen (the animation lasts 1 s). */
    private Intent next(Activity from) {
        // Polls in 100 ms slices, at most 30 times (about 3 s of looper time), and stops as soon
        // as an activity start is recorded; peek leaves the record queued for the get below.
        for (int i = 0; i < 30 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            run(Duration.ofMillis(100));
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        // Routing must also finish the screen it leaves and pass closeService as true; if the
        // extra is missing, the default false fails the assertion.
        assertTrue(from.isFinishing());
        assertTrue(next.getBooleanExtra("closeService", false));
        return next;
    }

    private UserAgreeDialog dialog() {
        // The dialog under test is the one shown most recently; the cast fails if any other dialog
        // was shown after it.
        UserAgreeDialog dialog = (UserAgreeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstStartConfirmStoresConsentAndOpensDeviceSelect() throws Exception {
        LaunchActivity launch = launch(false, null);
        UserAgreeDialog dialog = dialog();
        // Confirm starts disabled and becomes usable only once the checkbox is ticked; with no MAC
        // stored, confirming must route to device selection, store the consent as true and start
        // ReadService.
        assertFalse(dialog.getBinding().confirmButton.isEnabled());
        dialog.getBinding().agreeCheckBox.performClick();
        dialog.getBinding().confirmButton.performClick();
        assertEquals(DeviceSelectActivity.class.getName(), next(launch).getComponent().getClassName());
        assertEquals(true, read(HGApplication.Companion.getAgreeDataStore(app)).get(SettingKeys.useAgreeState));
        assertEquals(ReadService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void declineStopsReadServiceAndFinishes() throws Exception {
        LaunchActivity launch = launch(false, null);
        // Declining must leave the consent key absent rather than false, stop ReadService and
        // finish the launcher without starting any screen; 2 s of looper time runs past the 1 s
        // animation, so a late start would still be caught.
        dialog().getBinding().cancelButton.performClick();
        run(Duration.ofSeconds(2));
        assertEquals(ReadService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(launch.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(read(HGApplication.Companion.getAgreeDataStore(app)).get(SettingKeys.useAgreeState));
    }

    @Test
    public void dialogLinksOpenAgreementAndPrivacy() throws Exception {
        launch(false, null);
        UserAgreeDialog dialog = dialog();
        // Each link starts its screen while the dialog stays showing; the recorded intents are
        // built into real activities so the texts those screens load can be checked.
        dialog.getBinding().userAgreeText.performClick();
        UserAgreeActivity agreement = Robolectric.buildActivity(UserAgreeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("1 关于我们", agreement.getBinding().title1.getText().toString());
        dialog.getBinding().privacyText.performClick();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("关于北斗腕表与隐私的声明", privacy.getBinding().title.getText().toString());
        assertTrue(privacy.getBinding().content.getText().toString().startsWith("北斗腕表重视您的隐私"));
        assertTrue(dialog.isShowing());
    }

    /** A later start with a stored watch skips the dialog and opens the main screen on that watch. */
    public Intent laterStart(String mac) throws Exception {
        LaunchActivity launch = launch(true, mac);
        assertNull(ShadowDialog.getLatestDialog());
        Intent main = next(launch);
        // ReadService must have started, and the token and model read back from HGApplication must
        // equal what launch wrote into the watch-MAC store.
        assertEquals(ReadService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(mac, HGApplication.Companion.getToken());
        assertEquals("968H", HGApplication.Companion.getModel());
        return main;
    }

    @Test
    public void laterStartSkipsDialogAndOpensMainForStoredWatch() throws Exception {
        // The MAC only has to come back unchanged as HGApplication's token.
        laterStart("C0:11:22:33:44:55");
    }

    /**
     * Clicks a view, gives the screen 300 ms of looper time to react, and checks which activity it
     * started; getNextStartedActivity removes the record, so each tap sees only its own start.
     */
    private void tap(View view, Class<? extends Activity> opens) {
        view.performClick();
        run(Duration.ofMillis(300));
        assertEquals(opens.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainScreenTabsOpenTheirScreens() throws Exception {
        AppServer server = AppServer.start();
        // The app's server addresses point at the local AppServer before any screen is built that
        // reads them.
        ServerAddress.base = server.baseUrl();
        ServerAddress.geocoder = server.geocoderUrl();
        jobs.c.Wrist.newProcess();
        // Location and Bluetooth permissions are granted up front so the main screen's permission
        // checks pass without a prompt.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        WatchStandIn watch = WatchStandIn.install(app, "968H");
        // Silent mode is set here and asserted false after the first second, so the main screen
        // must turn it off.
        HGApplication.Companion.setSilentMode(true);
        // laterStart runs the whole launch path with the WatchStandIn's address as the stored MAC,
        // and the intent it returns builds MainActivity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, laterStart(watch.device.getAddress())).setup();
        MainActivity main = controller.get();
        run(Duration.ofSeconds(1));
        assertFalse(HGApplication.Companion.getSilentMode());
        TabLayout tabs = main.getBinding().deviceTabLayout;
        assertEquals(3, tabs.getTabCount());
        String titles = "";
        // The three tab titles are joined in order and compared as one string.
        for (int i = 0; i < 3; i++) titles += tabs.getTabAt(i).getText();
        assertEquals("数据我的设置", titles);
        // Each page's fragment is reached through its lazy value; selecting tab 1 must move the
        // pager to page 1 before that page's view is tapped.
        tap(main.dataFragment.getValue().binding.stepCountLayout, StepActivity.class);
        tabs.getTabAt(1).view.performClick();
        assertEquals(1, main.getBinding().devicePageTab.getCurrentItem());
        tap(main.myFragment.getValue().binding.getMyDeviceText(), DeviceActivity.class);
        tabs.getTabAt(2).view.performClick();
        tap(main.setFragment.getValue().binding.setAbout, AboutActivity.class);
        // Turned, the screen is built again with its pages restored, and their dialogs still open.
        controller.recreate();
        // After recreate the controller holds a new activity, so controller.get() is called again
        // instead of reusing main.
        controller.get().getBinding().deviceTabLayout.getTabAt(2).view.performClick();
        run(Duration.ofSeconds(1));
        controller.get().setFragment.getValue().binding.setDelete.performClick();
        // Both parts must hold: the latest dialog is a ClearDataDialog, and it is showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ClearDataDialog && ShadowDialog.getLatestDialog().isShowing());
        server.stop();
    }
}
