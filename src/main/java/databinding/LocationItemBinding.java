package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of layout/location_item.xml, built by LocationRecycleView, in the order of its
 * constructor.
 */
public final class LocationItemBinding {
  public final LinearLayout root;

  public final TextView date;

  public final ImageView image;

  public final TextView location;

  public LocationItemBinding(LinearLayout root,
      TextView date,
      ImageView image,
      TextView location) {
    this.root = root;
    this.date = date;
    this.image = image;
    this.location = location;
  }
}
