// Stand-in for the Baidu map SDK's MapView: a FrameLayout whose first child is the surface the
// BaiduMap draws on and whose second child is the logo image, as in the SDK.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Lays out a plain drawing surface and a logo ImageView with no image. The zoom-control flag is
 * stored but no zoom buttons are ever drawn, and onPause does nothing.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map;
    private final MapSurface surface;
    boolean scaleControlShown = true;
    boolean zoomControlsShown = true;
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map = new BaiduMap(this);
        surface = new MapSurface(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView logo = new ImageView(context);
        logo.setContentDescription("地图标志");
        addView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    public final BaiduMap getMap() {
        return map;
    }

    public void showScaleControl(boolean show) {
        scaleControlShown = show;
        redraw();
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
        redraw();
    }

    public void onResume() {
        surface.setVisibility(View.VISIBLE);
    }

    public void onPause() {
    }

    public void onDestroy() {
        destroyed = true;
        map.clear();
    }

    void redraw() {
        if (surface != null && !destroyed) {
            surface.invalidate();
        }
    }

    private final class MapSurface extends View {
        MapSurface(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            map.render(canvas, getWidth(), getHeight());
        }
    }
}
