/*
 * Shows a vertically scrolling list of months, each row holding a month title and a calendar
 * MonthView. MonthAdapter inflates each row and binds its views by hand, giving every MonthView
 * the same lazily created CalendarDayAdapter and posting a MonthScrollRunnable to it. When
 * selectorConfig is set, each bind checks the selector's mode and attaches a click-listener holder
 * that is cached on the MonthView's tag and reused when the row is recycled.
 */
package com.example.administrator.hgck_watch.viewkt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBindings;

import app.binding.ItemCalendarBinding;
import app.ui.chart.CalendarAdapterFactory;
import app.ui.chart.CalendarDayAdapter;
import app.ui.chart.MonthScrollRunnable;

import com.example.administrator.hgck_watch.R;
import com.tubb.calendarselector.library.CalendarSelector;
import com.tubb.calendarselector.library.MonthView;
import com.tubb.calendarselector.library.SCMonth;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

/**
 * 万年历列表
 */
public final class CalendarRecycleView extends RecyclerView {

    /**
     * Built on first use with this view and shared by every month row.
     */
    public final Lazy calendarDayViewHolder = LazyKt.lazy(new CalendarAdapterFactory(this));

    /**
     * Selection settings; while null, rows are bound without a day-click listener.
     */
    public CalendarSelector selectorConfig;

    private final CalendarDayAdapter getCalendarDayView() {
        return (CalendarDayAdapter) this.calendarDayViewHolder.getValue();
    }

    /**
     * Static accessor for the calendar day view.
     */
    public static final CalendarDayAdapter calendarDayViewOf(CalendarRecycleView view) {
        return view.getCalendarDayView();
    }

    public CalendarRecycleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // The default LinearLayoutManager orientation is vertical.
        setLayoutManager(new LinearLayoutManager(getContext()));
        // With change animations off, item updates redraw in place without the default cross-fade.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
    }

    /**
     * One item per SCMonth, each showing a title and a MonthView.
     */
    public final class MonthAdapter extends RecyclerView.Adapter {
        public final List<SCMonth> items;

        public MonthAdapter(List<? extends SCMonth> list) {
            // Keeps the caller's list itself, so the row count follows that list's size.
            this.items = (List<SCMonth>) list;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MonthViewHolder monthViewHolder = (MonthViewHolder) holder;
            SCMonth monthInfo = this.items.get(position);
            String title = monthInfo.month + "月";
            // Sets the title to the month number plus 月, hands the month and the shared day
            // adapter to the MonthView, and queues a MonthScrollRunnable on it, which runs after
            // this method returns.
            monthViewHolder.binding.tvMonthTitle.setText(title);
            ((MonthView) monthViewHolder.binding.ssMv).setSCMonth(monthInfo, CalendarRecycleView.calendarDayViewOf(CalendarRecycleView.this));
            ((MonthView) monthViewHolder.binding.ssMv).post(new MonthScrollRunnable(monthInfo, monthViewHolder));
            CalendarRecycleView view = CalendarRecycleView.this;
            CalendarSelector selector = view.selectorConfig;
            if (selector != null) {
                MonthView monthView = (MonthView) monthViewHolder.binding.ssMv;
                if (monthView == null || position < 0) {
                    throw new IllegalArgumentException("Invalid params of bind(final ViewGroup container, final SSMonthView monthView, final int position) method");
                }
                // Mode 0 needs an interval listener, and mode 1 is rejected outright, so a
                // selector in either state throws on the first bind.
                int mode = selector.mode;
                if (mode == 0 && selector.intervalSelectListener == null) {
                    throw new IllegalArgumentException("Please set IntervalSelectListener for Mode.INTERVAL mode");
                }
                if (mode == 1) {
                    throw new IllegalArgumentException("Please set SegmentSelectListener for Mode.SEGMENT mode");
                }
                if ((Object) view instanceof ListView) {
                    throw new IllegalArgumentException("Not support ListView yet");
                }
                // Each MonthView gets one ListenerHolder, kept under a fixed tag key; later binds
                // reuse it and only reset its monthView field.
                CalendarSelector.ListenerHolder clickListener = (CalendarSelector.ListenerHolder) monthView.getTag(-889618606);
                if (clickListener == null) {
                    clickListener = selector.new ListenerHolder();
                    monthView.setTag(-889618606, clickListener);
                }
                clickListener.monthView = monthView;
                monthView.setMonthDayClickListener(clickListener);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_calendar, viewGroup, false);
            // missingId is advanced before each lookup, so a failed check reports the first absent
            // child; a row without flScrollMonth fails with that ID's resource name.
            int missingId = R.id.flScrollLine;
            FrameLayout flScrollLine = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flScrollLine);
            if (flScrollLine != null) {
                missingId = R.id.flScrollMonth;
                FrameLayout flScrollMonth = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flScrollMonth);
                if (flScrollMonth != null) {
                    missingId = R.id.ssMv;
                    MonthView ssMv = (MonthView) ViewBindings.findChildViewById(view, R.id.ssMv);
                    if (ssMv != null) {
                        missingId = R.id.tvMonthTitle;
                        TextView tvMonthTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvMonthTitle);
                        if (tvMonthTitle != null) {
                            // The row layout's root must be a LinearLayout; the binding keeps the
                            // root and all four children.
                            LinearLayout root = (LinearLayout) view;
                            ItemCalendarBinding itemCalendarBinding = new ItemCalendarBinding(root, flScrollLine, flScrollMonth, ssMv, tvMonthTitle);
                            return new MonthViewHolder(itemCalendarBinding);
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }

        /**
         * Holds the row's binding, so binds reach the title and the MonthView without further
         * lookups.
         */
        public final class MonthViewHolder extends RecyclerView.ViewHolder {
            public final ItemCalendarBinding binding;

            public MonthViewHolder(ItemCalendarBinding itemCalendarBinding) {
                super(itemCalendarBinding.getRoot());
                this.binding = itemCalendarBinding;
            }
        }
    }
}
