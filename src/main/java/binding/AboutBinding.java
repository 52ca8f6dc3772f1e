/*
 * Holds fixed references to one screen's views: the constructor stores each argument in the field
 * of the same name, with no checks, so null or mismatched views are kept as given.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of layout/activity_about.xml, built by AboutActivity, in the order of its constructor.
 */
public final class AboutBinding {
  public final LinearLayout root;

  public final ImageView about_back;

  /**
   * Camel case, unlike the underscore names around it; use the name as it stands.
   */
  public final TextView aboutCopyright;

  public final TextView about_privacy;

  public final TextView about_useragree;

  public final TextView about_version;

  public AboutBinding(LinearLayout root,
      ImageView about_back,
      TextView aboutCopyright,
      TextView about_privacy,
      TextView about_useragree,
      TextView about_version) {
    this.root = root;
    this.about_back = about_back;
    this.aboutCopyright = aboutCopyright;
    this.about_privacy = about_privacy;
    this.about_useragree = about_useragree;
    this.about_version = about_version;
  }
}
