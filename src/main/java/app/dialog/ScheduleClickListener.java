/*
 * Handles the clock-time dialog's clicks by action number. 0 closes it, 1 and 2 open the cycle and
 * mode pickers preset to the dialog's current labels, and any other value builds an alarm from the
 * dialog's state and hands it back. The pickers come from the clock dialog's lazy fields, so the
 * same instances are reused across clicks; each opening replaces their onSelected callback with
 * one bound to this clock dialog.
 */
package app.dialog;

import android.view.View;
import android.widget.RadioButton;

import app.model2.AlarmEntity;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleClickListener implements View.OnClickListener {
   public final int action;
   public final ClockTimeDialog dialog;

   public ScheduleClickListener(ClockTimeDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      ClockTimeDialog clockDialog;
      switch(this.action) {
      case 0:
         clockDialog = this.dialog;
         Intrinsics.checkNotNullParameter(clockDialog, "this$0");
         clockDialog.dismiss();
         break;
      case 1: {
         clockDialog = this.dialog;
         Intrinsics.checkNotNullParameter(clockDialog, "this$0");
         // The cast and requireNonNull make an absent or wrongly typed picker fail at once rather
         // than during the label matching.
         CycleDialog cycleDialog = (CycleDialog)clockDialog.helper$delegate.getValue();
         ChangeCycleReference cycleCallback = new ChangeCycleReference(clockDialog);
         String cycle = clockDialog.getBinding().clocktimeCycleSelect.getText().toString();
         Objects.requireNonNull(cycleDialog);
         Intrinsics.checkNotNullParameter(cycle, "cycle");
         cycleDialog.onSelected = cycleCallback;
         // Clearing first means a label that matches none of the cases leaves every option
         // unchecked.
         cycleDialog.clearSelection();
         RadioButton radio;
         switch (cycle) {
         case "周一至周六":
            radio = cycleDialog.getBinding().monToSat;
            radio.setChecked(true);
            break;
         case "每天":
            radio = cycleDialog.getBinding().everyday;
            radio.setChecked(true);
            break;
         case "双休日":
            radio = cycleDialog.getBinding().weekend;
            radio.setChecked(true);
            break;
         case "工作日":
            radio = cycleDialog.getBinding().wordDay;
            radio.setChecked(true);
            break;
         default:
            break;
         }

         // Shown only after the radio state is set, so the picker opens with the current cycle
         // already marked.
         cycleDialog.show();
         break;
      }
      case 2: {
         clockDialog = this.dialog;
         Intrinsics.checkNotNullParameter(clockDialog, "this$0");
         ModeDialog modeDialog = (ModeDialog)clockDialog.modeDialogInstance.getValue();
         ChangeModeReference modeCallback = new ChangeModeReference(clockDialog);
         String mode = clockDialog.getBinding().clocktimeModeSelect.getText().toString();
         Objects.requireNonNull(modeDialog);
         Intrinsics.checkNotNullParameter(mode, "mode");
         modeDialog.onSelected = modeCallback;
         modeDialog.clearSelection();
         RadioButton radio;
         // Only the label "运动" selects optionOne; every other text selects optionTwo.
         if (Intrinsics.areEqual(mode, "运动")) {
            radio = modeDialog.getBinding().optionOne;
         } else {
            radio = modeDialog.getBinding().optionTwo;
         }

         radio.setChecked(true);
         modeDialog.show();
         break;
      }
      default: {
         clockDialog = this.dialog;
         Intrinsics.checkNotNullParameter(clockDialog, "this$0");
         if (clockDialog.selectedMinute == 0 && clockDialog.selectedHour == 0) {
            // Example: hour "07", minute "30" give "07:30".
            String time = clockDialog.hour + ":" + clockDialog.minute;
            // The alarm is always created enabled.
            AlarmEntity alarm = new AlarmEntity();
            alarm.enable = true;
            alarm.time = time;
            String cycleText = clockDialog.getBinding().clocktimeCycleSelect.getText().toString();
            // weekday digits the alarm repeats on
            String repeatType;
            // Example: "工作日" gives "12345" and "双休日" gives "67"; any label not listed, "每天" among
            // them, falls to "1234567".
            switch (cycleText) {
            case "工作日":
               repeatType = "12345";
               break;
            case "双休日":
               repeatType = "67";
               break;
            case "周一至周六":
               repeatType = "123456";
               break;
            default:
               repeatType = "1234567";
               break;
            }

            alarm.repeatType = repeatType;
            // remindType is 1 only when the mode label is "运动" and 0 otherwise, the same test that
            // presets the mode picker.
            alarm.remindType = Intrinsics.areEqual(clockDialog.getBinding().clocktimeModeSelect.getText().toString(), "运动") ? 1 : 0;
            // The callback receives the clock dialog's position and the new alarm before the
            // dialog closes.
            clockDialog.confirmCallback.invoke(clockDialog.position, alarm);
            clockDialog.dismiss();
         }
         break;
      }
      }

   }
}
