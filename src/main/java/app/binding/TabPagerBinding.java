package app.binding;

import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Unlike the LinearLayout roots nearby, this root is a FrameLayout. It holds the SVGA image, tab
 * layout and pager.
 */
public final class TabPagerBinding {
  public final FrameLayout rootView;

  public final SVGAImageView animPhoto;

  public final TabLayout deviceTabLayout;

  public final ViewPager2 devicePageTab;

  public TabPagerBinding(FrameLayout rootView,
      SVGAImageView animPhoto, TabLayout deviceTabLayout,
      ViewPager2 devicePageTab) {
    this.rootView = rootView;
    this.animPhoto = animPhoto;
    this.deviceTabLayout = deviceTabLayout;
    this.devicePageTab = devicePageTab;
  }
}
