/*
 * Turns incoming calls, SMS and relayed app notifications into NotifyInfo records and broadcasts
 * them inside the app. On receipt, it stores each record in notifyMap under a fresh uid and writes
 * an 8-byte notification-source packet to the watch. The watch then asks for details by that uid,
 * and buildNotifyAttrData looks the record up and packs the requested attributes through
 * parseAttr. NotifyReceiver is the entry point for all four broadcast actions, and the state they
 * share is notifyMap, lastCallTime and callHandler. A uid can only be answered after
 * writeNotification has stored it, and the listed watch models take a call-only path that stores
 * nothing.
 */
package notify;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.service.notification.NotificationListenerService;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.zalvelio.sportwatch.ble.encslib.NotificationService;

import app.action.BaseAction;
import app.device.command.ZoneCommand;
import app.util.GraphicsUtils;
import contacts.ContactResolver;
import ezon.EzonLogger;
import ezon.EzonWatchUtils;
import ezon.ble.BleManager;
import ezon.ble.BluetoothleConnector;
import ezon.ble.DataRequests;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Forwards incoming calls, SMS and app notifications to the watch over ENCS and answers the watch's
 * attribute requests for them.
 */
public class EncsNotifier {

    public static EncsNotifier instance = null;
    /**
     * NotifyReceiver uses this to cancel and post delayed call writes; while it is null,
     * phone-state broadcasts are ignored entirely.
     */
    public Handler callHandler ;
    public Handler handler;

    public Class<? extends NotificationListenerService> listenerClass = NotificationService.class;
    public boolean started = false;

    /**
     * Keys are the decimal string of the uid sent in the notification-source packet, so
     * buildNotifyAttrData must format the uid it parses the same way to find the record.
     */
    public final Map<String, NotifyInfo> notifyMap = new HashMap<>();
    /**
     * Wall-clock millis of the last phone-state broadcast that carried a number, used to suppress
     * numberless broadcasts within the next 4 seconds.
     */
    public long lastCallTime = 0;

    /**
     * Lazily creates the shared instance; the method lock keeps two concurrent first calls from
     * creating two instances.
     */
    public static synchronized EncsNotifier getInstance() {
        if (instance == null) {
            instance = new EncsNotifier();
        }
        return instance;
    }

