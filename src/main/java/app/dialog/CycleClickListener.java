/*
 * Handles taps on the four repeat-cycle radio buttons of CycleDialog. Each action code selects one
 * button, reports its label through the dialog's optional onSelected callback and then closes the
 * dialog. The branches differ only in which button is checked and which label is sent. Action 0 is
 * every day, 1 is workdays, 2 is weekends, and the default branch is Monday to Saturday.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CycleClickListener implements View.OnClickListener {
    // Which cycle option this listener handles
    public final int action;
    public final CycleDialog dialog;

    public CycleClickListener(CycleDialog cycleDialog, int i) {
        this.action = i;
        this.dialog = cycleDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CycleDialog self = this.dialog;
                Intrinsics.checkNotNullParameter(self, "this$0");
                // Every button is unchecked first, so after this click exactly one button is
                // checked, even if the buttons do not sit in a single RadioGroup.
                self.clearSelection();
                self.getBinding().everyday.setChecked(true);
                Function1 function1 = self.onSelected;
                // onSelected is a nullable public field; when nothing is registered, the check
                // state still changes and the dialog still closes.
                if (function1 != null) {
                    function1.invoke("每天");
                }
                self.dismiss();
                return;
            case 1:
                CycleDialog self2 = this.dialog;
                Intrinsics.checkNotNullParameter(self2, "this$0");
                self2.clearSelection();
                self2.getBinding().wordDay.setChecked(true);
                Function1 function12 = self2.onSelected;
                if (function12 != null) {
                    function12.invoke("工作日");
                }
                self2.dismiss();
                return;
            case 2:
                CycleDialog self3 = this.dialog;
                Intrinsics.checkNotNullParameter(self3, "this$0");
                self3.clearSelection();
                self3.getBinding().weekend.setChecked(true);
                Function1 function13 = self3.onSelected;
                if (function13 != null) {
                    function13.invoke("双休日");
                }
                self3.dismiss();
                return;
            // Action 3 and any other unexpected code both end here and select Monday to Saturday.
            default:
                CycleDialog self4 = this.dialog;
                Intrinsics.checkNotNullParameter(self4, "this$0");
                self4.clearSelection();
                self4.getBinding().monToSat.setChecked(true);
                Function1 function14 = self4.onSelected;
                if (function14 != null) {
                    function14.invoke("周一至周六");
                }
                self4.dismiss();
                return;
        }
    }
}
