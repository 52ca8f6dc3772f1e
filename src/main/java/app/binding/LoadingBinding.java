/*
 * Pairs a LinearLayout root with the LoadingView inside it, both passed in already found.
 */
package app.binding;

import android.widget.LinearLayout;

import com.example.administrator.hgck_watch.viewkt.LoadingView;

public final class LoadingBinding {
  public final LinearLayout root;

  public final LoadingView loadingView;

  public LoadingBinding(LinearLayout root,
      LoadingView loadingView) {
    this.root = root;
    this.loadingView = loadingView;
  }
}
