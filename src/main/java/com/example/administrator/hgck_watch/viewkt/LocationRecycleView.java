/*
 * Shows a vertical list of location records, each row giving a date and a coordinate line built
 * from the record's latitude and longitude. The list view installs its own LinearLayoutManager.
 * LocationAdapter inflates each row, checks its child views and binds a record to it, formatting
 * degrees with a LocationTool obtained lazily from the outer view. A click on a row goes to a
 * RecycleItemClickListener built from the outer view, the adapter and the row position.
 * setClickOperation stores a callback in onItemClick.
 */
package com.example.administrator.hgck_watch.viewkt;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.chart.ChartModelFactory;
import app.ui.chart.RecycleItemClickListener;

import com.example.administrator.hgck_watch.R;

import app.coroutines.SpannableHelper;

import databinding.LocationItemBinding;

import app.device.LocationRecord;

import app.weather.LocationTool;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

public final class LocationRecycleView extends RecyclerView {

    /**
     * Set through setClickOperation and null until then.
     */
    public Function1<? super LocationRecord, Unit> onItemClick;
    public final Lazy locationTool$delegate;

    public final class LocationAdapter extends RecyclerView.Adapter {
        /**
         * Holds the list it was given as is. getItemCount and onBindViewHolder read it directly.
         */
        public final List<LocationRecord> items;

        public final class LocationViewHolder extends RecyclerView.ViewHolder {
            public final LocationItemBinding binding;

            public LocationViewHolder(LocationItemBinding locationItemBinding) {
                super((LinearLayout) locationItemBinding.root);
                this.binding = locationItemBinding;
            }
        }

        public LocationAdapter(List<LocationRecord> list) {
            this.items = list;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            LocationViewHolder holder = (LocationViewHolder) viewHolder;
            TextView textView = (TextView) holder.binding.date;
            // A record without a date shows an empty text rather than leaving the field unset, so
            // a reused row never keeps an earlier record's date.
            String locationDate = this.items.get(position).getLocationDate();
            if (locationDate == null) {
                locationDate = "";
            }
            textView.setText(locationDate);
            TextView locationView = (TextView) holder.binding.location;
            String locationLat = this.items.get(position).getLocationLat();
            // Missing or unparsable coordinates fall back to 0.0, which then counts as north and
            // east; "abc", for example, yields 0.0.
            double latitude = 0.0;
            if (locationLat != null) {
                Double parsedLatitude = StringsKt.toDoubleOrNull(locationLat);
                if (parsedLatitude != null) {
                    latitude = parsedLatitude;
                }
            }
            String locationLon = this.items.get(position).getLocationLon();
            double longitude = 0.0;
            if (locationLon != null) {
                Double parsedLongitude = StringsKt.toDoubleOrNull(locationLon);
                if (parsedLongitude != null) {
                    longitude = parsedLongitude;
                }
            }
            String str = "北纬";
            // Only strictly negative values switch to the southern or western label, so 0.0 keeps
            // the northern and eastern ones.
            if (latitude < 0.0d) {
                str = "南纬";
            }
            String str2 = "东经";
            if (longitude < 0.0d) {
                str2 = "西经";
            }
            // The spans alternate styles: hemisphere labels use listCharacter and degree texts use
            // listNum, and each span covers only the text appended just before it.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            LocationRecycleView locationRecycleView = LocationRecycleView.this;
            spannableStringBuilder.append(str);
            spannableStringBuilder.setSpan(new TextAppearanceSpan(locationRecycleView.getContext(), R.style.listCharacter), 0, spannableStringBuilder.length(), 33);
            // Marks where the latitude degrees begin, which is where the listNum span passed to
            // the helper starts.
            int length = spannableStringBuilder.length();
            spannableStringBuilder.append(LocationRecycleView.locationToolOf(locationRecycleView).formatDegrees(latitude));
            // The helper receives the builder, the listNum span, the latitude start and the
            // longitude label. Its return value is used as the start of the longitude label's
            // span.
            int longitudeLabelStart = SpannableHelper.appendSpan(spannableStringBuilder, new TextAppearanceSpan(locationRecycleView.getContext(), R.style.listNum), length, 33, str2);
            spannableStringBuilder.setSpan(new TextAppearanceSpan(locationRecycleView.getContext(), R.style.listCharacter), longitudeLabelStart, spannableStringBuilder.length(), 33);
            int length2 = spannableStringBuilder.length();
            spannableStringBuilder.append(LocationRecycleView.locationToolOf(locationRecycleView).formatDegrees(longitude));
            spannableStringBuilder.setSpan(new TextAppearanceSpan(locationRecycleView.getContext(), R.style.listNum), length2, spannableStringBuilder.length(), 33);
            locationView.setText(spannableStringBuilder);
            LinearLayout linearLayout = (LinearLayout) holder.binding.root;
            LocationRecycleView locationRecycleView2 = LocationRecycleView.this;
            // The position captured at bind time is passed on together with the adapter and the
            // outer view.
            linearLayout.setOnClickListener(new RecycleItemClickListener(locationRecycleView2, this, position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself. The parent is
            // passed only to supply layout parameters.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.location_item, viewGroup, false);
            // missingId follows each lookup, so if a child is absent the exception names the first
            // missing id in the order date, image, location.
            int missingId = R.id.location_item_date;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.location_item_date);
            if (textView != null) {
                missingId = R.id.location_item_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.location_item_image);
                if (imageView != null) {
                    missingId = R.id.location_item_location;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.location_item_location);
                    if (textView2 != null) {
                        return new LocationViewHolder(new LocationItemBinding((LinearLayout) inflate, textView, imageView, textView2));
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
    }

    private final LocationTool getLocationTool() {
        return (LocationTool) this.locationTool$delegate.getValue();
    }

    public static final LocationTool locationToolOf(LocationRecycleView locationRecycleView) {
        return locationRecycleView.getLocationTool();
    }

    public final void setClickOperation(Function1<? super LocationRecord, Unit> clickOperation) {
        this.onItemClick = clickOperation;
    }

    public LocationRecycleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.locationTool$delegate = LazyKt.lazy(ChartModelFactory.INSTANCE);
        // A RecyclerView lays out no rows without a layout manager, so one is set here for a
        // vertical list.
        setLayoutManager(new LinearLayoutManager(getContext()));
    }
}
