package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.baidu.mapapi.map.MapView;

/**
 * Views of layout/activity_track.xml, built by TrackActivity, in the order of its constructor.
 * TrackActivity reads the root as a and the views other than the barrier by the letters b..r:
 * b = R.id.history_track_distance
 * c = R.id.history_track_duration
 * d = R.id.history_track_speed
 * e = R.id.history_track_time
 * f = R.id.map_zoom_in
 * g = R.id.map_zoom_out
 * h = R.id.title
 * i = R.id.track_back
 * j = R.id.track_distance
 * k = R.id.track_duration
 * l = R.id.track_history
 * m = R.id.track_info
 * n = R.id.track_info_null
 * o = R.id.track_map
 * p = R.id.track_map_constraint_info
 * q = R.id.track_share
 * r = R.id.track_speed
 */
public final class TrackBinding {
  public final LinearLayout a;

  public final TextView b;

  public final TextView c;

  public final TextView d;

  public final TextView e;

  public final ImageView f;

  public final ImageView g;

  public final TextView h;

  public final ImageView i;

  public final Barrier trackBarrier;

  public final TextView j;

  public final TextView k;

  public final TextView l;

  public final ConstraintLayout m;

  public final TextView n;

  public final MapView o;

  public final ConstraintLayout p;

  public final ImageView q;

  public final TextView r;

  public TrackBinding(LinearLayout a,
      TextView b,
      TextView c,
      TextView d,
      TextView e,
      ImageView f,
      ImageView g,
      TextView h,
      ImageView i,
      Barrier trackBarrier,
      TextView j,
      TextView k,
      TextView l,
      ConstraintLayout m,
      TextView n,
      MapView o,
      ConstraintLayout p,
      ImageView q,
      TextView r) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.trackBarrier = trackBarrier;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
  }
}
