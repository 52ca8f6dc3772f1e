/*
 * Adapts calendar days into inflated day cells for an ItemFactory-based list. createHolder
 * inflates the day layout and wraps its text view in a DayViewHolder. createSpecialHolder inflates
 * a separate decor layout, and canMerge decides from two ints whether items may merge. Each holder
 * shows the day number and takes its text colour from two lazily resolved colour providers, which
 * read resources through this adapter's context the first time a colour is needed.
 */
package app.ui.chart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.administrator.hgck_watch.R;

import app.calendar.FullDay;

import ui.holder.ItemFactory;
import ui.holder.ItemPresenter;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;

public final class CalendarDayAdapter extends ItemFactory {
    public final Context context2;

    public CalendarDayAdapter(Context context) {
        super(context);
        this.context2 = context;
    }

    @Override
    public final boolean canMerge(int i, int i2) {
        // True only when i is non-zero and differs from i2: (0,5) gives false, (3,3) gives false
        // and (3,5) gives true.
        return i != 0 && i != i2;
    }

    @Override
    public final ItemPresenter createHolder(ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout params and the list attaches
        // the view itself.
        View view = inflater.inflate(R.layout.dayview_inflater, viewGroup, false);
        TextView dayText = (TextView) ViewBindings.findChildViewById(view, R.id.inflater_day);
        // If the layout lacks the day text view, this fails fast with the resource name of the
        // missing id.
        if (dayText == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.inflater_day));
            throw new NullPointerException(message);
        }
        // The cast needs the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        FrameLayout layout = (FrameLayout) view;
        return new DayViewHolder(layout, dayText);
    }

    @Override
    public final ItemFactory.ItemHolder createSpecialHolder(ViewGroup viewGroup, int i, int i2) {
        View inflate = inflater.inflate(R.layout.date_select_decor, viewGroup, false);
        // A null inflate result is reported as a NullPointerException that names rootView.
        if (inflate != null) {
            return new ItemFactory.ItemHolder((FrameLayout) inflate);
        }
        throw new NullPointerException("rootView");
    }

    public final class DayViewHolder extends ItemPresenter {
        public final TextView dayText;
        /**
         * Each colour is resolved on first use and then cached for this holder, so each holder
         * looks up each colour at most once.
         */
        public final Lazy normalTextColor = LazyKt.lazy(new DayTextColorProvider(CalendarDayAdapter.this));
        public final Lazy dimTextColor = LazyKt.lazy(new DayHintColorProvider(CalendarDayAdapter.this));

        public DayViewHolder(FrameLayout root, TextView dayText) {
            super(root);
            this.dayText = dayText;
        }

        @Override
        public final void bindItem(FullDay fullDay, boolean z) {
            // Only unselected cells with weekOf 1 or 7 get a colour here; every other cell keeps the
            // colour last set by onAttach or onDetach.
            if (!z) {
                int i = fullDay.weekOf;
                if (i == 1 || i == 7) {
                    dayText.setTextColor(((Number) normalTextColor.getValue()).intValue());
                }
            }
            dayText.setText(String.valueOf(fullDay.day));
            dayText.setSelected(z);
        }

        @Override
        public final void onAttach(FullDay fullDay) {
            // Sets the dim colour before the text, which overrides any colour that an earlier
            // bindItem applied.
            dayText.setTextColor(((Number) dimTextColor.getValue()).intValue());
            dayText.setText(String.valueOf(fullDay.day));
        }

        @Override
        public final void onDetach(FullDay fullDay) {
            dayText.setTextColor(((Number) normalTextColor.getValue()).intValue());
            dayText.setText(String.valueOf(fullDay.day));
        }
    }
}
