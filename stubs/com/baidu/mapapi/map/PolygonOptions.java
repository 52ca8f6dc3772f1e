// Stand-in for the Baidu map SDK's PolygonOptions: a filled area with an outline.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Projects the points into a closed path, fills it, then strokes the outline using the stroke
 * width as pixels. The points are checked as in the SDK, and copy takes a snapshot of the list.
 */
public final class PolygonOptions extends OverlayOptions {
    List<LatLng> points;
    Stroke stroke = new Stroke(5, 0xFF000000);
    int fillColor = 0xFF000000;

    /** Like the SDK, a polygon needs at least three points. */
    public PolygonOptions points(List<LatLng> points) {
        if (points == null) {
            throw new IllegalArgumentException("points list can not be null");
        }
        if (points.size() <= 2) {
            throw new IllegalArgumentException("points count can not less than or equal to 2");
        }
        this.points = points;
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    public PolygonOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    @Override
    OverlayOptions copy() {
        PolygonOptions copy = new PolygonOptions();
        copy.points = points == null ? null : new ArrayList<>(points);
        copy.stroke = stroke;
        copy.fillColor = fillColor;
        return copy;
    }

    @Override
    void draw(Canvas canvas, BaiduMap.Projection projection) {
        if (points == null || points.size() < 3) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = projection.toScreen(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        path.close();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(path, paint);
        if (stroke != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.strokeWidth);
            paint.setColor(stroke.color);
            canvas.drawPath(path, paint);
        }
    }
}
