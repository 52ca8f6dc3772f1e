/*
 * Holds one alarm's settings and moves them across a Parcel, field by field in a fixed order.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class AlarmEntity implements Parcelable {
    public int type = 0;

    public String time;

    public int remindType = 2;

    public String repeatType = "1234567";

    public boolean enable;

    public String label;

    public AlarmEntity() {

    }

    /**
     * Reads in the order writeToParcel writes: int, string, int, string, byte, string. Changing
     * one side without the other shifts every later field.
     */
    public AlarmEntity(Parcel in) {
        type = in.readInt();
        time = in.readString();
        remindType = in.readInt();
        repeatType = in.readString();
        // Any nonzero byte reads as enabled; writeToParcel writes only 1 or 0.
        enable = in.readByte() != 0;
        label = in.readString();
    }

    /**
     * The platform uses this to rebuild entities, and arrays of them, from a Parcel.
     */
    public static final Creator<AlarmEntity> CREATOR = new Creator<AlarmEntity>() {
        @Override
        public AlarmEntity createFromParcel(Parcel in) {
            return new AlarmEntity(in);
        }

        @Override
        public AlarmEntity[] newArray(int size) {
            return new AlarmEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // label is left out of this text.
        return "AlarmEntity{" +
                "type=" + type +
                ", time='" + time + '\'' +
                ", remindType=" + remindType +
                ", repeatType='" + repeatType + '\'' +
                ", enable=" + enable +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(time);
        dest.writeInt(remindType);
        dest.writeString(repeatType);
        dest.writeByte((byte) (enable ? 1 : 0));
        dest.writeString(label);
    }
}
