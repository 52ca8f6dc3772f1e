package jobs.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.example.administrator.hgck_watch.activitykt.MessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import notify.EncsNotifier;
import watch.standin.WatchStandIn;

/** G1 and G2: a message-reminder switch sent to the watch, a ringing call forwarded to it, an unknown uid refused. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private WatchStandIn watch;

    @Before
    public void grant() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_CALL_LOG);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/com.zalvelio.sportwatch.ble.encslib.NotificationService");
        watch = Linked.connect("958H");
    }

    @Test
    public void wechatSwitchIsSentToTheWatch() throws Exception {
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Linked.settle();
        assertTrue(EncsNotifier.getInstance().started);
        assertFalse(screen.getBinding().wxSwitch.isChecked());

        screen.getBinding().wxSwitch.setPressed(true);
        screen.getBinding().wxSwitch.performClick();
        // The 958H has no common settings: the switches go as ANCS reminder settings.
        Linked.await(() -> watch.ancs != null);
        assertTrue(watch.ancs.getWechatReminder());
        assertFalse(watch.ancs.getCallsReminder());
    }

    @Test
    public void ringingCallReachesTheWatchWithItsNumber() throws Exception {
        Robolectric.buildActivity(MessageActivity.class).setup();
        Linked.settle();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING, "13800138000");
        app.sendBroadcast(new Intent("android.intent.action.PHONE_STATE")
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "13800138000"));
        Linked.await(() -> !watch.notifications.isEmpty());

        System.out.println("notifications: " + watch.notifications + " sources " + watch.notificationSources.size());
        WatchStandIn.Notification call = watch.notifications.get(0);
        assertEquals(1, call.category);
        assertEquals("13800138000", call.number);
        assertEquals("来电", call.message);
    }

    @Test
    public void attributesOfAnUnknownNotificationAreRefusedWithError3() throws Exception {
        Robolectric.buildActivity(MessageActivity.class).setup();
        Linked.settle();
        watch.requestNotificationAttributes(4711);
        Linked.await(() -> !watch.notifications.isEmpty());
        assertEquals(3, watch.notifications.get(0).error);
    }
}
