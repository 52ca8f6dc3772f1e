/*
 * Handles both buttons of DateTimePickerDialog, choosing the behaviour from the action code given
 * at construction: 0 closes the dialog and any other value confirms. Confirming reads the scroll
 * states and values that FirstWheelListener and SecondWheelListener stored in the dialog, and
 * falls back to each wheel's current item when a value is still empty. For dates it checks the day
 * against the month before passing both strings to the dialog's onConfirm callback. An invalid
 * date closes the dialog without calling onConfirm, and shows a short toast through the shared
 * ToastHolder slot unless the application is in silent mode.
 */
package app.dialog;

import android.view.View;
import android.widget.Toast;

import app.weather.ToastHolder;

import com.example.administrator.hgck_watch.HGApplication;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DateTimeDialogClickListener implements View.OnClickListener {
    /**
     * DateTimePickerDialog passes 0 for the cancel button and 1 for the confirm button; every
     * nonzero value takes the confirm path.
     */
    public final int action;
    public final DateTimePickerDialog this$0;

    public DateTimeDialogClickListener(DateTimePickerDialog dateTimePickerDialog, int i) {
        this.action = i;
        this.this$0 = dateTimePickerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        String first;
        String second;
        int i = this.action;
        if (i != 0) {
            DateTimePickerDialog dateTimePickerDialog = this.this$0;
            Intrinsics.checkNotNullParameter(dateTimePickerDialog, "this$0");
            // Only confirm once both wheels have stopped scrolling
            if (dateTimePickerDialog.firstScrollState == 0 && dateTimePickerDialog.secondScrollState == 0) {
                // An empty value means FirstWheelListener has recorded no selection, so the text
                // of the wheel's currently selected item is read directly instead.
                if (dateTimePickerDialog.firstValue.length() == 0) {
                    dateTimePickerDialog.firstValue = String.valueOf(dateTimePickerDialog.getBinding().firstPicker.getData().get(dateTimePickerDialog.getBinding().firstPicker.getSelectedItemPosition()));
                }
                // Same fallback for the second wheel, using SecondWheelListener's secondValue.
                if (dateTimePickerDialog.secondValue.length() == 0) {
                    dateTimePickerDialog.secondValue = String.valueOf(dateTimePickerDialog.getBinding().secondPicker.getData().get(dateTimePickerDialog.getBinding().secondPicker.getSelectedItemPosition()));
                }
                if (dateTimePickerDialog.isDate) {
                    // Reject day 31 in 30-day months and days past 29 in February
                    String month = dateTimePickerDialog.firstValue;
                    String day = dateTimePickerDialog.secondValue;
                    // The switch matches the Java String hash of the month first, e.g. "04" hashes
                    // to 48*31+52 = 1540. Each case then checks equals, because different strings
                    // can share a hash.
                    switch (month.hashCode()) {
                        case 1540:
                            // parseInt throws NumberFormatException on a non-numeric day; the day
                            // wheel only holds "01".."31", e.g. "31" gives 31 > 30 and is
                            // rejected.
                            if (month.equals("04") && Integer.parseInt(day) > 30) {
                                HGApplication.Companion application = HGApplication.Companion;
                                Objects.requireNonNull(application);
                                // In silent mode no toast appears, but the dialog is still
                                // dismissed below.
                                if (!HGApplication.Companion.getSilentMode()) {
                                    // Cancels any toast still held from an earlier call before
                                    // replacing the shared slot, so repeated errors do not queue
                                    // toasts.
                                    if (ToastHolder.toast != null) {
                                        Toast toast = ToastHolder.toast;
                                        if (toast != null) {
                                            toast.cancel();
                                        }
                                        ToastHolder.toast = null;
                                    }
                                    // The toast is built with the application context from
                                    // HGApplication rather than the dialog's context. It is stored
                                    // in ToastHolder.toast so a later call can cancel it.
                                    Toast makeText = Toast.makeText(application.getAppContext(), "所选日期错误", Toast.LENGTH_SHORT);
                                    ToastHolder.toast = makeText;
                                    if (makeText != null) {
                                        makeText.show();
                                    }
                                }
                                // Rejection closes the dialog without calling onConfirm, so the
                                // caller gets no callback for the invalid date.
                                dateTimePickerDialog.dismiss();
                                return;
                            }
                            break;
                        case 1542:
                            // Same check for "06", whose hash is 48*31+54 = 1542.
                            if (month.equals("06") && Integer.parseInt(day) > 30) {
                                HGApplication.Companion application = HGApplication.Companion;
                                Objects.requireNonNull(application);
                                if (!HGApplication.Companion.getSilentMode()) {
                                    if (ToastHolder.toast != null) {
                                        Toast toast = ToastHolder.toast;
                                        if (toast != null) {
                                            toast.cancel();
                                        }
                                        ToastHolder.toast = null;
                                    }
                                    Toast makeText = Toast.makeText(application.getAppContext(), "所选日期错误", Toast.LENGTH_SHORT);
                                    ToastHolder.toast = makeText;
                                    if (makeText != null) {
                                        makeText.show();
                                    }
                                }
                                dateTimePickerDialog.dismiss();
                                return;
                            }
                            break;
                        case 1545:
                            // Same check for "09", whose hash is 48*31+57 = 1545.
                            if (month.equals("09") && Integer.parseInt(day) > 30) {
                                HGApplication.Companion application = HGApplication.Companion;
                                Objects.requireNonNull(application);
                                if (!HGApplication.Companion.getSilentMode()) {
                                    if (ToastHolder.toast != null) {
                                        Toast toast = ToastHolder.toast;
                                        if (toast != null) {
                                            toast.cancel();
                                        }
                                        ToastHolder.toast = null;
                                    }
                                    Toast makeText = Toast.makeText(application.getAppContext(), "所选日期错误", Toast.LENGTH_SHORT);
                                    ToastHolder.toast = makeText;
                                    if (makeText != null) {
                                        makeText.show();
                                    }
                                }
                                dateTimePickerDialog.dismiss();
                                return;
                            }
                            break;
                        case 1568:
                            // Same check for "11", whose hash is 49*31+49 = 1568.
                            if (month.equals("11") && Integer.parseInt(day) > 30) {
                                HGApplication.Companion application = HGApplication.Companion;
                                Objects.requireNonNull(application);
                                if (!HGApplication.Companion.getSilentMode()) {
                                    if (ToastHolder.toast != null) {
                                        Toast toast = ToastHolder.toast;
                                        if (toast != null) {
                                            toast.cancel();
                                        }
                                        ToastHolder.toast = null;
                                    }
                                    Toast makeText = Toast.makeText(application.getAppContext(), "所选日期错误", Toast.LENGTH_SHORT);
                                    ToastHolder.toast = makeText;
                                    if (makeText != null) {
                                        makeText.show();
                                    }
                                }
                                dateTimePickerDialog.dismiss();
                                return;
                            }
                            break;
                    }
                    // February is checked outside the switch with a limit of 29, so "02" with "29"
                    // passes and "30" or "31" is rejected.
                    if (Intrinsics.areEqual(month, "02") && Integer.parseInt(day) > 29) {
                        HGApplication.Companion application = HGApplication.Companion;
                        Objects.requireNonNull(application);
                        if (!HGApplication.Companion.getSilentMode()) {
                            if (ToastHolder.toast != null) {
                                Toast toast = ToastHolder.toast;
                                if (toast != null) {
                                    toast.cancel();
                                }
                                ToastHolder.toast = null;
                            }
                            Toast makeText = Toast.makeText(application.getAppContext(), "所选日期错误", Toast.LENGTH_SHORT);
                            ToastHolder.toast = makeText;
                            if (makeText != null) {
                                makeText.show();
                            }
                        }
                        dateTimePickerDialog.dismiss();
                        return;
                    }
                    // Any other month reaches here with its day unchanged, including months with
                    // 31 days.
                    first = month;
                    second = day;
                } else {
                    // Times need no range check, because the hour and minute wheels only hold
                    // "00".."23" and "00".."59".
                    first = dateTimePickerDialog.firstValue;
                    second = dateTimePickerDialog.secondValue;
                }
                // onConfirm receives the two-digit strings exactly as shown on the wheels, e.g.
                // ("04", "30") or ("09", "05"). The dialog is dismissed only after the callback
                // returns.
                dateTimePickerDialog.onConfirm.invoke(first, second);
                dateTimePickerDialog.dismiss();
                return;
            }
            // While either wheel is still moving, the click is ignored and the dialog stays open,
            // so confirm must be tapped again once scrolling stops.
            return;
        }
        // Action 0 closes the dialog without invoking onConfirm.
        DateTimePickerDialog cancelledDialog = this.this$0;
        Intrinsics.checkNotNullParameter(cancelledDialog, "this$0");
        cancelledDialog.dismiss();
    }
}
