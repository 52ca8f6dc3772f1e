/*
 * Click handler for OperationalTimeActivity, chosen by an action code. Codes other than 2 close
 * the screen or open one of its pickers. Code 2 validates the form: it stops at the first empty
 * field with a toast, then parses the three times and requires now < preset < start <= end. Each
 * failure shows one toast, which replaces any earlier one through ToastHolder, and silent mode
 * suppresses it. Passing every check produces no toast.
 */
package app.coroutines;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.OperationalTimeActivity;

import app.dialog.NumberPickerDialog;
import app.dialog.OtDialog;
import app.weather.ToastHolder;

public final class OperationalTimeClickListener implements View.OnClickListener {
    public final OperationalTimeActivity activity;

    /**
     * 0 closes the screen and 1 opens the step length picker. 2 validates the form. 3, 4 and the
     * default open the preset, start and end pickers.
     */
    public final int action;

    public OperationalTimeClickListener(OperationalTimeActivity operationalTimeActivity, int i) {
        this.action = i;
        this.activity = operationalTimeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Activity activity = this.activity;
                activity.finish();
                return;
            }
            case 1: {
                OperationalTimeActivity activity = this.activity;
                ((NumberPickerDialog) activity.stepLengthPicker.getValue()).show();
                return;
            }
            case 2: {
                OperationalTimeActivity activity = this.activity;
                // All four fields are read up front as strings. Only emptiness is tested, so a
                // field holding just spaces counts as filled.
                String presetTime = activity.getBinding().preset.getText().toString();
                String startTime = activity.getBinding().startTime.getText().toString();
                String endTime = activity.getBinding().endTime.getText().toString();
                String step = activity.getBinding().stepLength.getText().toString();
                Toast toast;
                // Empty fields are reported before anything is parsed, so parseTimeToMillis is never
                // handed an empty string.
                if (presetTime.length() == 0) {
                    // In silent mode the method returns before the old toast is cancelled, so a
                    // toast already on screen stays visible.
                    HGApplication.Companion companion = HGApplication.Companion;
                    if (HGApplication.Companion.getSilentMode()) {
                        return;
                    }
                    Toast last = ToastHolder.toast;
                    if (last != null) {
                        last.cancel();
                    }
                    ToastHolder.toast = null;
                    toast = Toast.makeText(companion.getAppContext(), "\u8bf7\u8bbe\u7f6e\u9884\u7f6e\u4f5c\u6218\u65f6\u95f4", Toast.LENGTH_SHORT);
                    ToastHolder.toast = toast;
                    // A null toast from makeText ends the click. Otherwise the shared show at the
                    // end of this case displays it.
                    if (toast == null) {
                        return;
                    }
                } else if (startTime.length() == 0) {
                    // Checks run in form order, so only the first empty field is reported. For
                    // example, when start and end are both empty, only the start-time toast
                    // appears.
                    HGApplication.Companion companion = HGApplication.Companion;
                    if (HGApplication.Companion.getSilentMode()) {
                        return;
                    }
                    Toast last = ToastHolder.toast;
                    if (last != null) {
                        last.cancel();
                    }
                    ToastHolder.toast = null;
                    toast = Toast.makeText(companion.getAppContext(), "\u8bf7\u8bbe\u7f6e\u4f5c\u6218\u5f00\u59cb\u65f6\u95f4", Toast.LENGTH_SHORT);
                    ToastHolder.toast = toast;
                    if (toast == null) {
                        return;
                    }
                } else if (endTime.length() == 0) {
                    HGApplication.Companion companion = HGApplication.Companion;
                    if (HGApplication.Companion.getSilentMode()) {
                        return;
                    }
                    Toast last = ToastHolder.toast;
                    if (last != null) {
                        last.cancel();
                    }
                    ToastHolder.toast = null;
                    toast = Toast.makeText(companion.getAppContext(), "\u8bf7\u8bbe\u7f6e\u4f5c\u6218\u7ed3\u675f\u65f6\u95f4", Toast.LENGTH_SHORT);
                    ToastHolder.toast = toast;
                    if (toast == null) {
                        return;
                    }
                } else {
                    // When step is filled, the time order is checked. An empty step skips the time
                    // checks and falls through to its own toast below.
                    if (step.length() != 0) {
                        // The parsed values are compared directly with System.currentTimeMillis,
                        // so parseTimeToMillis must return milliseconds on the same time base.
                        long preset = activity.parseTimeToMillis(presetTime);
                        long start = activity.parseTimeToMillis(startTime);
                        long end = activity.parseTimeToMillis(endTime);
                        Toast timeToast;
                        // The preset must be strictly in the future; a preset equal to the current
                        // millisecond already fails.
                        if (System.currentTimeMillis() >= preset) {
                            HGApplication.Companion companion = HGApplication.Companion;
                            if (HGApplication.Companion.getSilentMode()) {
                                return;
                            }
                            Toast last = ToastHolder.toast;
                            if (last != null) {
                                last.cancel();
                            }
                            ToastHolder.toast = null;
                            timeToast = Toast.makeText(companion.getAppContext(),
                                    "\u9884\u7f6e\u65f6\u95f4\u9700\u5927\u4e8e\u5f53\u524d\u65f6\u95f4", Toast.LENGTH_SHORT);
                            ToastHolder.toast = timeToast;
                            if (timeToast == null) {
                                return;
                            }
                        } else if (preset >= start) {
                            // Start must be strictly after preset. For example, preset 1000 with
                            // start 1000 fails here, while start 1001 moves on.
                            HGApplication.Companion companion = HGApplication.Companion;
                            if (HGApplication.Companion.getSilentMode()) {
                                return;
                            }
                            Toast last = ToastHolder.toast;
                            if (last != null) {
                                last.cancel();
                            }
                            ToastHolder.toast = null;
                            timeToast = Toast.makeText(companion.getAppContext(),
                                    "\u5f00\u59cb\u65f6\u95f4\u9700\u5927\u4e8e\u9884\u7f6e\u65f6\u95f4", Toast.LENGTH_SHORT);
                            ToastHolder.toast = timeToast;
                            if (timeToast == null) {
                                return;
                            }
                        } else {
                            // Unlike the other two checks, this one allows equality. Start 5000
                            // with end 5000 returns with no toast, while end 4999 falls through to
                            // the toast.
                            if (start <= end) {
                                return;
                            }
                            HGApplication.Companion companion = HGApplication.Companion;
                            if (HGApplication.Companion.getSilentMode()) {
                                return;
                            }
                            Toast last = ToastHolder.toast;
                            if (last != null) {
                                last.cancel();
                            }
                            ToastHolder.toast = null;
                            timeToast = Toast.makeText(companion.getAppContext(),
                                    "\u7ed3\u675f\u65f6\u95f4\u9700\u5927\u4e8e\u5f00\u59cb\u65f6\u95f4", Toast.LENGTH_SHORT);
                            ToastHolder.toast = timeToast;
                            if (timeToast == null) {
                                return;
                            }
                        }
                        // The three time-order branches share this show; a null toast has already
                        // returned above.
                        timeToast.show();
                        return;
                    }
                    // Reached only when all three time fields are filled and step is empty.
                    HGApplication.Companion companion = HGApplication.Companion;
                    if (HGApplication.Companion.getSilentMode()) {
                        return;
                    }
                    Toast last = ToastHolder.toast;
                    if (last != null) {
                        last.cancel();
                    }
                    ToastHolder.toast = null;
                    toast = Toast.makeText(companion.getAppContext(), "\u8bf7\u8bbe\u7f6e\u6b65\u957f", Toast.LENGTH_SHORT);
                    ToastHolder.toast = toast;
                    if (toast == null) {
                        return;
                    }
                }
                // Shows whichever empty-field or step toast was built above.
                toast.show();
                return;
            }
            case 3: {
                OperationalTimeActivity activity = this.activity;
                ((OtDialog) activity.presetPicker.getValue()).show();
                return;
            }
            case 4: {
                OperationalTimeActivity activity = this.activity;
                ((OtDialog) activity.startTimePicker.getValue()).show();
                return;
            }
            // Any code outside 0 to 4 lands here and opens the end-time picker.
            default: {
                OperationalTimeActivity activity = this.activity;
                ((OtDialog) activity.endTimePicker.getValue()).show();
                return;
            }
        }
    }
}
