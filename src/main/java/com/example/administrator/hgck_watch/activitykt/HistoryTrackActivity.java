package com.example.administrator.hgck_watch.activitykt;

import a.c_2;

import a5.a_2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.binding.SportDateBinding;

import app.util.b_2;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.SportDateRecycleView;

import app.coroutines.ActivityClickListener;
import app.coroutines.PermissionActivity;
import app.coroutines.UpdateListViewCoroutine;

import app.util.regex.i_2;
import app.util.regex.m_2;
import app.util.regex.n_2;

import java.util.Objects;

import k5.n0_2;

import app.calendar.f_2;

import q4.d_2;

public final class HistoryTrackActivity extends PermissionActivity {

    public boolean isRoom;
    public final d_2 binding$delegate = f_2.s(new a_2() {
        public final Object invoke() {
            View inflate = HistoryTrackActivity.this.getLayoutInflater().inflate(R.layout.activity_history_track, null, false);
            // i always holds the id being looked up, so the exception names the first missing view
            // in this order.
            int i = R.id.history_track_list;
            SportDateRecycleView sportDateRecycleView = (SportDateRecycleView) b_2.k(inflate, R.id.history_track_list);
            if (sportDateRecycleView != null) {
                i = R.id.track_history_back;
                ImageView imageView = (ImageView) b_2.k(inflate, R.id.track_history_back);
                if (imageView != null) {
                    i = R.id.track_nonexistence;
                    LinearLayout linearLayout = (LinearLayout) b_2.k(inflate, R.id.track_nonexistence);
                    if (linearLayout != null) {
                        return new SportDateBinding((LinearLayout) inflate, sportDateRecycleView, imageView, linearLayout);
                    }
                }
            }
            // Only reached when a required view is absent from the inflated layout; the activity
            // cannot start without all three.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    });
    public static final int $stable = 0;

    // Drops '.', tabs and ':' and reads the rest as a number, 0 if it is none.
    public static final long parseTrackKey(HistoryTrackActivity historyTrackActivity, String string) {
        // Both null check and value run the same strip chain, so the two copies must stay
        // identical.
        Objects.requireNonNull(historyTrackActivity);
        return m_2.G(n_2.L(n_2.L(n_2.L(string, ".", "", false, 4), "\t", "", false, 4), ":", "", false, 4)) == null ? 0L : m_2.G(n_2.L(n_2.L(n_2.L(string, ".", "", false, 4), "\t", "", false, 4), ":", "", false, 4)).longValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(this.getBinding().root);
        this.applyStatusBar(R.color.white, true);
        this.getBinding().arrow.setOnClickListener(new ActivityClickListener(this));
        // A missing "room" extra leaves isRoom false; it is set before the list coroutine is
        // launched.
        this.isRoom = this.getIntent().getBooleanExtra("room", false);
        i_2.o(c_2.h(this), n0_2.b, null, new UpdateListViewCoroutine(this, null), 2, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        i_2.e(c_2.h(this), null, 1);
    }

    public final SportDateBinding getBinding() {
        return (SportDateBinding) this.binding$delegate.getValue();
    }

}
