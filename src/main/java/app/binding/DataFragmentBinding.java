/*
 * Holds the views of the data fragment as final fields set once from the constructor; rootView is
 * private and reached only through getRoot, while every other field is public.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.hgck_watch.viewkt.ArcView;
import com.example.administrator.hgck_watch.viewkt.RefreshView;

/**
 * Views of layout/fragment_data.xml, built by DataFragment. The layout's root is the RefreshView
 * itself, so DataFragment passes it twice: as the root and as refreshView.
 */
public final class DataFragmentBinding {
  private final RefreshView rootView;

  public final RefreshView refreshView;

  /**
   * The five fields ending in Layout are typed as plain View, so callers get only View methods on
   * them without a cast.
   */
  public final View heartRateLayout;

  public final View positionLayout;

  public final View roomLayout;

  public final View stepCountLayout;

  public final TextView temperature;

  public final View trackLayout;

  /**
   * ArcView is the app's own custom view, typed as such so its own methods are reachable without a
   * cast.
   */
  public final ArcView weatherBackground;

  public final ImageView weatherIcon;

  public final ImageView weatherIconGray;

  public final TextView weatherText;

  public DataFragmentBinding(RefreshView rootView, RefreshView refreshView, View heartRateLayout,
      View positionLayout, View roomLayout, View stepCountLayout, TextView temperature,
      View trackLayout, ArcView weatherBackground, ImageView weatherIcon,
      ImageView weatherIconGray, TextView weatherText) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.heartRateLayout = heartRateLayout;
    this.positionLayout = positionLayout;
    this.roomLayout = roomLayout;
    this.stepCountLayout = stepCountLayout;
    this.temperature = temperature;
    this.trackLayout = trackLayout;
    this.weatherBackground = weatherBackground;
    this.weatherIcon = weatherIcon;
    this.weatherIconGray = weatherIconGray;
    this.weatherText = weatherText;
  }

  /**
   * Returns the RefreshView type rather than View, so callers get its methods from the root
   * without a cast.
   */
  public RefreshView getRoot() {
    return rootView;
  }
}
