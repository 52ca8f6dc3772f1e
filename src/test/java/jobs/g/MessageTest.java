package jobs.g;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import com.example.administrator.hgck_watch.activitykt.MessageActivity;
import com.zalvelio.sportwatch.ble.encslib.NotificationService;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import notify.EncsNotifier;
import notify.NotifyInfo;
import watch.standin.WatchStandIn;
import jobs.c.Wrist;

/** G1 and G2: a message-reminder switch sent to the watch, a ringing call, an SMS and a WeChat message forwarded to it, the attribute rules. */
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
        // The forwarding receiver is registered once per notifier, on this test's application.
        EncsNotifier.instance = null;
        watch = Wrist.connect("958H");
    }

    @Test
    public void wechatSwitchIsSentToTheWatch() throws Exception {
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Linked.settle();
        assertTrue(EncsNotifier.getInstance().started);
        assertFalse(screen.getBinding().wxSwitch.isChecked());
        // each switch is labelled with the reminder that the code binds to it
        assertEquals("来电提醒 QQ提醒 短信提醒 微信提醒", screen.getBinding().callSwitch.getText() + " " + screen.getBinding().qqSwitch.getText()
                + " " + screen.getBinding().smsSwitch.getText() + " " + screen.getBinding().wxSwitch.getText());

        screen.getBinding().wxSwitch.setPressed(true);
        screen.getBinding().wxSwitch.performClick();
        // The 958H has no common settings: the switches go as ANCS reminder settings.
        Linked.await(() -> watch.ancs != null);
        assertTrue(watch.ancs.getWechatReminder());
        assertFalse(watch.ancs.getCallsReminder());
    }

    @Test
    public void ringingCallReachesTheWatchWithItsNumber() throws Exception {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING, "13800138000");
        WatchStandIn.Notification call = forwarded(() -> app.sendBroadcast(new Intent("android.intent.action.PHONE_STATE")
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "13800138000")));
        assertEquals(1, call.category);
        assertEquals("13800138000", call.number);
        assertEquals("来电", call.message);
    }

    @Test
    public void attributesOfAnUnknownNotificationAreRefusedWithError3() throws Exception {
        assertEquals(3, forwarded(() -> watch.requestNotificationAttributes(4711)).error);
    }

    @Test
    public void smsReachesTheWatchWithItsNumberAndText() throws Exception {
        WatchStandIn.Notification sms = forwarded(() -> app.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new byte[][] {smsPdu("明天下午三点开会")}).putExtra("format", "3gpp")));
        assertEquals(4, sms.category);
        assertEquals("13800138000", sms.number);
        assertEquals("明天下午三点开会", sms.message);
    }

    /** A long SMS comes as several parts from one sender: one number, the texts joined. */
    @Test
    public void smsInTwoPartsReachesTheWatchWithOneNumber() throws Exception {
        WatchStandIn.Notification sms = forwarded(() -> app.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new byte[][] {smsPdu("明天下午"), smsPdu("三点开会")}).putExtra("format", "3gpp")));
        assertEquals("13800138000", sms.number);
        assertEquals("明天下午三点开会", sms.message);
    }

    /** SMS-DELIVER from 13800138000 (national, semi-octets), UCS2 text, as the radio hands it on. */
    private static byte[] smsPdu(String text) {
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.writeBytes(new byte[] {0, 4, 11, (byte) 0x81, 0x31, 0x08, 0x10, (byte) 0x83, 0x00, (byte) 0xf0, 0, 8,
                0x62, 0x21, 0x61, 0x01, 0x00, 0x00, 0x23, (byte) body.length});
        pdu.writeBytes(body);
        return pdu.toByteArray();
    }

    @Test
    public void wechatMessageReachesTheWatchWithItsTitleAndText() throws Exception {
        Notification posted = new Notification.Builder(app, "chat").setTicker("张三:晚上一起吃饭").build();
        WatchStandIn.Notification wechat = forwarded(() -> Robolectric.buildService(NotificationService.class).create().get()
                .onNotificationPosted(new StatusBarNotification("com.tencent.mm", "com.tencent.mm", 1, null, 10123, 0, posted,
                        Process.myUserHandle(), null, System.currentTimeMillis())));
        assertEquals(0, wechat.error);
        assertEquals(5, wechat.category);
        assertEquals("张三", wechat.title);
        assertEquals("晚上一起吃饭", wechat.message);
    }

    /** Opens the message screen (which arms forwarding), does this, and returns the first reply the watch got on ffb5. */
    private WatchStandIn.Notification forwarded(Runnable event) throws InterruptedException {
        Robolectric.buildActivity(MessageActivity.class).setup();
        Linked.settle();
        event.run();
        Linked.await(() -> !watch.notifications.isEmpty());
        return watch.notifications.get(0);
    }

    @Test
    public void attributesAreCutToTheirMaximumAndBadRequestsGetTheirErrors() {
        EncsNotifier encoder = EncsNotifier.getInstance();
        NotifyInfo info = new NotifyInfo();
        info.title = "一二三四五六七八九十";
        info.number = "13800138000";
        encoder.notifyMap.put("7", info);

        // A title over its maximum keeps max/3 characters; the number goes whole whatever its maximum.
        byte[] reply = encoder.buildNotifyAttrData(request(12, 0, 9, 1, 4));
        assertEquals(32, reply.length);
        assertEquals(32, reply[5]);
        assertEquals("一二三", new String(reply, 9, reply[8], StandardCharsets.UTF_8));
        assertEquals(1, reply[18]);
        assertEquals("13800138000", new String(reply, 21, reply[20], StandardCharsets.UTF_8));
        // An unknown attribute id gives error 2, a length beyond the bytes received error 1.
        assertArrayEquals(new byte[] {-1, -1, -1, -1, 6, 2}, encoder.buildNotifyAttrData(request(9, 9, 20)));
        assertArrayEquals(new byte[] {-1, -1, -1, -1, 6, 1}, encoder.buildNotifyAttrData(request(40, 0, 60)));
    }

    /** An attribute request for uid 7 of this declared length, with (id, maximum) pairs. */
    private static byte[] request(int length, int... attrs) {
        byte[] request = new byte[6 + attrs.length / 2 * 3];
        request[3] = 7;
        request[5] = (byte) length;
        for (int i = 0; i < attrs.length; i += 2) {
            request[6 + i / 2 * 3] = (byte) attrs[i];
            request[8 + i / 2 * 3] = (byte) attrs[i + 1];
        }
        return request;
    }
}
