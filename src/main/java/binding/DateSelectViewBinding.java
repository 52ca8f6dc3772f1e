/*
 * Holds final references to the date-select layout's views. Each is set once from the same-named
 * constructor argument without checks, so pointing at other views needs a new binding.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.example.administrator.hgck_watch.viewkt.CalendarRecycleView;

/**
 * Views of layout/date_select_view.xml, built by DateSelectBindingInflater, in the order of its
 * constructor.
 */
public final class DateSelectViewBinding {
  public final LinearLayout root;

  public final TextView complete;

  public final CalendarRecycleView recycleView;

  public final TextView title;

  public final TextView today;

  /**
   * complete, title and today are all TextViews, so swapping them compiles silently.
   */
  public DateSelectViewBinding(LinearLayout root,
      TextView complete,
      CalendarRecycleView recycleView,
      TextView title,
      TextView today) {
    this.root = root;
    this.complete = complete;
    this.recycleView = recycleView;
    this.title = title;
    this.today = today;
  }
}