    /**
     * Request layout: notification uid (4 bytes), total length (2 bytes), then per attribute its id (1 byte)
     * and its maximum length (2 bytes).
     */
    public byte[] buildNotifyAttrData(byte[] data){
        // Replies with the uid, a 2-byte total length and each attribute as type, 2-byte length
        // and bytes. Failures return a 6-byte error packet: code 3 for an unknown uid, 2 for an
        // unsupported attribute id, and 1 for a bad length or any exception while building.
        EzonLogger.logInfo("lyq "+"initMsgHandler buildNotifyAttrDataNew  data:"+GraphicsUtils.bytesToSpacedHex(data));
        // The uid is read big-endian as a signed int, so String.valueOf yields the same key that
        // writeNotification stored with ""+uid.
        int noti = ((data[0] & 0xff) << 24) | ((data[1] & 0xff) << 16)
                | ((data[2] & 0xff) << 8) | ((data[3] & 0xff) << 0);
        EzonLogger.logInfo("lyq "+"initMsgHandler :"+noti);
        EzonLogger.logInfo("lyq encs "+"initMsgHandler  notifyMap.toString:"+notifyMap.toString());
        NotifyInfo notify = notifyMap.get(String.valueOf(noti));
        if(notify == null){
            EzonLogger.logInfo("lyq "+"initMsgHandler notify == null");
            return genErrorData2((byte) 3);
        }
        try {
            // len counts the whole request including the 6 header bytes, which is why the
            // attribute loop starts at 6 and compares index against len.
            short len = GraphicsUtils.readShortBigEndian(data, 4);
            EzonLogger.logInfo("lyq "+"initMsgHandler notify != null len:"+len+ " data.length:"+data.length);
            if (len > data.length)  return genErrorData2((byte)1);

            List<NotifyAttr> attrList = new ArrayList<>();
            // Each attribute takes 3 bytes: the id is read, index moves to the first length byte,
            // then to the second, and the loop increment lands on the next id. Example with len
            // 12: ids sit at 6 and 9, lengths at 7-8 and 10-11, and the loop ends at index 12.
            for (int index = 6; index < len; index++) {
                byte attr = data[index];
                index ++;

                // Stops when fewer than two bytes remain for the length, so a trailing lone id is
                // dropped rather than read past len.
                if (index >= len-1) {
                    break;
                }

                short attrLength = GraphicsUtils.readShortBigEndian(data, index);
                index += 1;

                // An id of 0 with maximum 0 marks the end of the list, and any later bytes are
                // ignored.
                if (attr == 0 && attrLength == 0) {
                    break;
                }
                NotifyAttr holder = parseAttr(notify, attr, attrLength);
                if(holder == null){
                    EzonLogger.logInfo("lyq "+"initMsgHandler genErrorData(ERROR_ATTR_ID)");
                    return genErrorData2((byte)2);
                }
                attrList.add(holder);
            }

            byte[] notifyUid = new byte[4];
            byte[] remoteLength = new byte[2];
            GraphicsUtils.writeIntBigEndian(notifyUid, noti, 0);

            // dataLen includes the 6-byte header and is sent as the total length. Example: a
            // 5-byte title and an empty app name give 6 + (3+5) + (3+0) = 17.
            int dataLen = 6;
            for (int index = 0; index < attrList.size(); index ++) {
                NotifyAttr holder = attrList.get(index);
                dataLen += 1 + 2 + holder.attrData.length;
            }
            remoteLength[0] = (byte) (dataLen >> 8);
            remoteLength[1] = (byte) (dataLen >> 0);
            // Holds only the attribute records, which are copied in after the header below.
            byte[] notifyData = new byte[dataLen -6];

            int ins = 0;
            for (int index = 0; index < attrList.size(); index ++) {
                NotifyAttr holder = attrList.get(index);

                byte[] attrBytes = holder.attrData;
                int length = attrBytes.length;
                notifyData[ins++] = holder.attrType;
                notifyData[ins++] = (byte) ((short) length >> 8);
                notifyData[ins++] = (byte) ((short) length >> 0);
                if (length > 0) {
                    System.arraycopy(attrBytes, 0, notifyData, ins, length);
                    ins += length;
                }
            }
            byte[] totalData = new byte[dataLen];
            System.arraycopy(notifyUid, 0, totalData, 0, notifyUid.length);
            System.arraycopy(remoteLength, 0, totalData, notifyUid.length, remoteLength.length);
            System.arraycopy(notifyData, 0, totalData, notifyUid.length + remoteLength.length, notifyData.length);
            return totalData;
        } catch (Exception e) {
            EzonLogger.logInfo("lyq "+"initMsgHandler Exception");
            e.printStackTrace();
            return genErrorData2((byte)1);
        }
    }

    /**
     * One requested attribute as packed in the reply: the id echoed from the request and its
     * encoded bytes.
     */
    public class NotifyAttr {
        public byte attrType;
        public byte[] attrData;
    }

    /**
     * Error reply: four 0xFF bytes in the uid position, then the packet length 6 in a single byte,
     * then the error code.
     */
    public final byte[] genErrorData2(byte error) {
        byte[] data = new byte[6];
        data[0] = (byte) 0xff;
        data[1] = (byte) 0xff;
        data[2] = (byte) 0xff;
        data[3] = (byte) 0xff;
        data[4] = (byte) (data.length);
        data[5] = error;
        return data;
    }


