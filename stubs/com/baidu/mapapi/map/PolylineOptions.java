// Stand-in for the Baidu map SDK's PolylineOptions: a line through points, with width (px), colour
// and cap.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Projects the points into an open path and strokes it as a solid line with round joins and the
 * chosen cap. The width is used directly as pixels, and there is no dotted or textured line as in
 * the SDK.
 */
public final class PolylineOptions extends OverlayOptions {
    public enum LineCapType {
        LineCapButt,
        LineCapRound
    }

    int width = 5;
    int color = 0xFF000000;
    LineCapType capType = LineCapType.LineCapButt;
    List<LatLng> points;

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    /** Like the SDK, a line needs at least two points. */
    public PolylineOptions points(List<LatLng> points) {
        if (points == null) {
            throw new IllegalArgumentException("points list can not be null");
        }
        if (points.size() < 2) {
            throw new IllegalArgumentException("points count can not less than 2");
        }
        this.points = points;
        return this;
    }

    public PolylineOptions lineCapType(LineCapType capType) {
        this.capType = capType;
        return this;
    }

    @Override
    OverlayOptions copy() {
        PolylineOptions copy = new PolylineOptions();
        copy.width = width;
        copy.color = color;
        copy.capType = capType;
        copy.points = points == null ? null : new ArrayList<>(points);
        return copy;
    }

    @Override
    void draw(Canvas canvas, BaiduMap.Projection projection) {
        if (points == null || points.size() < 2) {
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
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(capType == LineCapType.LineCapRound ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        canvas.drawPath(path, paint);
    }
}
