/*
 * Holds fixed references to one sport-date item's views; each constructor argument goes unchecked
 * into the field of the same name.
 */
package binding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.example.administrator.hgck_watch.viewkt.SportItemRecycleView;

/**
 * Views of layout/sport_date_item_view.xml, built by SportDateRecycleView, in the order of its
 * constructor.
 */
public final class SportDateItemBinding {
  public final ConstraintLayout root;

  public final TextView sportDate;

  public final TextView sportDistanceSum;

  /**
   * Typed as SportItemRecycleView, so only that view class or a subclass can be passed here.
   */
  public final SportItemRecycleView sportRecycleView;

  public SportDateItemBinding(ConstraintLayout root,
      TextView sportDate,
      TextView sportDistanceSum,
      SportItemRecycleView sportRecycleView) {
    this.root = root;
    this.sportDate = sportDate;
    this.sportDistanceSum = sportDistanceSum;
    this.sportRecycleView = sportRecycleView;
  }
}
