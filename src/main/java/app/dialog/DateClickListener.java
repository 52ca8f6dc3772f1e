/*
 * Handles the two buttons of DateSelectDialog. One closes it; the other reports today's date from
 * the application helper, scrolls the calendar to the current month and then closes the dialog.
 */
package app.dialog;

import android.view.View;

import com.example.administrator.hgck_watch.HGApplication;

import kotlin.jvm.internal.Intrinsics;

public final class DateClickListener implements View.OnClickListener {
    // 0 closes the dialog, anything else jumps to today
    public final int action;
    public final DateSelectDialog dialog;

    public DateClickListener(DateSelectDialog dateSelectDialog, int i) {
        this.action = i;
        this.dialog = dateSelectDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DateSelectDialog self = this.dialog;
                Intrinsics.checkNotNullParameter(self, "this$0");
                self.dismiss();
                return;
            default:
                DateSelectDialog self2 = this.dialog;
                Intrinsics.checkNotNullParameter(self2, "this$0");
                // Reports the helper's year, month and day together with the flag TRUE through the
                // dialog's onConfirm, before any scrolling or dismissal.
                self2.onConfirm.invoke(Integer.valueOf(HGApplication.Companion.getHelper().year), Integer.valueOf(HGApplication.Companion.getHelper().month), Integer.valueOf(HGApplication.Companion.getHelper().day), Boolean.TRUE);
                // Month index counted from January 2016
                int index = ((HGApplication.Companion.getHelper().year - 2016) * 12) + HGApplication.Companion.getHelper().month - 1;
                // The month value is treated as 1-based: for March 2018 the index is (2018 - 2016)
                // * 12 + 3 - 1 = 26, while January 2016 gives 0. Dates before 2016 give a negative
                // index, which is clamped to 0.
                self2.getBinding().recycleView.scrollToPosition(index < 0 ? 0 : index);
                self2.dismiss();
                return;
        }
    }
}
