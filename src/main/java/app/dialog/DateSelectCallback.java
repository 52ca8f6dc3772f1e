/*
 * Listens for day selections on the calendar used by DateSelectDialog, passes the chosen date to
 * the dialog's onConfirm with the flag TRUE, and then closes the dialog.
 */
package app.dialog;

import com.example.administrator.hgck_watch.HGApplication;

import java.util.List;

import app.calendar.DaySelector;
import app.calendar.FullDay;

public final class DateSelectCallback extends DaySelector {
    public final DateSelectDialog owner;

    public DateSelectCallback(DateSelectDialog dateSelectDialog) {
        super();
        this.owner = dateSelectDialog;
    }

    @Override // app.calendar.DaySelector
    public boolean onDaySelect(List<FullDay> removed, FullDay newSelected) {
        Integer num = null;
        // Each of year, month and day falls back separately to the application helper's value when
        // that part is null. When newSelected itself is null, all three come from the helper.
        Integer valueOf = newSelected == null ? null : newSelected.year;
        int intValue = valueOf == null ? HGApplication.Companion.getHelper().year : valueOf.intValue();
        Integer valueOf2 = newSelected == null ? null : newSelected.month;
        int intValue2 = valueOf2 == null ? HGApplication.Companion.getHelper().month : valueOf2.intValue();
        if (newSelected != null) {
            num = newSelected.day;
        }
        int intValue3 = num == null ? HGApplication.Companion.getHelper().day : num.intValue();
        this.owner.onConfirm.invoke(Integer.valueOf(intValue), Integer.valueOf(intValue2), Integer.valueOf(intValue3), Boolean.TRUE);
        this.owner.dismiss();
        // The callback is sent and the dialog dismissed before this false is returned to the
        // DaySelector caller.
        return false;
    }

    @Override // app.calendar.DaySelector
    public void onDaysRemoved(List<FullDay> removed) {
    }
}
