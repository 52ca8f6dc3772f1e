package app.weather;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * Fits a set of map points: the zoom level whose scale shows their bounding box, and the box's
 * centre, which the map is then moved to.
 */
public final class PointConverter {
    /* Baidu map scale-bar lengths in metres, for zoom 20 down to zoom 3. */
    private static final int[] SCALES = {50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 25000, 50000,
            100000, 200000, 500000, 1000000, 2000000, 5000000, 10000000};

    private LatLng center;

    /**
     * Returns the largest zoom at which the diagonal of the points' bounding box is shorter than the
     * scale bar, and keeps the box's centre for center(). No points give zoom 15 and leave the
     * centre as it was.
     */
    public float zoomFor(List<LatLng> points) {
        if (points.isEmpty()) {
            return 15f;
        }
        double minLat = 90.0, maxLat = -90.0, minLon = 180.0, maxLon = -180.0;
        for (LatLng point : points) {
            minLat = Math.min(minLat, point.latitude);
            maxLat = Math.max(maxLat, point.latitude);
            minLon = Math.min(minLon, point.longitude);
            maxLon = Math.max(maxLon, point.longitude);
        }
        this.center = new LatLng((minLat + maxLat) / 2.0, (minLon + maxLon) / 2.0);
        double span = distance(minLat, minLon, maxLat, maxLon);
        for (int i = 0; i < SCALES.length; i++) {
            if (SCALES[i] > span) {
                return 20 - i;
            }
        }
        return 3f;
    }

    /**
     * The centre of the points last given to zoomFor; null before the first call.
     */
    public LatLng center() {
        return this.center;
    }

    /* Great-circle distance in metres. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
