/*
 * Carries one notification's nine fields across a Parcel. writeToParcel writes them in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so an instance survives being sent as a broadcast extra.
 */
package notify;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One call, SMS or app notification on its way to the watch, sent as the broadcast extra
 * "KEY_ENCS_NOTIFY_PACKAGE". categoryId: 1 call, 4 SMS, else the app's category from the apps map.
 */
public class NotifyInfo implements Parcelable {
    public String title;
    public String msg;
    public byte level;
    public String packageName;
    public long time;
    public String ticker;
    public String appName;
    public byte categoryId;
    public String number;

    public NotifyInfo() {
    }

    /**
     * Reads must follow writeToParcel's order exactly. Two reads of the same kind in swapped order
     * would silently swap values, and a read of the wrong kind would misread everything after it.
     */
    protected NotifyInfo(Parcel in) {
        title = in.readString();
        msg = in.readString();
        level = in.readByte();
        packageName = in.readString();
        time = in.readLong();
        ticker = in.readString();
        appName = in.readString();
        categoryId = in.readByte();
        number = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(msg);
        dest.writeByte(level);
        dest.writeString(packageName);
        dest.writeLong(time);
        dest.writeString(ticker);
        dest.writeString(appName);
        dest.writeByte(categoryId);
        dest.writeString(number);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable mechanism calls this static creator to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<NotifyInfo> CREATOR = new Creator<NotifyInfo>() {
        @Override
        public NotifyInfo createFromParcel(Parcel in) {
            return new NotifyInfo(in);
        }

        @Override
        public NotifyInfo[] newArray(int size) {
            return new NotifyInfo[size];
        }
    };

    @Override
    public String toString() {
        // Prints only four fields, so level, time, ticker, appName and number never appear in a
        // log line built from this.
        return "NotifyInfo{title=" + title + ", msg=" + msg + ", packageName=" + packageName + ", categoryId=" + categoryId + "}";
    }
}
