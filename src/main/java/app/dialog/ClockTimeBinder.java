/*
 * Inflates the clock-time dialog layout and collects its views into a ClockTimeBinding, failing at
 * once if the layout lacks any of them. ClockTimeDialog wraps an instance in a Lazy and reads it
 * through getBinding, so inflation happens when the binding is first needed. Lookups run in a
 * fixed order, each nested inside the previous null check. The variable i always holds the ID
 * being sought, so the thrown exception names whichever view was missing first.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.R;

import app.binding.ClockTimeBinding;
import app.util.GraphicsUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClockTimeBinder extends Lambda<ClockTimeBinding> implements Function0<ClockTimeBinding> {
    public final Context context;

    /**
     * The 0 given to Lambda is the function's arity, matching the argument-free invoke of
     * Function0.
     */
    public ClockTimeBinder(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final ClockTimeBinding invoke() {
        // Inflated with no parent and without attaching, so the tree stands alone until the dialog
        // sets it as its content view.
        View rootView = LayoutInflater.from(this.context).inflate(R.layout.clocktime_dialog, null, false);
        // i is assigned before each lookup; if that lookup returns null, control falls out of the
        // nested ifs with i still naming that view.
        int i = R.id.clocktime_cancel;
        TextView cancel = (TextView) GraphicsUtils.findViewInTree(rootView, R.id.clocktime_cancel);
        if (cancel != null) {
            i = R.id.clocktime_cycle;
            ConstraintLayout cycle = (ConstraintLayout) GraphicsUtils.findViewInTree(rootView, R.id.clocktime_cycle);
            if (cycle != null) {
                i = R.id.clocktime_cycle_image;
                ImageView cycleImage = (ImageView) GraphicsUtils.findViewInTree(rootView, R.id.clocktime_cycle_image);
                if (cycleImage != null) {
                    i = R.id.clocktime_cycle_select;
                    TextView cycleSelect = (TextView) GraphicsUtils.findViewInTree(rootView, R.id.clocktime_cycle_select);
                    if (cycleSelect != null) {
                        i = R.id.clocktime_hour;
                        WheelPicker wpHour = (WheelPicker) GraphicsUtils.findViewInTree(rootView, R.id.clocktime_hour);
                        if (wpHour != null) {
                            i = R.id.clocktime_minute;
                            WheelPicker wpMinute = (WheelPicker) GraphicsUtils.findViewInTree(rootView, R.id.clocktime_minute);
                            if (wpMinute != null) {
                                i = R.id.clocktime_mode;
                                ConstraintLayout mode = (ConstraintLayout) GraphicsUtils.findViewInTree(rootView, R.id.clocktime_mode);
                                if (mode != null) {
                                    i = R.id.clocktime_mode_image;
                                    ImageView modeImage = (ImageView) GraphicsUtils.findViewInTree(rootView, R.id.clocktime_mode_image);
                                    if (modeImage != null) {
                                        i = R.id.clocktime_mode_select;
                                        TextView modeSelect = (TextView) GraphicsUtils.findViewInTree(rootView, R.id.clocktime_mode_select);
                                        if (modeSelect != null) {
                                            i = R.id.clocktime_right;
                                            TextView right = (TextView) GraphicsUtils.findViewInTree(rootView, R.id.clocktime_right);
                                            if (right != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // root is cast to LinearLayout, so a layout with
                                                // another root type fails here with a
                                                // ClassCastException.
                                                return new ClockTimeBinding((LinearLayout) rootView, cancel, cycle, cycleImage, cycleSelect, wpHour, wpMinute, mode, modeImage, modeSelect, right);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message, e.g. a
        // layout without the minute wheel reports the clocktime_minute entry.
        String resName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
