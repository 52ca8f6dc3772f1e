/*
 * Screen where the user picks which incoming alerts (the call, sms, qq and wx switches) go to the
 * watch, after making sure the runtime permissions and notification-listener access are in place.
 * onCreate inflates the lazily built binding, launches the button-state coroutine, gives each
 * switch a MessageSwitchListener and requests contact, phone-state, SMS and call-log permissions.
 * When no permission result is a denial, startNotificationService checks listener access and shows
 * PermissionDialog if it is off. It then re-toggles the NotificationService component and sets up
 * the shared EncsNotifier once per process. applySettings reads the four switches and writes them
 * to the watch as one of two action types, chosen by connection state.
 */
package com.example.administrator.hgck_watch.activitykt;

import android.Manifest;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import app.binding.ActivityMessageBinding;
import app.calendar.CoreUtilsKt;
import app.callback.SettingToastCallback;
import app.contact.ContactSyncThread;
import app.coroutines.ActivityClickListener;
import app.coroutines.MessagePermissionAction;
import app.coroutines.MessageSwitchListener;
import app.coroutines.PermissionActivity;
import app.coroutines.DeviceConnectionCheck;
import app.coroutines.UpdateButtonStateCoroutineKt;
import app.dialog.PermissionDialog;
import app.notify.NotificationListenerCache;
import app.weather.ToastHolder;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.zalvelio.sportwatch.ble.encslib.NotificationService;

import device.action.AncsSettingsAction;
import device.action.BaseE2Action;
import device.action.CommonSettingsAction;

import ezon.EzonLogger;
import ezon.ble.BleManager;
import ezon.ble.DataRequests;
import ezon.ble.NetworkCache;

import contacts.ContactResolver;
import notify.EncsHandler;
import notify.EncsNotifier;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
public final class MessageActivity extends PermissionActivity {

