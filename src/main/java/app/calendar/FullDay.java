/*
 * Value type for a calendar date with year, month and day fields plus weekOf. Equality and hashing
 * use only year, month and day, while toString and the Parcel form also carry weekOf.
 */
package app.calendar;

import android.os.Parcel;
import android.os.Parcelable;

 public class FullDay implements Parcelable {

     public int year;
     public int month;
     public int day;
     /**
      * Not set by the three-argument constructor, so it stays 0 until assigned, and equals and
      * hashCode ignore it.
      */
     public int weekOf;

     public FullDay(int year, int month, int day) {
         this.year = year;
         this.month = month;
         this.day = day;
     }


     @Override
     public boolean equals(Object other) {
         if (this == other) {
             return true;
         }
         // Requires the exact same class, so an instance of a subclass never equals a FullDay.
         if (other == null || FullDay.class != other.getClass()) {
             return false;
         }

         FullDay fullDay = (FullDay) other;

         if (year != fullDay.year) {
             return false;
         }
         if (month != fullDay.month) {
             return false;
         }
         return day == fullDay.day;

     }

     @Override
     public int hashCode() {
         // Hash of year, month and day: year 1, month 2, day 3 gives (1 * 31 + 2) * 31 + 3 = 1026.
         int result = year;
         result = 31 * result + month;
         result = 31 * result + day;
         return result;
     }

     public String toString() {

         StringBuilder builder = new StringBuilder("FullDay{");

         builder.append("year=")
                 .append(year)
                 .append(", month=")
                 .append(month)
                 .append(", day=")
                 .append(day)
                 .append(", weekOf=")
                 .append(weekOf)
                 .append('}');

         return builder.toString();
     }

     @Override
     public int describeContents() {
         return 0;
     }

     @Override
     public void writeToParcel(Parcel dest, int flags) {
         // Writes year, month, day, weekOf in that order; the Parcel constructor must read them
         // back in the same order.
         dest.writeInt(this.year);
         dest.writeInt(this.month);
         dest.writeInt(this.day);
         dest.writeInt(this.weekOf);
     }

     public FullDay(Parcel in) {
         this.year = in.readInt();
         this.month = in.readInt();
         this.day = in.readInt();
         this.weekOf = in.readInt();
     }

     /**
      * Parcelable needs this static CREATOR to rebuild single days and to allocate arrays of them.
      */
     public static final Creator<FullDay> CREATOR = new Creator<FullDay>() {
         @Override
         public FullDay createFromParcel(Parcel source) {
             return new FullDay(source);
         }

         @Override
         public FullDay[] newArray(int size) {
             return new FullDay[size];
         }
     };
 }
