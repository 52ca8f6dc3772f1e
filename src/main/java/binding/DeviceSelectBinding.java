/*
 * Holds fixed references to the device-select layout's views, copied one to one from the
 * constructor's arguments without checks.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of layout/activity_deviceselect.xml, built by DeviceSelectActivity, in the order of its
 * constructor.
 */
public final class DeviceSelectBinding {
  public final LinearLayout root;

  /**
   * hgbd, hgbd03 and hgbd04 share one type, as do privacy and useragree, so only the caller keeps
   * their argument order right.
   */
  public final LinearLayout hgbd;

  public final LinearLayout hgbd03;

  public final LinearLayout hgbd04;

  public final TextView privacy;

  public final TextView useragree;

  public DeviceSelectBinding(LinearLayout root,
      LinearLayout hgbd,
      LinearLayout hgbd03,
      LinearLayout hgbd04,
      TextView privacy,
      TextView useragree) {
    this.root = root;
    this.hgbd = hgbd;
    this.hgbd03 = hgbd03;
    this.hgbd04 = hgbd04;
    this.privacy = privacy;
    this.useragree = useragree;
  }
}
