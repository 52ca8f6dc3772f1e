/*
 * Shows stored sport tracks as a day-grouped list, or an empty-state panel when there are none.
 * The layout is inflated lazily on the first getBinding call, which onCreate makes before anything
 * else. onCreate then wires the back control, reads the "room" flag from the launching intent and
 * starts a list-loading coroutine on the IO dispatcher inside the lifecycle scope, which onDestroy
 * cancels. setRecordList switches between list and panel and installs a new adapter on every call.
 */
package com.example.administrator.hgck_watch.activitykt;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.binding.SportDateBinding;
import app.device.SportRecord;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.SportDateRecycleView;

import app.coroutines.ActivityClickListener;
import app.coroutines.PermissionActivity;
import app.coroutines.UpdateListViewCoroutineKt;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
public final class HistoryTrackActivity extends PermissionActivity {

    /**
     * Filled in onCreate from the intent's boolean "room" extra; it is false when the extra is
     * missing.
     */
    public boolean isRoom;
    /**
     * Inflates the layout without a parent and resolves the three required child views in order.
     * The variable i tracks the id being looked up, so the exception names the first missing view.
     * Kotlin's lazy runs this only once, on the first getBinding call.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new Function0() {
        public final Object invoke() {
            View inflate = HistoryTrackActivity.this.getLayoutInflater().inflate(R.layout.activity_history_track, null, false);
            int i = R.id.history_track_list;
            SportDateRecycleView sportDateRecycleView = (SportDateRecycleView) ViewBindings.findChildViewById(inflate, R.id.history_track_list);
            if (sportDateRecycleView != null) {
                i = R.id.track_history_back;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.track_history_back);
                if (imageView != null) {
                    i = R.id.track_nonexistence;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.track_nonexistence);
                    if (linearLayout != null) {
                        return new SportDateBinding((LinearLayout) inflate, sportDateRecycleView, imageView, linearLayout);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    });
    public static final int $stable = 0;

    // Drops '.', tabs and ':' and reads the rest as a number, 0 if it is none.
    public static final long parseTrackKey(HistoryTrackActivity historyTrackActivity, String string) {
        Objects.requireNonNull(historyTrackActivity);
        return StringsKt.toLongOrNull(StringsKt.replace(StringsKt.replace(StringsKt.replace(string, ".", "", false), "\t", "", false), ":", "", false)) == null ? 0L : StringsKt.toLongOrNull(StringsKt.replace(StringsKt.replace(StringsKt.replace(string, ".", "", false), "\t", "", false), ":", "", false)).longValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(this.getBinding().root);
        this.applyStatusBar(R.color.white, true);
        this.getBinding().arrow.setOnClickListener(new ActivityClickListener(this));
        this.isRoom = this.getIntent().getBooleanExtra("room", false);
        // The loader runs on Dispatchers.IO in this activity's lifecycle scope, so it lives no
        // longer than the activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> UpdateListViewCoroutineKt.UpdateListViewCoroutine(this, continuation));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the scope stops a list load that is still running when the activity goes
        // away.
        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(this), null);
    }

    /**
     * Shows the tracks grouped by day; with no record the empty-state panel shows instead.
     */
    public final void setRecordList(List<SportRecord> records, Map<String, ? extends List<SportRecord>> tracks) {
        // Emptiness is judged from records alone, while the adapter is built from tracks. The
        // adapter is replaced even when records is empty.
        boolean empty = records.isEmpty();
        this.getBinding().rlBackRoot.setVisibility(empty ? View.VISIBLE : View.GONE);
        SportDateRecycleView list = this.getBinding().recycleView;
        list.setVisibility(empty ? View.GONE : View.VISIBLE);
        list.setAdapter(list.new DateAdapter(tracks));
    }

    public final SportDateBinding getBinding() {
        // The first call triggers the inflation above, and later calls return the same binding.
        return (SportDateBinding) this.binding$delegate.getValue();
    }

}
