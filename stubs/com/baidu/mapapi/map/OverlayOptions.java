// Stand-in for the Baidu map SDK's OverlayOptions: what is put on the map (marker, line, polygon).
// Each kind copies itself when added and draws itself through the map's projection.
package com.baidu.mapapi.map;

import android.graphics.Canvas;

public abstract class OverlayOptions {
    abstract OverlayOptions copy();

    abstract void draw(Canvas canvas, BaiduMap.Projection projection);
}
