/*
 * Fills every source the Mine tab reads before the main screen starts. Today's steps go in through
 * Wrist, a device row and a user row go into the database, and a step goal and target weight go
 * into their DataStores. Switching to the second tab then shows the figures, and each check traces
 * one figure to its source. These are 3600 steps against 5000, 70kg against 65kg, the device name
 * and model, and the connected icon.
 */
package jobs.c;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import app.binding.MineFragmentBinding;
import app.device.DeviceInfoEntity;
import app.device.UserInfo2;
import app.storage.dao.UserInfoDaoImpl;
import app.weather.ServerAddress;
import app.weather.SettingKeys;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.activitykt.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.AppServer;
import watch.standin.WatchStandIn;

/** C8: the Mine tab shows today's steps against the goal, the weight against its target, the watch and its connection. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Runs the edit to completion on the calling thread, clearing the store first so that the
     * given key is its only entry.
     */
    private static void store(DataStore<Preferences> store, Preferences.Key<String> key, String value) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PreferencesKt.edit(store, (p, c2) -> {
            p.clear();
            p.set(key, value);
            return Unit.INSTANCE;
        }, c));
    }

    @Test
    public void todaysStepsWeightAndWatch() throws Exception {
        WatchStandIn watch = Wrist.stored("958H");
        watch.data.stepDays.clear(); // nothing new on the watch: today's steps are those synced before
        AppServer server = AppServer.start();
        ServerAddress.base = server.baseUrl();
        ServerAddress.geocoder = server.geocoderUrl();
        // minutes(480, 75, 48) puts 48 steps in each of 75 minutes: 75 × 48 = 3600 steps for
        // today.
        Wrist.steps(Wrist.day(0), "120", StepTest.minutes(480, 75, 48));
        DeviceInfoEntity device = new DeviceInfoEntity();
        device.deviceName = "我的腕表";
        device.deviceMac = watch.device.getAddress();
        device.deviceCivil = "PLA1001-J08";
        Wrist.io(() -> HGApplication.Companion.getDatabase().getDeviceInfoDao().insert(device));
        UserInfo2 user = new UserInfo2();
        user.userMac = watch.device.getAddress();
        user.userWeight = "70kg";
        // The user row is inserted through the DAO's generated insertion adapter, read straight
        // from UserInfoDaoImpl.
        Wrist.io(() -> ((UserInfoDaoImpl) HGApplication.Companion.getDatabase().getUserInfoDao()).__insertionAdapterOfUserInfoEntity.insert(user));
        Application app = RuntimeEnvironment.getApplication();
        store(HGApplication.Companion.getTargetStepDataStore(app), SettingKeys.sportTarget, "5000步");
        store(HGApplication.Companion.getTargetWeightDataStore(app), SettingKeys.weightTarget, "65kg");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 1 is the one whose fragment is read from myFragment next.
        main.getBinding().deviceTabLayout.getTabAt(1).view.performClick();
        MineFragmentBinding mine = main.myFragment.getValue().binding;
        Wrist.await(() -> mine.getCurrentStepText().getText().toString().equals("3600步"));
        assertEquals("3600步", mine.getCurrentStepText().getText().toString());
        assertEquals("5000步", mine.getTargetStepText().getText().toString());
        // 5000 - 3600 = 1400 steps still to go.
        assertEquals("1400步", mine.getStepDifference().getText().toString());
        assertEquals(android.view.View.VISIBLE, mine.getCurrentStepLayout().getVisibility());
        assertEquals("70kg", mine.getCurrentWeight().getText().toString());
        // A current 70kg against the 65kg target gives 5kg.
        assertEquals("5kg", mine.getWeightDifferent().getText().toString());
        assertEquals("我的腕表", mine.getUserName().getText().toString());
        assertEquals("PLA1001-J08", mine.getWatchModel().getText().toString());
        // The icon is checked by the drawable resource it was created from.
        assertEquals(R.drawable.connect_status, shadowOf(mine.getConnectIcon().getDrawable()).getCreatedFromResId());
        server.stop();
    }
}
