/*
 * Inflates the date-selection layout and binds its four child views into a DateSelectViewBinding.
 * It is a zero-argument Kotlin function object, so it can be passed wherever a Function0 producing
 * that binding is expected, such as a lazy initializer. invoke looks up the views in a fixed order
 * and throws, naming the first missing ID, if any is absent.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import binding.DateSelectViewBinding;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.CalendarRecycleView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DateSelectBindingInflater extends Lambda<DateSelectViewBinding> implements Function0<DateSelectViewBinding> {
    public final Context context;

    public DateSelectBindingInflater(Context context) {
        // 0 is the arity passed to the Kotlin Lambda base, matching Function0's zero parameters.
        super(0);
        this.context = context;
    }

    @Override
    public final DateSelectViewBinding invoke() {
        View view = LayoutInflater.from(context).inflate(R.layout.date_select_view, null, false);
        // i tracks the ID being looked up so the exception reports the exact missing view; if the
        // recycler view is absent, the message names date_select_recycleview.
        int i = R.id.date_select_complete;
        TextView complete = (TextView) ViewBindings.findChildViewById(view, R.id.date_select_complete);
        if (complete != null) {
            i = R.id.date_select_recycleview;
            CalendarRecycleView recycleView = (CalendarRecycleView) ViewBindings.findChildViewById(view, R.id.date_select_recycleview);
            if (recycleView != null) {
                i = R.id.date_select_title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.date_select_title);
                if (title != null) {
                    i = R.id.date_select_today;
                    TextView today = (TextView) ViewBindings.findChildViewById(view, R.id.date_select_today);
                    if (today != null) {
                        // The inflated root must be a LinearLayout for this cast to succeed.
                        return new DateSelectViewBinding((LinearLayout) view, complete, recycleView, title, today);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
