/*
 * Inflates the main screen layout, or binds one already inflated, and exposes its SVGA image view,
 * TabLayout and ViewPager2 as final fields. Both inflate overloads finish in bind, which checks
 * each child in turn and throws NullPointerException naming the first missing one. Nothing here
 * connects the tabs to the pager.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.example.administrator.hgck_watch.R;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Unlike the LinearLayout roots nearby, this root is a FrameLayout. It holds the SVGA image, tab
 * layout and pager (layout/activity_main.xml, the main screen).
 */
public final class TabPagerBinding {
  public final FrameLayout rootView;

  public final SVGAImageView animPhoto;

  public final TabLayout deviceTabLayout;

  public final ViewPager2 devicePageTab;

  public TabPagerBinding(FrameLayout rootView,
      SVGAImageView animPhoto,
      TabLayout deviceTabLayout,
      ViewPager2 devicePageTab) {
    this.rootView = rootView;
    this.animPhoto = animPhoto;
    this.deviceTabLayout = deviceTabLayout;
    this.devicePageTab = devicePageTab;
  }

  public static TabPagerBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is returned detached and without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root. A requested attach
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every child view; a missing one fails with its resource name. */
  public static TabPagerBinding bind(View root) {
    // Lookups run over root's children in the order anim_photo, device_tab_layout,
    // device_page_tab. A layout missing several of them reports only the first.
    SVGAImageView animPhoto = ViewBindings.findChildViewById(root, R.id.anim_photo);
    if (animPhoto == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.anim_photo));
    }
    TabLayout deviceTabLayout = ViewBindings.findChildViewById(root, R.id.device_tab_layout);
    if (deviceTabLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.device_tab_layout));
    }
    ViewPager2 devicePageTab = ViewBindings.findChildViewById(root, R.id.device_page_tab);
    if (devicePageTab == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.device_page_tab));
    }
    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new TabPagerBinding((FrameLayout) root, animPhoto, deviceTabLayout, devicePageTab);
  }
}
