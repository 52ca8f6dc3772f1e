/*
 * Lists stored location check-ins in a custom recycler view, with a back icon and an empty-state
 * panel, all from a lazily inflated binding. onCreate attaches the layout, wires the back icon and
 * the list's click handling, then launches HistoryListCoroutine on the IO dispatcher in the
 * lifecycle scope. updateHistoryList takes a record list and switches between the list and the
 * empty panel. onDestroy cancels the lifecycle scope.
 */
package com.example.administrator.hgck_watch.activitykt;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.binding.LocationBinding;

import app.device.LocationRecord;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.LocationRecycleView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.coroutines.ActivityClickListener;
import app.coroutines.HistoryListCoroutine;
import app.coroutines.OpenLocationHandler;
import app.coroutines.PermissionActivity;

import app.util.GraphicsUtils;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
public final class HistoryLocationActivity extends PermissionActivity {
    public final Lazy binding = LazyKt.lazy(new BindingInflater());

    final class BindingInflater extends Lambda<LocationBinding> implements Function0<LocationBinding> {
        public BindingInflater() {
            super(0);
        }

        @Override
        public LocationBinding invoke() {
            View view = HistoryLocationActivity.this.getLayoutInflater()
                    .inflate(R.layout.activity_history_location, null, false);
            // missingId is set before each lookup, so a null lookup falls through to the throw
            // with the first absent ID; for example, a missing list view reports
            // history_location_listview.
            int missingId = R.id.history_location_back;
            ImageView historyLocationBack = (ImageView) GraphicsUtils.findViewInTree(view, R.id.history_location_back);
            if (historyLocationBack != null) {
                missingId = R.id.history_location_listview;
                LocationRecycleView historyLocationList = (LocationRecycleView) GraphicsUtils.findViewInTree(view,
                        R.id.history_location_listview);
                if (historyLocationList != null) {
                    missingId = R.id.location_nonexistence;
                    LinearLayout locationNonexistence = (LinearLayout) GraphicsUtils.findViewInTree(view,
                            R.id.location_nonexistence);
                    if (locationNonexistence != null) {
                        // The root must be a LinearLayout or this cast throws ClassCastException.
                        return new LocationBinding((LinearLayout) view, historyLocationBack, historyLocationList,
                                locationNonexistence);
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Shows the stored check-ins, newest first as queried; with none (or no database) the
     * empty-state panel shows instead.
     */
    public final void updateHistoryList(List<LocationRecord> records) {
        // A null list and an empty one are treated the same.
        boolean empty = records == null || records.isEmpty();
        getBinding().rlBackRoot.setVisibility(empty ? View.VISIBLE : View.GONE);
        getBinding().locationList.setVisibility(empty ? View.GONE : View.VISIBLE);
        LocationRecycleView list = getBinding().locationList;
        // When empty, the adapter gets a new empty list rather than null, so it always has a
        // non-null list to read.
        list.setAdapter(list.new LocationAdapter(empty ? new ArrayList<>() : records));
    }

    public final LocationBinding getBinding() {
        return (LocationBinding) this.binding.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        applyStatusBar(R.color.white, true);
        getBinding().icon.setOnClickListener(new ActivityClickListener(this));
        getBinding().locationList.setClickOperation(new OpenLocationHandler(this));
        // A new HistoryListCoroutine is built for each launch and given this activity; it runs on
        // Dispatchers.IO inside the lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new HistoryListCoroutine(this).invoke(continuation));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the scope stops the history load if it is still running when the activity is
        // destroyed.
        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(this), null);
    }
}
