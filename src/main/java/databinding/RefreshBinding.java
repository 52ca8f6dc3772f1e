/*
 * Holds typed references to the views of the pull-down refresh layout. inflate builds the layout
 * and hands its root to bind, which finds each child by id and stops with a NullPointerException
 * at the first one that is absent; callers that already have the views use the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.example.administrator.hgck_watch.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * The pull-down header of RefreshView: views of layout/pull_down_refresh.xml. RefreshHeaderFactory
 * builds it with the constructor.
 */
public final class RefreshBinding {
  public final ConstraintLayout root;

  /**
   * The fields are final and set once, and nothing here checks them for null when the constructor
   * is called directly.
   */
  public final LinearLayout refreshLoading;

  public final TextView refreshHint;

  public final TextView refreshStatus;

  public final SVGAImageView refreshIcon;

  public final TextView refreshTime;

  public RefreshBinding(ConstraintLayout root,
      LinearLayout refreshLoading,
      TextView refreshHint,
      TextView refreshStatus,
      SVGAImageView refreshIcon,
      TextView refreshTime) {
    this.root = root;
    this.refreshLoading = refreshLoading;
    this.refreshHint = refreshHint;
    this.refreshStatus = refreshStatus;
    this.refreshIcon = refreshIcon;
    this.refreshTime = refreshTime;
  }

  public static RefreshBinding inflate(LayoutInflater inflater) {
    // With no parent the root gets no layout params from one, so its own layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  public static RefreshBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attachToParent then adds root by hand, so
    // parent must be non-null in that case or addView throws.
    View root = inflater.inflate(R.layout.pull_down_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every child view; a missing one fails with its resource name. */
  public static RefreshBinding bind(View root) {
    LinearLayout refreshLoading = ViewBindings.findChildViewById(root, R.id.refresh_loading);
    if (refreshLoading == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.refresh_loading));
    }
    // refreshHint is bound to the id refresh_progress, not to an id named after the field.
    TextView refreshHint = ViewBindings.findChildViewById(root, R.id.refresh_progress);
    if (refreshHint == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.refresh_progress));
    }
    TextView refreshStatus = ViewBindings.findChildViewById(root, R.id.refresh_status);
    if (refreshStatus == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.refresh_status));
    }
    SVGAImageView refreshIcon = ViewBindings.findChildViewById(root, R.id.refresh_svga);
    if (refreshIcon == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.refresh_svga));
    }
    TextView refreshTime = ViewBindings.findChildViewById(root, R.id.refresh_time);
    if (refreshTime == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.refresh_time));
    }
    // The cast comes after every lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException only once all five children were found.
    return new RefreshBinding((ConstraintLayout) root, refreshLoading, refreshHint, refreshStatus, refreshIcon, refreshTime);
  }
}
