// Stand-in for the Baidu map SDK's MarkerOptions: an icon placed at a point, anchored at a fraction
// of its size (default: bottom centre).
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

/**
 * Draws the icon bitmap offset from the projected point by the anchor fractions. With the default
 * anchor (0.5, 1), a 40×60 icon's corner sits 20 px left of and 60 px above the point.
 */
public final class MarkerOptions extends OverlayOptions {
    LatLng position;
    BitmapDescriptor icon;
    float anchorX = 0.5f;
    float anchorY = 1.0f;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        return this;
    }

    @Override
    OverlayOptions copy() {
        MarkerOptions copy = new MarkerOptions();
        copy.position = position;
        copy.icon = icon;
        copy.anchorX = anchorX;
        copy.anchorY = anchorY;
        return copy;
    }

    @Override
    void draw(Canvas canvas, BaiduMap.Projection projection) {
        if (position == null || icon == null) {
            return;
        }
        Bitmap bitmap = icon.bitmap;
        PointF point = projection.toScreen(position);
        canvas.drawBitmap(bitmap, point.x - bitmap.getWidth() * anchorX, point.y - bitmap.getHeight() * anchorY,
                new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
    }
}