    /**
     * Built only on first use, which happens when listener access is off. Its
     * SpecialPermissionRequest callback opens the listener settings with REQUEST_CODE, and
     * onActivityResult handles the return.
     */
    private final Lazy<PermissionDialog> dialog = CoreUtilsKt.lazy(new Function0<PermissionDialog>() {
        @Override
        public final PermissionDialog invoke() {
            return new PermissionDialog(MessageActivity.this, new SpecialPermissionRequest(MessageActivity.this));
        }
    });
    private final Lazy<ActivityMessageBinding> binding = CoreUtilsKt.lazy(new Function0<ActivityMessageBinding>() {
        @Override
        public final ActivityMessageBinding invoke() {
            View view = MessageActivity.this.getLayoutInflater().inflate(R.layout.activity_message, null, false);
            // id is reassigned before each lookup, so the exception below names the first view
            // that is missing. For example, if call_switch and message_back exist but qq_switch
            // does not, id holds R.id.qq_switch when the chain falls through.
            int id = R.id.call_switch;
            SwitchCompat callSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.call_switch);
            if (callSwitch != null) {
                id = R.id.message_back;
                ImageView messageBack = (ImageView) ViewBindings.findChildViewById(view, R.id.message_back);
                if (messageBack != null) {
                    id = R.id.qq_switch;
                    SwitchCompat qqSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.qq_switch);
                    if (qqSwitch != null) {
                        id = R.id.sms_switch;
                        SwitchCompat smsSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.sms_switch);
                        if (smsSwitch != null) {
                            id = R.id.wx_switch;
                            SwitchCompat wxSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.wx_switch);
                            if (wxSwitch != null) {
                                // The root is cast to LinearLayout, so the layout's root must be
                                // that type or a ClassCastException is thrown.
                                return new ActivityMessageBinding((LinearLayout) view, callSwitch, messageBack, qqSwitch,
                                        smsSwitch, wxSwitch);
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    });

    /**
     * Shared with SpecialPermissionRequest so the result of the settings screen reaches the check
     * in onActivityResult.
     */
    static final int REQUEST_CODE = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // Access is re-read from secure settings rather than taken from resultCode or data.
            boolean isNotificationServiceEnabled = isNotificationListenerEnabled();
            if (!isNotificationServiceEnabled) {
                HGApplication.Companion companion = HGApplication.Companion;
                Objects.requireNonNull(companion);
                // No toast in silent mode. Otherwise the shared toast is cancelled and replaced,
                // so repeated warnings do not queue behind each other, and the application context
                // keeps the toast from holding this activity.
                if (!HGApplication.Companion.getSilentMode()) {
                    Toast current = ToastHolder.toast;
                    if (current != null) {
                        current.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(companion.getAppContext(), "权限未开启，提醒设置将无效", Toast.LENGTH_SHORT);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call forces the lazy inflation. Every later getBinding call returns this same
        // instance, so listeners attach to the views actually on screen.
        setContentView(getBinding().rootView);

        applyStatusBar(R.color.white, true);

        // Runs on the main dispatcher inside the lifecycle scope, which onDestroy cancels
        // explicitly.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> UpdateButtonStateCoroutineKt.updateButtonStateCoroutine(scope, this, continuation));

        getBinding().messageBack.setOnClickListener(new ActivityClickListener(this));

        // All four switches share one listener class and differ only by the index passed here: 0
        // for wx, 1 for call, 2 for qq, 3 for sms.
        getBinding().wxSwitch.setOnCheckedChangeListener(new MessageSwitchListener(this, 0));
        getBinding().callSwitch.setOnCheckedChangeListener(new MessageSwitchListener(this, 1));
        getBinding().qqSwitch.setOnCheckedChangeListener(new MessageSwitchListener(this, 2));
        getBinding().smsSwitch.setOnCheckedChangeListener(new MessageSwitchListener(this, 3));


        String[] permissions = new String[]{
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECEIVE_SMS,
                Manifest.permission.READ_CALL_LOG
        };
        // onRequestPermissionsResult below does not check the request code and starts the service
        // only when no result is a denial.
        requestPermissionsIfNeeded(CoreUtilsKt.listOf(permissions), new MessagePermissionAction(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denial is enough. An empty grantResults (interrupted request) counts as denied,
        // so the service is not started.
        boolean anyDenied = grantResults.length == 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                anyDenied = true;
                break;
            }
        }

        // Same cancel-and-replace toast as in onActivityResult, again skipped in silent mode; the
        // service is not started on this path.
        if (anyDenied) {
            HGApplication.Companion companion = HGApplication.Companion;
            Objects.requireNonNull(companion);
            if (!HGApplication.Companion.getSilentMode()) {
                Toast current = ToastHolder.toast;
                if (current != null) {
                    current.cancel();
                }
                ToastHolder.toast = null;
                Toast toast = Toast.makeText(companion.getAppContext(), "部分权限未开启，请至设置中开启权限", Toast.LENGTH_SHORT);
                ToastHolder.toast = toast;
                if (toast != null) {
                    toast.show();
                }
            }
        } else {
            // Reached only when grantResults is non-empty and every entry equals
            // PERMISSION_GRANTED.
            startNotificationService();
        }
    }

    /**
     * Reads the colon-separated list of flattened component names from secure settings and checks
     * whether any of them belongs to this package. The parsed package set is cached in
     * NotificationListenerCache under its lock and keyed by the raw string, so checks with an
     * unchanged setting skip reparsing.
     */
    public final boolean isNotificationListenerEnabled() {
        Object lock = NotificationListenerCache.lock;
        ContentResolver contentResolver = getContentResolver();
        String enabledNotificationListeners = "enabled_notification_listeners";
        String settingValue = Settings.Secure.getString(contentResolver, enabledNotificationListeners);

        Set<String> enabledPackages;
        synchronized (lock) {
            String cachedValue = NotificationListenerCache.cachedString;
            // Reparses only when the setting is present and differs from the cached string. A null
            // setting reuses whatever set is already cached.
            if (settingValue != null && !settingValue.equals(cachedValue)) {
                String delimiter = ":";
                // Limit -1 keeps trailing empty pieces. unflattenFromString returns null for those
                // and for any entry without a slash, so they are skipped. Example:
                // "a.b/a.b.S:c.d/.L" yields {a.b, c.d}.
                String[] components = settingValue.split(delimiter, -1);
                HashSet<String> packageSet = new HashSet<>(components.length);
                for (String component : components) {
                    ComponentName componentName = ComponentName.unflattenFromString(component);
                    if (componentName != null) {
                        String packageName = componentName.getPackageName();
                        packageSet.add(packageName);
                    }
                }
                // Both cache fields are replaced inside the lock, so no reader sees the new
                // packages paired with the old string.
                NotificationListenerCache.cachedPackages = packageSet;
                NotificationListenerCache.cachedString = settingValue;
            }
            enabledPackages = NotificationListenerCache.cachedPackages;
        }
        String currentPackageName = getPackageName();
        // Matching is by package, so any listener component of this app counts, not only
        // NotificationService.
        return enabledPackages.contains(currentPackageName);
    }

    /**
     * Showing the dialog does not return from the method: the component toggle and the notifier
     * setup run whether or not listener access is on.
     */
    public final void startNotificationService() {
        // 1. 检查通知权限
        if (!isNotificationListenerEnabled()) {
            PermissionDialog dialog = this.dialog.getValue();
            dialog.show();
        }

        // 2. 先禁用再启用通知服务组件
        PackageManager pm = getPackageManager();

        // The component is switched to disabled and then back to enabled. DONT_KILL_APP keeps the
        // app process running through both state changes.
        ComponentName componentName1 = new ComponentName(this, NotificationService.class);
        int newState = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        int flags = PackageManager.DONT_KILL_APP;
        pm.setComponentEnabledSetting(componentName1, newState, flags);

        ComponentName componentName2 = new ComponentName(this, NotificationService.class);
        int newState2 = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        int flags2 = PackageManager.DONT_KILL_APP;
        pm.setComponentEnabledSetting(componentName2, newState2, flags2);

        // 3. 初始化BLE相关服务
        NetworkCache networkCache = NetworkCache.getMainInstance();
        // These two calls only confirm that the singletons exist; a null one throws
        // NullPointerException before any notifier setup.
        Objects.requireNonNull(networkCache);

        Objects.requireNonNull(BleManager.getInstance());

        EncsNotifier notifier = EncsNotifier.getInstance();
        // Because the notifier is a singleton, this flag limits it to one handler pair, one
        // delayed message and one registered receiver per process. The flag is set first, so an
        // exception further down still leaves it marked started.
        if (!notifier.started) {
            notifier.started = true;
            Looper mainLooper = Looper.getMainLooper();
            EncsHandler handler = new EncsHandler(notifier, mainLooper);
            notifier.handler = handler;
            notifier.callHandler = new Handler(Looper.getMainLooper());
            // Message 0 reaches EncsHandler on the main thread after 10 000 ms.
            notifier.handler.sendEmptyMessageDelayed(0, 10000L);

            String packageName = "com.zalvelio.www.ezonlib.ACTION_ENCS_NOTIFY";
            // One filter covers the notify action, phone-state, SMS-received and TEST_CALL, and
            // all four are delivered to the same NotifyReceiver.
            IntentFilter intentFilter = new IntentFilter(packageName);
            String telephonyAction = "android.intent.action.PHONE_STATE";
            intentFilter.addAction(telephonyAction);
            String smsAction = "android.provider.Telephony.SMS_RECEIVED";
            intentFilter.addAction(smsAction);
            String testCallAction = "TEST_CALL";
            intentFilter.addAction(testCallAction);
            String logMessage = "tmk encs ENCS registerReceiver";
            EzonLogger.logInfo(logMessage);

            EncsNotifier.NotifyReceiver notifyReceiver = notifier.new NotifyReceiver();
            // The overload with an export flag exists only from API 33. RECEIVER_NOT_EXPORTED
            // stops other apps from sending to this receiver. It is registered on the application
            // object, so it is not tied to this activity's lifetime.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BleManager.application.registerReceiver(notifyReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                BleManager.application.registerReceiver(notifyReceiver, intentFilter);
            }

            Objects.requireNonNull(NetworkCache.getAppsInstance());

            ContactResolver resolver = ContactResolver.getInstance();
            Context context = BleManager.application;
            Objects.requireNonNull(resolver);
            Context applicationContext = context.getApplicationContext();
            // The context is assigned before the sync thread starts, so the thread sees it. Using
            // the application context keeps the resolver from holding this activity.
            resolver.context = applicationContext;

            ContactSyncThread contactSyncThread = new ContactSyncThread(resolver);
            contactSyncThread.start();
        }
    }

    /**
     * Takes a snapshot of the four switches and sends them to the watch as one action. When
     * postUnavailable returns true for the message callback, nothing is written.
     */
    public final void applySettings() {
        boolean call = getBinding().callSwitch.isChecked();
        boolean qq = getBinding().qqSwitch.isChecked();
        boolean sms = getBinding().smsSwitch.isChecked();
        boolean wx = getBinding().wxSwitch.isChecked();

        SettingToastCallback currentCallback = SettingToastCallback.messageCallback;
        if (DataRequests.postUnavailable(currentCallback)) {
            return;
        }

        BaseE2Action action;

        // Connected devices get CommonSettingsAction with positional fields: open is call,
        // firstValue is wx, secondValue is sms, thirdValue is qq, and the five remaining slots are
        // false. With only sms checked, secondValue alone is true. Otherwise AncsSettingsAction
        // carries the same four choices in named fields.
        if (DeviceConnectionCheck.isDeviceConnected()) {
            CommonSettingsAction commonAction = new CommonSettingsAction();
            commonAction.open = call;
            commonAction.secondValue = sms;
            commonAction.firstValue = wx;
            commonAction.thirdValue = qq;
            commonAction.fourValue = false;
            commonAction.fifthValue = false;
            commonAction.sixthValue = false;
            commonAction.seventhValue = false;
            commonAction.eighthValue = false;

            System.out.println("tmk NewANCSCommonAction callIsOpen：" + call + " msgIsOpen:" + sms + " wechatIsOpen:" + wx + " QQIsOpen:" + qq + " linkedInIsOpen:false lineIsOpen:false whatAppIsOpen:false skypeIsOpen:false othersIsOpen:false");

            action = commonAction;
        } else {
            AncsSettingsAction ancsAction = new AncsSettingsAction();
            ancsAction.callsReminder = call;
            ancsAction.messageReminder = sms;
            ancsAction.wechatReminder = wx;
            ancsAction.qqReminder = qq;
            ancsAction.linkedinReminder = false;
            ancsAction.lineReminder = false;
            ancsAction.whatsappReminder = false;
            ancsAction.skypeReminder = false;
            ancsAction.otherReminder = false;

            action = ancsAction;
        }

        // Both branches get the same callback before the single write.
        action.callback = currentCallback;
        BleManager.getInstance().writeToWatch(action);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the lifecycle scope, which stops the button-state coroutine launched in
        // onCreate.
        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(this), null);
    }

    /**
     * The first call inflates the layout; later calls return the same binding.
     */
    public final ActivityMessageBinding getBinding() {
        return (ActivityMessageBinding)binding.getValue();
    }
}
