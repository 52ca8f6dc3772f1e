/*
 * Handles OtDialog's two buttons. Action 0 dismisses; any other action confirms, but only when
 * every wheel's stored scroll state is 0. Confirming fills blank labels from the wheels' current
 * items and rejects days beyond the month's length. It then either writes the formatted date to
 * the target TextView and dismisses, or shows an error toast.
 */
package app.dialog;

import android.view.View;
import android.widget.Toast;

import com.example.administrator.hgck_watch.HGApplication;

import app.weather.ToastHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OtDialogClickListener implements View.OnClickListener {
    /**
     * 0 means cancel; OtDialog passes 1 for confirm, and every non-zero value takes the confirm
     * path.
     */
    public final int action;
    public final OtDialog dialog;

    public OtDialogClickListener(OtDialog otDialog, int i) {
        this.action = i;
        this.dialog = otDialog;
    }

    @Override
    public final void onClick(View view) {
        boolean scrolling;
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                OtDialog otDialog = this.dialog;
                // 只有所有滚轮都停止滚动时才确认
                scrolling = !(otDialog.selectedYear == 0 && otDialog.selectedMonth == 0 && otDialog.selectedDay == 0
                        && otDialog.selectedHour == 0 && otDialog.selectedMinute == 0 && otDialog.selectedSecond == 0);
                // If any wheel is mid-scroll, the click is ignored with no message, so the user
                // must tap again once it settles.
                if (!scrolling) {
                    // A label stays empty when its wheel never reported a selection, e.g. the user
                    // confirms the initial items, so the current item is read instead.
                    if (otDialog.yearText.length() == 0) {
                        otDialog.yearText = StringsKt.replace(String.valueOf(otDialog.getBinding().otDialogYear.getData()
                                .get(otDialog.getBinding().otDialogYear.getCurrentItemPosition())), "年", "", false);
                    }
                    if (otDialog.monthText.length() == 0) {
                        otDialog.monthText = StringsKt.replace(String.valueOf(otDialog.getBinding().otDialogMonth.getData()
                                .get(otDialog.getBinding().otDialogMonth.getCurrentItemPosition())), "月", "", false);
                    }
                    if (otDialog.dayText.length() == 0) {
                        otDialog.dayText = StringsKt.replace(String.valueOf(otDialog.getBinding().otDialogDay.getData()
                                .get(otDialog.getBinding().otDialogDay.getCurrentItemPosition())), "日", "", false);
                    }
                    if (otDialog.hourText.length() == 0) {
                        otDialog.hourText = StringsKt.replace(String.valueOf(otDialog.getBinding().otDialogHour.getData()
                                .get(otDialog.getBinding().otDialogHour.getCurrentItemPosition())), "时", "", false);
                    }
                    if (otDialog.minuteText.length() == 0) {
                        otDialog.minuteText = StringsKt.replace(String.valueOf(otDialog.getBinding().otDialogMinute.getData()
                                .get(otDialog.getBinding().otDialogMinute.getCurrentItemPosition())), "分", "", false);
                    }
                    if (otDialog.secondText.length() == 0) {
                        otDialog.secondText = StringsKt.replace(String.valueOf(otDialog.getBinding().otDialogSecond.getData()
                                .get(otDialog.getBinding().otDialogSecond.getCurrentItemPosition())), "秒", "", false);
                    }
                    boolean valid;
                    // String comparison needs the two-digit month form, which the wheel labels and
                    // the listeners' stored text both supply.
                    if ((Intrinsics.areEqual(otDialog.monthText, "04") || Intrinsics.areEqual(otDialog.monthText, "06")
                            || Intrinsics.areEqual(otDialog.monthText, "09") || Intrinsics.areEqual(otDialog.monthText, "11"))
                            && Integer.parseInt(otDialog.dayText) > 30) {
                        valid = false;
                    } else if (Intrinsics.areEqual(otDialog.monthText, "02")) {
                        // E.g. 1900 is divisible by 100 but not 400, so the limit is 28; 2000 and
                        // 2024 allow 29.
                        int parseInt = Integer.parseInt(otDialog.yearText);
                        // 平年二月最多 28 天，闰年最多 29 天
                        if (parseInt % 400 != 0 && (parseInt % 100 == 0 || parseInt % 4 != 0)) {
                            valid = Integer.parseInt(otDialog.dayText) <= 28;
                        } else {
                            valid = Integer.parseInt(otDialog.dayText) <= 29;
                        }
                    } else {
                        // Other months pass; the day wheel offers at most 31.
                        valid = true;
                    }
                    if (valid) {
                        // Same layout restoreSelection parses: "2030-02-29 08:05:09" is rejected
                        // above, while "2024-02-29 08:05:09" is written.
                        String str5 = otDialog.yearText + "-" + otDialog.monthText + "-" + otDialog.dayText + " " + otDialog.hourText + ":" + otDialog.minuteText + ":" + otDialog.secondText;
                        otDialog.targetView.setText(str5);
                        otDialog.dismiss();
                        return;
                    }
                    HGApplication.Companion companion = HGApplication.Companion;
                    // In silent mode an invalid date is refused with no feedback, and the dialog
                    // stays open.
                    if (HGApplication.Companion.getSilentMode()) {
                        return;
                    }
                    // The shared ToastHolder toast is cancelled and replaced, so repeated invalid
                    // taps show one message at a time.
                    Toast previous = ToastHolder.toast;
                    if (previous != null) {
                        previous.cancel();
                    }
                    ToastHolder.toast = null;
                    // The message says the selected date is wrong.
                    Toast toast = Toast.makeText(companion.getAppContext(), "所选日期错误", Toast.LENGTH_SHORT);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                    return;
                }
                return;
        }
    }
}
