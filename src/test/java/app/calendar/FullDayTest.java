/*
 * Checks FullDay's Parcel round trip and its equality together. A day written to a Parcel and read
 * back through CREATOR equals the original, hashes alike and keeps weekOf, while the next day's
 * date makes it unequal.
 */
package app.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The day a date dialog hands on survives a Parcel and is told apart by its date alone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FullDayTest {
    @Test
    public void parcelRoundTripKeepsTheDay() {
        FullDay day = new FullDay(2026, 12, 16);
        // A non-default weekOf shows that the field is carried through the Parcel and not just
        // left at its initial value.
        day.weekOf = 3;
        Parcel parcel = Parcel.obtain();
        day.writeToParcel(parcel, 0);
        // Reading starts at the current position, so without this rewind createFromParcel would
        // begin after the written data.
        parcel.setDataPosition(0);
        FullDay back = FullDay.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(day, back);
        assertEquals(day.hashCode(), back.hashCode());
        assertEquals(3, back.weekOf);
        assertNotEquals(day, new FullDay(2026, 12, 17));
    }
}
