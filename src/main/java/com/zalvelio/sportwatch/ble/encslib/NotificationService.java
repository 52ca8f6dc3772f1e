/*
 * Notification listener that forwards the ticker text of posted notifications to this app as a
 * package-local broadcast. Notifications are forwarded only for packages in NetworkCache's app
 * set. onNotificationPosted drops empty ticker text and unregistered packages, then splits the
 * text into a title and body at a colon. broadcastNotification packs these into a NotifyInfo with
 * the package's categoryId and sends it. START_STICKY and the rebind request on disconnect keep
 * the listener running.
 */
package com.zalvelio.sportwatch.ble.encslib;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import ezon.ble.NetworkCache;

import app.util.GraphicsUtils;
import notify.NotifyInfo;
import share.ShareTarget;

import java.util.HashMap;
import java.util.Objects;

/**
 * 监听通知，通过Broadcast 通知app
 */
public class NotificationService extends NotificationListenerService {
    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fails creation with a NullPointerException if the NetworkCache instance is missing,
        // since onNotificationPosted later uses it without a check.
        Objects.requireNonNull(NetworkCache.getAppsInstance());
        System.out.println("dev NotificationService Created...");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        if (sbn == null) {
            return;
        }
        System.out.println("dev NotificationService sbn:"+sbn);
        // tickerText may be null; TextUtils.isEmpty treats null and "" alike, so both are dropped.
        CharSequence sequence = sbn.getNotification().tickerText;
        if (TextUtils.isEmpty(sequence)) {//取不到内容不处理
            System.out.println("dev sequence null return -----");
            return;
        }
        String content = sequence.toString();
        sbn.getPackageName();
        // Only packages present in the cached app set are forwarded; all others are ignored.
        if (!NetworkCache.getAppsInstance().hasApp(sbn.getPackageName())) {
            return;
        }
        // If both colon kinds appear, the full-width one wins even when the ASCII one comes first;
        // e.g. "A:b：c" gives title "A:b" and body "c". Both separators are one char, so +1 skips
        // exactly the separator.
        if (content.contains(":") || content.contains("：")) {
            String tag = ":";
            if (content.contains("：")) {
                tag = "：";
            }
            String title = content.substring(0, content.indexOf(tag));
            String body = content.substring(content.indexOf(tag) + 1);

            sbn.getPackageName();
            NetworkCache.getAppsInstance().hasApp(sbn.getPackageName());

            broadcastNotification(title, body, sbn.getPackageName(), System.currentTimeMillis());
        } else {
            // Text with no colon is sent with the fixed title "QQ" and the whole text as body.
            broadcastNotification("QQ", content, sbn.getPackageName(), System.currentTimeMillis());
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
    }

    /**
     * 通知发送到用户界面广播
     */
    public final void broadcastNotification(String title, String body, String packagename, long time) {
        NotifyInfo app = new NotifyInfo();
        app.title = title;
        app.msg = body;
        NetworkCache cache = NetworkCache.getAppsInstance();
        // category of the registered app, 0 when the package is unknown
        app.categoryId = GraphicsUtils.toByte(((HashMap) cache.data).containsKey(packagename)
                ? ((ShareTarget) ((HashMap) cache.data).get(packagename)).categoryId : 0);
        app.packageName = packagename;
        app.time = time;
        app.ticker = "";
        app.number = "";
        app.appName = "";
        Intent localIntent = new Intent("com.zalvelio.www.ezonlib.ACTION_ENCS_NOTIFY");
        localIntent.putExtra("KEY_ENCS_NOTIFY_PACKAGE", app);
        // setPackage limits delivery to receivers inside this app's own package.
        localIntent.setPackage(getPackageName());
        sendBroadcast(localIntent);
    }

    @Override
    public void onListenerDisconnected() {
        // 通知侦听器断开连接 - 请求重新绑定
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // requestRebind exists only from API 24 on, so older devices skip the rebind request.
            requestRebind(new ComponentName(this, NotificationService.class));
        }
    }

}
