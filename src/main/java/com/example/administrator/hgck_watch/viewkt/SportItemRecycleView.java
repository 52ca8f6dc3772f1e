/*
 * Shows a vertical list of sport records, each row giving a type name, a type icon, a duration and
 * either a calorie or a distance value. SportItemAdapter inflates rows, checks their five child
 * views and binds records to them. The sport type string decides the row's name, icon and value,
 * and whether an extra icon shows; any type not listed is shown as a run. Clicks go to a
 * ClickHandler built from the record and the outer view. Separately, parseTimeMillis turns a
 * fixed-position date-time string into epoch milliseconds in the default time zone.
 */
package com.example.administrator.hgck_watch.viewkt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemViewBinding;

import app.ui.chart.ClickHandler;

import com.example.administrator.hgck_watch.R;

import app.coroutines.IntRangeParser;

import app.device.SportRecord;

import java.util.Calendar;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class SportItemRecycleView extends RecyclerView {

    /**
     * Reads fixed positions. The year comes from characters 0-3, four characters because Kotlin's
     * IntRange substring includes both ends. Month, day, hour, minute and second come from
     * parseIntRange over positions 5-6, 8-9, 11-12, 14-15 and 17-18. Any part that yields null
     * becomes 0, and the substring throws if str has fewer than four characters.
     */
    public static final long parseTimeMillis(SportItemRecycleView view, String str) {
        Integer parseIntOrNull = StringsKt.toIntOrNull(StringsKt.substring(str, new IntRange(0, 3)));
        int intValue = parseIntOrNull != null ? parseIntOrNull.intValue() : 0;
        Integer parseIntRange = IntRangeParser.parseIntRange(5, 6, str);
        int intValue2 = parseIntRange != null ? parseIntRange.intValue() : 0;
        Integer parseIntRange2 = IntRangeParser.parseIntRange(8, 9, str);
        int intValue3 = parseIntRange2 != null ? parseIntRange2.intValue() : 0;
        Integer parseIntRange3 = IntRangeParser.parseIntRange(11, 12, str);
        int intValue4 = parseIntRange3 != null ? parseIntRange3.intValue() : 0;
        Integer parseIntRange4 = IntRangeParser.parseIntRange(14, 15, str);
        int intValue5 = parseIntRange4 != null ? parseIntRange4.intValue() : 0;
        Integer parseIntRange5 = IntRangeParser.parseIntRange(17, 18, str);
        int intValue6 = parseIntRange5 != null ? parseIntRange5.intValue() : 0;
        // Calendar is lenient by default, so a month left at 0 (passed as -1) rolls back to
        // December of the previous year, and a day of 0 gives the previous month's last day. set
        // leaves the millisecond field alone, so the current time's milliseconds carry into the
        // result.
        Calendar instance = Calendar.getInstance();
        // Calendar months count from 0, hence month minus 1.
        instance.set(intValue, intValue2 - 1, intValue3, intValue4, intValue5, intValue6);
        return instance.getTimeInMillis();
    }

    public final class SportItemAdapter extends RecyclerView.Adapter {
        /**
         * Kept as passed; getItemCount and onBindViewHolder index into it directly.
         */
        public final List<SportRecord> sportList;

        public final class SportItemViewHolder extends RecyclerView.ViewHolder {
            public final ItemViewBinding binding;

            public SportItemViewHolder(ItemViewBinding itemViewBinding) {
                super((ConstraintLayout) itemViewBinding.root);
                this.binding = itemViewBinding;
            }
        }

        public SportItemAdapter(List<SportRecord> list) {
            this.sportList = list;
        }

        @Override
        public int getItemCount() {
            return this.sportList.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            SportItemViewHolder holder = (SportItemViewHolder) viewHolder;
            Object obj = this.sportList.get(position);
            SportItemRecycleView sportItemRecycleView = SportItemRecycleView.this;
            SportRecord sportRecord = (SportRecord) obj;
            String str;
            TextView textView = holder.binding.subtitle;
            String sportType = sportRecord.getSportType();
            // A switch on a String throws NullPointerException when getSportType returns null, so
            // every record needs a type. Unknown types fall through to the default running label.
            switch (sportType) {
                case "Run_InDoor":
                    str = "室内运动";
                    break;
                case "Ride":
                    str = "骑行";
                    break;
                case "Climb":
                    str = "登山";
                    break;
                case "CrossCountry":
                    str = "越野";
                    break;
                default:
                    str = "跑步";
                    break;
            }
            textView.setText(str);
            View view = holder.binding.icon;
            // 0 and 8 are View.VISIBLE and View.GONE, so the extra icon shows only for indoor runs
            // and otherwise takes no space.
            view.setVisibility(Intrinsics.areEqual(sportRecord.getSportType(), "Run_InDoor") ? 0 : 8);
            TextView textView2 = holder.binding.value;
            String sportValue;
            String unit;
            // Indoor runs show calories with a kilocalorie unit, and all other types show distance
            // with a kilometre unit. stringPlus simply joins the value and the unit.
            if (Intrinsics.areEqual(sportRecord.getSportType(), "Run_InDoor")) {
                sportValue = sportRecord.getSportKcal();
                unit = "千卡";
            } else {
                sportValue = sportRecord.getSportDistance();
                unit = "公里";
            }
            textView2.setText(Intrinsics.stringPlus(sportValue, unit));
            // The duration text is shown exactly as stored, without formatting.
            holder.binding.title.setText(sportRecord.getSportDuration());
            ImageView imageView = (ImageView) holder.binding.badge;
            String sportType2 = sportRecord.getSportType();
            int iconRes;
            // Uses the same type cases as the label switch above, so a row's label and icon always
            // match; an unknown type gets the running icon.
            switch (sportType2) {
                case "Run_InDoor":
                    iconRes = R.drawable.type_sport_room_icon;
                    break;
                case "Ride":
                    iconRes = R.drawable.type_sport_ride_icon;
                    break;
                case "Climb":
                    iconRes = R.drawable.type_sport_climb_icon;
                    break;
                case "CrossCountry":
                    iconRes = R.drawable.type_sport_cross_country_icon;
                    break;
                default:
                    iconRes = R.drawable.type_sport_run_icon;
                    break;
            }
            imageView.setImageResource(iconRes);
            ((ConstraintLayout) holder.binding.root).setOnClickListener(new ClickHandler(sportRecord, sportItemRecycleView));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sport_item_view, viewGroup, false);
            // missingId is advanced before each lookup, so the exception names the first absent
            // child, checked in the order kcalIcon, sportTime, sportType, sportTypeImage,
            // sportValue.
            int missingId = R.id.kcalIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.kcalIcon);
            if (imageView != null) {
                missingId = R.id.sportTime;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.sportTime);
                if (textView != null) {
                    missingId = R.id.sportType;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.sportType);
                    if (textView2 != null) {
                        missingId = R.id.sportTypeImage;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.sportTypeImage);
                        if (imageView2 != null) {
                            missingId = R.id.sportValue;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.sportValue);
                            if (textView3 != null) {
                                return new SportItemViewHolder(new ItemViewBinding((ConstraintLayout) inflate, imageView, textView, textView2, imageView2, textView3));
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
    }

    public SportItemRecycleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Sets a vertical LinearLayoutManager so rows can be laid out; no adapter is set here.
        setLayoutManager(new LinearLayoutManager(getContext()));
    }
}
