/*
 * Inflates the date-time dialog layout and gathers its eight views into a DateTimeBinding for
 * OtDialog's Lazy binding. Lookups are nested null checks in a fixed order, with i tracking the ID
 * currently sought, so the first missing view is the one named in the thrown exception.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.R;

import app.binding.DateTimeBinding;
import app.util.GraphicsUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OtDialogBinder extends Lambda<DateTimeBinding> implements Function0<DateTimeBinding> {
    public final Context context;

    public OtDialogBinder(Context context) {
        // The 0 is the arity for the argument-free invoke of Function0.
        super(0);
        this.context = context;
    }

    @Override
    public final DateTimeBinding invoke() {
        // Inflated detached from any parent; OtDialog later installs it with setContentView.
        View rootView = LayoutInflater.from(this.context).inflate(R.layout.ot_dialog, null, false);
        // i is updated before each lookup, so a null result leaves it naming that view when
        // control drops to the throw.
        int i = R.id.ot_dialog_cancel;
        TextView textView = (TextView) GraphicsUtils.findViewInTree(rootView, R.id.ot_dialog_cancel);
        if (textView != null) {
            i = R.id.ot_dialog_day;
            WheelPicker wpDay = (WheelPicker) GraphicsUtils.findViewInTree(rootView, R.id.ot_dialog_day);
            if (wpDay != null) {
                i = R.id.ot_dialog_hour;
                WheelPicker wpHour = (WheelPicker) GraphicsUtils.findViewInTree(rootView, R.id.ot_dialog_hour);
                if (wpHour != null) {
                    i = R.id.ot_dialog_minute;
                    WheelPicker wpMinute = (WheelPicker) GraphicsUtils.findViewInTree(rootView, R.id.ot_dialog_minute);
                    if (wpMinute != null) {
                        i = R.id.ot_dialog_month;
                        WheelPicker wpMonth = (WheelPicker) GraphicsUtils.findViewInTree(rootView, R.id.ot_dialog_month);
                        if (wpMonth != null) {
                            i = R.id.ot_dialog_right;
                            TextView tvRight = (TextView) GraphicsUtils.findViewInTree(rootView, R.id.ot_dialog_right);
                            if (tvRight != null) {
                                i = R.id.ot_dialog_second;
                                WheelPicker wpSecond = (WheelPicker) GraphicsUtils.findViewInTree(rootView, R.id.ot_dialog_second);
                                if (wpSecond != null) {
                                    i = R.id.ot_dialog_year;
                                    WheelPicker wpYear = (WheelPicker) GraphicsUtils.findViewInTree(rootView, R.id.ot_dialog_year);
                                    if (wpYear != null) {
                                        // Reached only when all eight views exist; the argument
                                        // order here must match DateTimeBinding's constructor, and
                                        // the root must be a LinearLayout or the cast throws.
                                        return new DateTimeBinding((LinearLayout) rootView, textView, wpDay, wpHour, wpMinute, wpMonth, tvRight, wpSecond, wpYear);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name replaces the bare integer ID in the message, e.g. a layout without the
        // seconds wheel reports the ot_dialog_second entry.
        String resName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
