/*
 * Bottom-aligned date picker whose view is inflated lazily on the first getBinding call. onCreate
 * builds the month list up to the helper's current year and month and gives that list to both the
 * selector and the adapter. showDate calls show before scrolling; show runs onCreate first, so the
 * adapter exists when scrollToPosition is called.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import binding.DateSelectViewBinding;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.CalendarRecycleView;
import com.tubb.calendarselector.library.CalendarSelector;
import com.tubb.calendarselector.library.SCMonth;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Month-by-month calendar from January 2016 to the current month. Picking a day (or "today")
 * hands year, month and day to onConfirm and closes the dialog.
 */
public final class DateSelectDialog extends Dialog {
    public final Function4<Integer, Integer, Integer, Boolean, Unit> onConfirm;
    /**
     * Holds the binding until first use: inflation happens on the first getBinding call, and every
     * later call returns that same binding.
     */
    public final Lazy binding$delegate;

    public DateSelectDialog(Context context, Function4<? super Integer, ? super Integer, ? super Integer, ? super Boolean, Unit> onConfirm) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // The cast only narrows the wildcard generic type; the function object passed in is the
        // one stored.
        this.onConfirm = (Function4<Integer, Integer, Integer, Boolean, Unit>) onConfirm;
        this.binding$delegate = LazyKt.lazy(new DateSelectBindingInflater(context));
    }

    public final DateSelectViewBinding getBinding() {
        return (DateSelectViewBinding) this.binding$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            // Passes 80, the value of Gravity.BOTTOM, with a transparent color and the
            // dialogAnimation style. The step is skipped when getWindow returns null.
            WindowStyler.applyDialogWindow(window, R.color.transparent, 80, R.style.dialogAnimation);
        }
        getBinding().complete.setOnClickListener(new DateClickListener(this, 0));
        getBinding().today.setOnClickListener(new DateClickListener(this, 1));
        // Month index 0 is January 2016, the same count DateClickListener and showDate scroll by.
        List<SCMonth> months = new ArrayList<>();
        // With a helper year of 2017 and month 3, this gives (2017 - 2016) * 12 + 3 - 1 = 14, so
        // indexes 0..14 produce 15 months.
        int lastIndex = (HGApplication.Companion.getHelper().year - 2016) * 12 + HGApplication.Companion.getHelper().month - 1;
        for (int index = 0; index <= lastIndex; index++) {
            // Index 14 maps back to year 2016 + 14 / 12 = 2017 and month 14 % 12 + 1 = 3.
            months.add(new SCMonth(2016 + index / 12, index % 12 + 1));
        }
        CalendarRecycleView recycleView = getBinding().recycleView;
        // The selector and the adapter share one months list, so each adapter position equals the
        // month index that showDate computes.
        recycleView.selectorConfig = new CalendarSelector(months, new DateSelectCallback(this));
        recycleView.setAdapter(recycleView.new MonthAdapter(months));
    }

    /** Shows the dialog with the month of the given date in view. */
    public final void showDate(int year, int month, int day) {
        show();
        // Uses the same formula as onCreate. A year before 2016 gives a negative index, which is
        // clamped to 0 so the view shows the first month.
        int index = ((year - 2016) * 12) + month - 1;
        getBinding().recycleView.scrollToPosition(index < 0 ? 0 : index);
    }
}
