package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.administrator.hgck_watch.viewkt.SportDateRecycleView;

/**
 * Keeps the root, recycle view, date picker image and back root. Each reference is stored
 * unchanged, without checks.
 */
public final class SportDateBinding {
  public final LinearLayout rootView;

  public final SportDateRecycleView recycleView;

  public final ImageView ivDatePick;

  public final LinearLayout rlBackRoot;

  public SportDateBinding(LinearLayout rootView,
      SportDateRecycleView recycleView, ImageView ivDatePick,
      LinearLayout rlBackRoot) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.ivDatePick = ivDatePick;
    this.rlBackRoot = rlBackRoot;
  }

}
