/*
 * Keeps a root LinearLayout, a SportDateRecycleView list, an ImageView and a second LinearLayout
 * together. The caller inflates the layout and passes each view in.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.administrator.hgck_watch.viewkt.SportDateRecycleView;

public final class SportDateBinding {
  public final LinearLayout root;

  public final SportDateRecycleView recycleView;

  public final ImageView arrow;

  public final LinearLayout rlBackRoot;

  public SportDateBinding(LinearLayout root,
      SportDateRecycleView recycleView, ImageView arrow,
      LinearLayout rlBackRoot) {
    this.root = root;
    this.recycleView = recycleView;
    this.arrow = arrow;
    this.rlBackRoot = rlBackRoot;
  }

}