    /**
     * Encodes one attribute of the record, truncating text to fit the watch's maximum. Ids outside
     * 0 to 5 return null, which the caller turns into error 2. A null field in the record throws,
     * which the caller reports as error 1.
     */
    public final NotifyAttr parseAttr(NotifyInfo notification, byte attr, short length) {
        NotifyAttr holder = new NotifyAttr();
        holder.attrType = attr;
        EzonLogger.logInfo("lyq initMsgHandler ENCSNotification :" + notification);
        EzonLogger.logInfo("lyq initMsgHandler parseAttr >>> attr :" + attr + ",maxLen :" + length);
        switch (attr) {
            case 0:
                String title = notification.title;
                holder.attrData = title.getBytes();
                if (holder.attrData.length > length) {
                    // With Android's default UTF-8, a basic-plane character takes at most 3 bytes,
                    // so keeping length/3 characters fits the maximum; for example, a maximum of
                    // 20 keeps 6 characters. A maximum above 32767 arrives as a negative short, so
                    // subSequence throws and the caller answers error 1.
                    holder.attrData = title.subSequence(0,length/3).toString().getBytes();
                }
                EzonLogger.logInfo("lyq parseAttr 0  title :"+title+" , titleByte :"+GraphicsUtils.bytesToSpacedHex(title.getBytes()) +", holder.data:"+GraphicsUtils.bytesToSpacedHex(holder.attrData));
                break;
            case 1:
                String phoneNo = notification.number;
                // The phone number is sent whole, without checking it against the maximum length.
                holder.attrData = phoneNo.getBytes();
                EzonLogger.logInfo("lyq parseAttr 1 phoneNo:"+phoneNo);
                break;
            case 2:
                String text = notification.msg;
                holder.attrData = text.getBytes();
                if (holder.attrData.length > length) {
                    holder.attrData = text.subSequence(0, length/3).toString().getBytes();
                }
                EzonLogger.logInfo("lyq parseAttr 2 msg:"+text);
                break;
            case 3:
                String msg = notification.msg;
                EzonLogger.logInfo("lyq parseAttr 3 msg:" + msg);
                // Sends the message length as decimal text: the character count, or length/3 when
                // the message bytes exceed the maximum, matching what attribute 2 would send.
                // Example: a 100-character ASCII message with a maximum of 60 gives "20".
                String len = Integer.toString(msg.length());
                if(msg.getBytes().length> length){
                    len = "" + msg.subSequence(0, length/3).toString().length();
                }
                holder.attrData = len.getBytes();
                break;
            case 4:
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd'T'HHmmss");
                // Uses the time of the request, not the record's time field.
                String date = sdf.format(new Date());
                EzonLogger.logInfo("lyq parseAttr 4 date:"+date);
                holder.attrData = date.getBytes();
                break;
            case 5:
                String appName = notification.appName;
                EzonLogger.logInfo("lyq parseAttr 5 appName:"+appName);
                // sendNotification always sets appName to "", so records it built yield an empty
                // byte array here, which is still sent as an attribute of length 0.
                holder.attrData = appName.getBytes();
                break;
        }

        // Only an unknown id leaves attrData null; empty strings give an empty array and are kept.
        if (holder.attrData == null)
            return null;

        return holder;
    }

