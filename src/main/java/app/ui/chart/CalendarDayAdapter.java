package app.ui.chart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.x_2;

import com.example.administrator.hgck_watch.R;

import app.calendar.FullDay;
import ui.holder.ItemFactory;
import ui.holder.ItemPresenter;
import q4.Lazy;

/**
 * Supplies calendar day cells from dayview_inflater and special cells from date_select_decor.
 */
public final class CalendarDayAdapter extends ItemFactory {
    public final Context context2;

    public CalendarDayAdapter(Context context) {
        super(context);
        this.context2 = context;
    }

    @Override
    public final boolean canMerge(int i, int i2) {
        // True only when i is non-zero and differs from i2; an i of 0 never merges.
        return i != 0 && i != i2;
    }

    @Override
    public final ItemPresenter createHolder(ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.dayview_inflater, viewGroup, false);
        // A missing inflater_day view fails at once with its resource name rather than later on a
        // null cast.
        TextView dayText = (TextView) c1.b_2.k(view, R.id.inflater_day);
        if (dayText == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.inflater_day));
            throw new NullPointerException(message);
        }
        // The cast assumes the root of dayview_inflater is a FrameLayout.
        FrameLayout layout = (FrameLayout) view;
        x_2 binding = new x_2(layout, dayText);
        return new DayViewHolder(binding);
    }

    @Override
    public final ItemFactory.ItemHolder createSpecialHolder(ViewGroup viewGroup, int i, int i2) {
        View inflate = inflater.inflate(R.layout.date_select_decor, viewGroup, false);
        // A null inflation throws an NPE whose message is only "rootView".
        if (inflate != null) {
            return new ItemFactory.ItemHolder((FrameLayout) inflate);
        }
        throw new NullPointerException("rootView");
    }

    public final class DayViewHolder extends ItemPresenter {
        public final x_2 binding;
        public final Lazy normalTextColor = p4.f_2.s(new DayTextColorProvider(CalendarDayAdapter.this));
        public final Lazy dimTextColor = p4.f_2.s(new DayHintColorProvider(CalendarDayAdapter.this));

        public DayViewHolder(x_2 binding) {
            super((FrameLayout) binding.c);
            this.binding = binding;
        }

        @Override
        public final void bindItem(FullDay fullDay, boolean z) {
            // Only unselected cells with weekOf 1 or 7 get a colour here; every other cell keeps the
            // colour last set by onAttach or onDetach.
            if (!z) {
                int i = fullDay.weekOf;
                if (i == 1 || i == 7) {
                    ((TextView) binding.b_4).setTextColor(((Number) normalTextColor.getValue()).intValue());
                }
            }
            ((TextView) binding.b_4).setText(String.valueOf(fullDay.day));
            ((TextView) binding.b_4).setSelected(z);
        }

        /**
         * Applies dimTextColor with the day number; onDetach below applies normalTextColor
         * instead.
         */
        @Override
        public final void onAttach(FullDay fullDay) {
            ((TextView) binding.b_4).setTextColor(((Number) dimTextColor.getValue()).intValue());
            ((TextView) binding.b_4).setText(String.valueOf(fullDay.day));
        }

        @Override
        public final void onDetach(FullDay fullDay) {
            ((TextView) binding.b_4).setTextColor(((Number) normalTextColor.getValue()).intValue());
            ((TextView) binding.b_4).setText(String.valueOf(fullDay.day));
        }
    }
}
