/*
 * Holds the back image and the three text views of the privacy screen, each stored once by the
 * constructor in argument order.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of layout/activity_privacy.xml, built by PrivacyActivity, in the order of its constructor.
 */
public final class ActivityPrivacyBinding {
  public final LinearLayout rootView;

  public final ImageView backButton;

  public final TextView content;

  public final TextView title;

  public final TextView updateTime;

  /**
   * content, title and updateTime are all TextViews, so their position here is the only thing that
   * tells them apart.
   */
  public ActivityPrivacyBinding(LinearLayout rootView,
      ImageView backButton,
      TextView content,
      TextView title,
      TextView updateTime) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.content = content;
    this.title = title;
    this.updateTime = updateTime;
  }
}