    /**
     * Builds a NotifyInfo and broadcasts it to this app only; NotifyReceiver picks it up and calls
     * writeNotification. model becomes the category id (1 for calls, 4 for SMS here). number must
     * not be null, because it is stripped of '+' and spaces first.
     */
    public final void sendNotification(Context context, String title, String msg, String number, String packageName, long time, int model) {
        NotifyInfo info = new NotifyInfo();
        info.title = (title);
        info.number = (number.replace("+", "").replace(" ", "").trim());
        info.msg = (msg);
        info.categoryId = (GraphicsUtils.toByte(model));
        info.packageName = (packageName);
        info.time = (time);
        // parseAttr reads appName, so it is set to empty rather than left null.
        info.appName = ("");
        Intent intent = new Intent("com.zalvelio.www.ezonlib.ACTION_ENCS_NOTIFY");
        intent.setPackage(context.getPackageName());
        intent.putExtra("KEY_ENCS_NOTIFY_PACKAGE",info);
        context.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Non-static, so it can reach callHandler, lastCallTime and writeNotification of the enclosing
     * instance. It handles the app's own notify action, phone-state changes, a TEST_CALL action
     * and incoming SMS.
     */
    public class NotifyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.zalvelio.www.ezonlib.ACTION_ENCS_NOTIFY".equals(intent.getAction())) {
                EzonLogger.logInfo("lyq encs ENCS mReceiver ACTION_ENCS_NOTIFY >>>>>>>>>>>");
                writeNotification(context, intent);
            }else if("android.intent.action.PHONE_STATE".equals(intent.getAction())){
                EzonLogger.logInfo("ENCS mReceiver ACTION_PHONE_STATE_CHANGED >>>>>>>>>>>");
                if(callHandler==null){
                    return;
                }
                String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                EzonLogger.logInfo("ENCS ACTION_PHONE_STATE_CHANGED,........ incoming_number :"+number);

                if(!TextUtils.isEmpty(number)){
                    lastCallTime = System.currentTimeMillis();
                    // Cancels any delayed numberless write, so the numbered broadcast produces the
                    // only call notification.
                    callHandler.removeCallbacksAndMessages(null);
                    writeCallNotification(EncsNotifier.this, context, intent, false);
                }else {
                    // Without a number, only react if no call with a number was handled in the last 4 seconds
                    if (System.currentTimeMillis() - lastCallTime > 4000) {
                        // Example: a numbered broadcast at 0 ms followed by a numberless one at
                        // 1000 ms is ignored; a numberless one at 5000 ms replaces any pending
                        // write and is sent 300 ms later.
                        callHandler.removeCallbacksAndMessages(null);
                        callHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The delayed write still checks the call state when it runs, so
                                // it only sends if the phone is ringing at that moment.
                                writeCallNotification(EncsNotifier.this, context, intent, false);
                            }
                        }, 300);
                    }
                }
            } else if("TEST_CALL".equals(intent.getAction())){
                EzonLogger.logInfo("ENCS mReceiver TEST_CALL >>>>>>>>>>>");
                writeCallNotification(EncsNotifier.this, context, intent, true);
            } else if ("android.provider.Telephony.SMS_RECEIVED".equals(intent.getAction())) {
                EzonLogger.logInfo("ENCS mReceiver SMS_ACTION >>>>>>>>>>>");
                writeSMSNotifcation(context, intent);
            }
        }
    }

    /**
     * Static, so the receiver passes its outer instance explicitly. The normal path sends only
     * while the phone is ringing (state 1), taking the number from the broadcast and the name from
     * the contact lookup. The test path reads both from extras and skips the state check. Either
     * way, empty values become "" before sendNotification, which needs a non-null number.
     */
    public static void writeCallNotification(EncsNotifier notifier, Context context, Intent intent, boolean test){
        if(!test){
            TelephonyManager telescopemgr = (TelephonyManager) (context.getSystemService(Context.TELEPHONY_SERVICE));
            int flag = telescopemgr.getCallState();
            // TelephonyManager.CALL_STATE_RINGING
            if (flag == 1) {
                String incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                String displayName = ContactResolver.getInstance().getDisplayName(incomingNumber);
                EzonLogger.logInfo("ENCS writeCallNotification  displayName: "+displayName + ", incoming_number :"+incomingNumber);
                if (TextUtils.isEmpty(incomingNumber)) {
                    incomingNumber = "";
                }
                if (TextUtils.isEmpty(displayName)) {
                    displayName = "";
                }
                // Category 1 marks the record as a call, which writeNotification uses to choose
                // the call-only path for the listed models.
                notifier.sendNotification(context, displayName, "来电", incomingNumber, "com.google.android.dialer", System.currentTimeMillis(), 1);
            }
        }else {
            String incomingNumber = intent.getStringExtra("com.zalvelio.www.ezonlib.INCOMING_NUMBER");
            String displayName = intent.getStringExtra("com.zalvelio.www.ezonlib.DISPLAY_NAME");
            EzonLogger.logInfo("ENCS writeCallNotification 2 displayName: "+displayName + ", incoming_number :"+incomingNumber);
            notifier.sendNotification(context, TextUtils.isEmpty(displayName) ? "" : displayName, "来电",
                    TextUtils.isEmpty(incomingNumber) ? "" : incomingNumber, "com.google.android.dialer", System.currentTimeMillis(), 1);
            EzonLogger.logInfo("incoming_number >>>>>>>>>>>>>> " + incomingNumber
                    + " ,displayName >>>>>>>>>>>>>>>>>>> "
                    + displayName);
        }
    }


    /**
     * Joins the bodies of all PDUs in the broadcast, since one SMS may arrive in several parts,
     * and takes the sender from the first part only; the sender is then resolved to a contact
     * name. Without extras, both number and body stay empty.
     */
    private void writeSMSNotifcation(Context context, Intent intent) {
        EzonLogger.logInfo("writeSMSNotifcation >>>>>>>>>>>>>>");
        StringBuilder numbers = new StringBuilder();
        StringBuilder bodies = new StringBuilder();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            Object[] pdus = (Object[]) extras.get("pdus");
            SmsMessage[] messages = new SmsMessage[pdus.length];

            for (int i = 0; i < pdus.length; ++i) {
                messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
            }

            SmsMessage[] received = messages;
            int count = messages.length;

            for (int i = 0; i < count; ++i) {
                SmsMessage message = received[i];
                if (i == 0) {
                    numbers.append(message.getDisplayOriginatingAddress());
                }
                bodies.append(message.getDisplayMessageBody());
            }
        }

        String name = numbers.toString();
        EzonLogger.logInfo("Phone number is " + name);
        name = ContactResolver.getInstance().getDisplayName(name);
        String displayName = TextUtils.isEmpty(name) ? "" : name;
        // Category 4 marks the record as an SMS.
        this.sendNotification(context, displayName, bodies.toString(), numbers.toString(), "com.android.mms", System.currentTimeMillis(), 4);
    }

    /**
     * Runs from NotifyReceiver for the app's notify action, and does nothing unless the watch is
     * connected and the intent carries a NotifyInfo.
     */
    private void writeNotification(Context context,Intent intent) {
        if (!BleManager.getInstance().isConnected()) {
            System.out.println("lyq writeNotification return 1");
            return;
        }


        NotifyInfo sbn = intent.getParcelableExtra("KEY_ENCS_NOTIFY_PACKAGE");
        EzonLogger.logInfo("lyq ENCS mReceiver ENCSNotification:"+sbn);
        if(sbn==null){
            System.out.println("lyq writeNotification sbn == null return ");
            return;
        }
        EzonLogger.logInfo("ENCS writeNotification >>>>>>>>>>>");
        String model = BleManager.getInstance().connector.deviceInfo.getModel();
        Map<String, String> mModelAliases = EzonWatchUtils.aliasMap;
        // For these model names only calls are handled, through a ZoneCommand instead of the uid
        // path; every other category is dropped, and nothing is stored in notifyMap.
        if((!TextUtils.isEmpty(model)) && (model.equalsIgnoreCase("S6") || model.equalsIgnoreCase("E1I")
                || model.equalsIgnoreCase("E1") || model.equalsIgnoreCase("E1S") || model.equalsIgnoreCase("G1")
                || model.equalsIgnoreCase("G3") || model.equalsIgnoreCase("G4") || model.equalsIgnoreCase("S1")
                || model.equalsIgnoreCase("S2") || model.equalsIgnoreCase("S3") || model.equalsIgnoreCase("S4")
                || model.equalsIgnoreCase("E1H"))){
            EzonLogger.logInfo("ENCS writeNotification >>>>>>>>>>>S6 E1..........");
            if(sbn.categoryId == GraphicsUtils.toByte(1)){
                CallStateCheck callback = new CallStateCheck();
                // If postUnavailable returns true, the command is not written.
                if (DataRequests.postUnavailable(callback)) {
                    return ;
                }
                BaseAction action = new ZoneCommand(0);
                action.callback = callback;
                BleManager.getInstance().writeToWatch(action);
                return;
            }else {
                return;
            }
        }
        UidGenerator generator;
        // Creates the shared UidGenerator on first use under its locks, so all notifications draw
        // uids from one counter.
        synchronized (UidGenerator.class) {
            synchronized (UidGenerator.lock) {
                if (UidGenerator.instance == null) {
                    synchronized (UidGenerator.lock) {
                        if (UidGenerator.instance == null) {
                            UidGenerator.instance = new UidGenerator();
                        }
                    }
                }
            }
            generator = UidGenerator.instance;
        }
        // Successive notifications get successive uids from this counter, so a new record does not
        // overwrite an earlier one in notifyMap.
        int uid = generator.uidCounter.getAndIncrement();
        EzonLogger.logInfo("lyq ENCS mReceiver ENCSNotification uid>>>>>>>>>>>"+uid);
        notifyMap.put(""+uid,sbn);
        for (String key: notifyMap.keySet()) {
            EzonLogger.logInfo("lyq ENCS key :"+key+",noti :"+ notifyMap.get(key));
        }

        // Notification source: event id, flags, category id, category count, notification uid
        BleManager manager = BleManager.getInstance();
        // Example: an SMS (category 4) with uid 7 gives 00 02 04 01 00 00 00 07.
        byte[] notifySource = new byte[8];
        notifySource[0] = 0;
        notifySource[1] = 2;
        notifySource[2] = sbn.categoryId;
        notifySource[3] = 1;
        GraphicsUtils.writeIntBigEndian(notifySource, uid, 4);
        if (manager.connector == null) {
            System.out.println("lyq mConnector == null");
        }
        BluetoothleConnector connector = manager.connector;
        BluetoothGattCharacteristic characteristic = connector.msgNotifyCharacteristic;
        // Without the notify characteristic nothing is sent, though the record stays in notifyMap.
        if (characteristic != null) {
            connector.queueWrite(notifySource, characteristic);
        }
    }
}
