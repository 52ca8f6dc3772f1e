package app.binding;

import android.widget.LinearLayout;

import com.example.administrator.hgck_watch.viewkt.LoadingView;

/**
 * The root layout and its LoadingView, both stored as passed in.
 */
public final class LoadingBinding {
  public final LinearLayout rootView;

  public final LoadingView loadView;

  public LoadingBinding(LinearLayout rootView,
      LoadingView loadView) {
    this.rootView = rootView;
    this.loadView = loadView;
  }
}
