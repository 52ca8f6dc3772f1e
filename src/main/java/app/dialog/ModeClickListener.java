/*
 * Handles the two options of ModeDialog. Each branch unchecks both buttons, checks its own,
 * reports its label through the optional onSelected callback and closes the dialog. Action 0
 * reports "闹钟" and the default branch reports "运动".
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModeClickListener implements View.OnClickListener {
    // Which mode option this listener handles
    public final int action;
    public final ModeDialog dialog;

    public ModeClickListener(ModeDialog modeDialog, int i) {
        this.action = i;
        this.dialog = modeDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ModeDialog self = this.dialog;
                Intrinsics.checkNotNullParameter(self, "this$0");
                self.clearSelection();
                // Action 0 checks optionTwo, which ModeDialog binds to the mode_wakeup view.
                self.getBinding().optionTwo.setChecked(true);
                Function1 function1 = self.onSelected;
                if (function1 != null) {
                    function1.invoke("闹钟");
                }
                self.dismiss();
                return;
            default:
                ModeDialog self2 = this.dialog;
                Intrinsics.checkNotNullParameter(self2, "this$0");
                self2.clearSelection();
                // The default branch checks optionOne, which ModeDialog binds to the mode_sport
                // view.
                self2.getBinding().optionOne.setChecked(true);
                Function1 function12 = self2.onSelected;
                if (function12 != null) {
                    function12.invoke("运动");
                }
                self2.dismiss();
                return;
        }
    }
}
