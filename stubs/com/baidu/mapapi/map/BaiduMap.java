// Stand-in for the Baidu map SDK's BaiduMap: holds the map status and the overlays put on the map,
// draws them (Web-Mercator projection, zoom levels 3-21) on its MapView and renders snapshots.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 21f;

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap bitmap);
    }

    private final MapView mapView;
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private boolean compassEnabled = true;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public final void setMapStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        status = update.applyTo(status);
        mapView.redraw();
    }

    public final Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = new Overlay(options.copy(), this);
        overlays.add(overlay);
        mapView.redraw();
        return overlay;
    }

    public final void removeOverLays(List<Overlay> list) {
        if (list == null) {
            return;
        }
        for (Overlay overlay : new ArrayList<>(list)) {
            if (overlay != null) {
                overlays.remove(overlay);
                overlay.map = null;
            }
        }
        mapView.redraw();
    }

    public final void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        mapView.redraw();
    }

    public final void setCompassEnable(boolean enable) {
        compassEnabled = enable;
        mapView.redraw();
    }

    /** Renders the map at its view's size (the screen's size before layout) and hands the bitmap on, on the main thread. */
    public final void snapshot(final SnapshotReadyCallback callback) {
        int width = mapView.getWidth();
        int height = mapView.getHeight();
        if (width <= 0 || height <= 0) {
            DisplayMetrics metrics = mapView.getResources().getDisplayMetrics();
            width = Math.max(1, metrics.widthPixels);
            height = Math.max(1, metrics.heightPixels);
        }
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        render(new Canvas(bitmap), width, height);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSnapshotReady(bitmap);
            }
        });
    }

    void render(Canvas canvas, int width, int height) {
        canvas.drawColor(Color.rgb(0xF5, 0xF3, 0xF0));
        Projection projection = new Projection(status, width, height);
        drawGrid(canvas, projection, width, height);
        for (Overlay overlay : new ArrayList<>(overlays)) {
            overlay.options.draw(canvas, projection);
        }
        if (mapView.scaleControlShown) {
            drawScale(canvas, projection, height);
        }
        if (compassEnabled) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.rgb(0xD0, 0x30, 0x30));
            float density = mapView.getResources().getDisplayMetrics().density;
            // A plain red dot in the top-left corner stands for the SDK's compass image.
            canvas.drawCircle(24 * density, 24 * density, 8 * density, paint);
        }
    }

    /** Faint lines every degree-fraction that fits the zoom, so the map is not a blank sheet. */
    private void drawGrid(Canvas canvas, Projection projection, int width, int height) {
        Paint paint = new Paint();
        paint.setColor(Color.rgb(0xE2, 0xDE, 0xD8));
        paint.setStrokeWidth(1f);
        // The grid spacing halves with each whole zoom level: at zoom 12 it is 360 / 4096, about
        // 0.088 degrees.
        double step = 360.0 / Math.pow(2, Math.floor(status.zoom));
        LatLng topLeft = projection.fromScreen(0, 0);
        LatLng bottomRight = projection.fromScreen(width, height);
        double startLng = Math.floor(topLeft.longitude / step) * step;
        for (double lng = startLng; lng <= bottomRight.longitude; lng += step) {
            float x = projection.toScreen(new LatLng(status.target.latitude, lng)).x;
            canvas.drawLine(x, 0, x, height, paint);
        }
        double startLat = Math.floor(bottomRight.latitude / step) * step;
        for (double lat = startLat; lat <= topLeft.latitude; lat += step) {
            float y = projection.toScreen(new LatLng(lat, status.target.longitude)).y;
            canvas.drawLine(0, y, width, y, paint);
        }
    }

    private void drawScale(Canvas canvas, Projection projection, int height) {
        float density = mapView.getResources().getDisplayMetrics().density;
        double metersPerPixel = projection.metersPerPixel();
        double target = metersPerPixel * 80 * density;
        double[] steps = {5, 10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 50000, 100000, 200000, 500000, 1000000};
        double meters = steps[0];
        for (double s : steps) {
            if (s <= target) {
                meters = s;
            }
        }
        float length = (float) (meters / metersPerPixel);
        float x = 12 * density;
        float y = height - 16 * density;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(2 * density);
        canvas.drawLine(x, y, x + length, y, paint);
        paint.setTextSize(11 * density);
        // The scale label uses Chinese units and is truncated to whole kilometres or metres.
        String label = meters >= 1000 ? ((int) (meters / 1000)) + "公里" : ((int) meters) + "米";
        canvas.drawText(label, x, y - 4 * density, paint);
    }

    /** Web-Mercator projection around the map centre: 256 px tiles, 2^zoom tiles across the world. */
    static final class Projection {
        private final double centerX;
        private final double centerY;
        private final double worldSize;
        private final int width;
        private final int height;
        private final double centerLat;

        Projection(MapStatus status, int width, int height) {
            this.worldSize = 256.0 * Math.pow(2, status.zoom);
            this.width = width;
            this.height = height;
            this.centerLat = status.target.latitude;
            this.centerX = worldX(status.target.longitude);
            this.centerY = worldY(status.target.latitude);
        }

        private double worldX(double lng) {
            return (lng + 180.0) / 360.0 * worldSize;
        }

        private double worldY(double lat) {
            double clamped = Math.max(-85.05112878, Math.min(85.05112878, lat));
            double rad = Math.toRadians(clamped);
            return (1 - Math.log(Math.tan(rad) + 1 / Math.cos(rad)) / Math.PI) / 2 * worldSize;
        }

        PointF toScreen(LatLng latLng) {
            return new PointF((float) (worldX(latLng.longitude) - centerX + width / 2.0),
                    (float) (worldY(latLng.latitude) - centerY + height / 2.0));
        }

        LatLng fromScreen(float x, float y) {
            double wx = x - width / 2.0 + centerX;
            double wy = y - height / 2.0 + centerY;
            double lng = wx / worldSize * 360.0 - 180.0;
            double n = Math.PI * (1 - 2 * wy / worldSize);
            double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
            return new LatLng(lat, lng);
        }

        double metersPerPixel() {
            return 2 * Math.PI * 6378137.0 * Math.cos(Math.toRadians(centerLat)) / worldSize;
        }
    }
}
