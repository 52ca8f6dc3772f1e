// Stand-in for the Baidu map SDK's CoordinateConverter: converts a GPS (WGS-84) or COMMON (GCJ-02)
// point to BD-09, the map's coordinate system.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class CoordinateConverter {
    public enum CoordType {
        GPS,
        COMMON
    }

    private CoordType from;
    private LatLng coord;

    public CoordinateConverter from(CoordType from) {
        this.from = from;
        return this;
    }

    public CoordinateConverter coord(LatLng coord) {
        this.coord = coord;
        return this;
    }

    /** Returns null when no point or no source system was given. */
    public LatLng convert() {
        if (coord == null || from == null) {
            return null;
        }
        double[] bd = from == CoordType.GPS
                ? CoordMath.wgsToBd(coord.latitude, coord.longitude)
                : CoordMath.gcjToBd(coord.latitude, coord.longitude);
        return new LatLng(bd[0], bd[1]);
    }
}
