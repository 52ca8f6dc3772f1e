/*
 * Keeps fixed references to the watch-theme screen's views, copying each constructor argument
 * unchecked into the final field of the same name.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Views of layout/activity_watch_theme.xml, built by WatchThemeActivity, in the order of its
 * constructor.
 */
public final class WatchThemeBinding {
  /**
   * Called rootView here, as in UserAgreeBinding, not root.
   */
  public final LinearLayout rootView;

  public final ImageView back;

  public final Button changeButton;

  /**
   * dialItem1 to dialItem6 are six consecutive ImageViews; passing them in another order compiles
   * and ties each field to the wrong view.
   */
  public final ImageView dialItem1;

  public final ImageView dialItem2;

  public final ImageView dialItem3;

  public final ImageView dialItem4;

  public final ImageView dialItem5;

  public final ImageView dialItem6;

  /**
   * leftClickZone and rightClickZone are typed as plain View, so any view type is accepted for
   * them, and swapping the two is not caught.
   */
  public final View leftClickZone;

  public final View rightClickZone;

  public final ImageView watchDial;

  public final ImageView watchThemeBackground;

  public WatchThemeBinding(LinearLayout rootView,
      ImageView back,
      Button changeButton,
      ImageView dialItem1,
      ImageView dialItem2,
      ImageView dialItem3,
      ImageView dialItem4,
      ImageView dialItem5,
      ImageView dialItem6,
      View leftClickZone,
      View rightClickZone,
      ImageView watchDial,
      ImageView watchThemeBackground) {
    this.rootView = rootView;
    this.back = back;
    this.changeButton = changeButton;
    this.dialItem1 = dialItem1;
    this.dialItem2 = dialItem2;
    this.dialItem3 = dialItem3;
    this.dialItem4 = dialItem4;
    this.dialItem5 = dialItem5;
    this.dialItem6 = dialItem6;
    this.leftClickZone = leftClickZone;
    this.rightClickZone = rightClickZone;
    this.watchDial = watchDial;
    this.watchThemeBackground = watchThemeBackground;
  }
}
