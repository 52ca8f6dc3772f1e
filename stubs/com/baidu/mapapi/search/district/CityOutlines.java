// Part of the Baidu search SDK stand-in (not an SDK class): the small data table DistrictSearch
// answers from. Each row is a city (its names, the WGS-84 centre of its administrative area and the
// half extents of that area in degrees of latitude and longitude); its outline is the coarse
// 24-point ellipse over that extent, converted to BD-09 like the SDK's results.
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordMath;

import java.util.ArrayList;
import java.util.List;

final class CityOutlines {
    private static final int OUTLINE_POINTS = 24;

    //   name,       centre lat, centre lng, half lat, half lng
    private static final Object[][] TABLE = {
            {"北京", 39.95, 116.46, 0.81, 1.05},
            {"上海", 31.23, 121.43, 0.60, 0.58},
            {"天津", 39.40, 117.35, 0.85, 0.68},
            {"重庆", 30.10, 107.75, 2.00, 2.45},
            {"广州", 23.25, 113.50, 0.69, 0.55},
            {"深圳", 22.65, 114.18, 0.20, 0.43},
            {"杭州", 29.87, 119.53, 0.70, 1.20},
            {"南京", 31.93, 118.80, 0.70, 0.43},
            {"武汉", 30.67, 114.39, 0.70, 0.69},
            {"成都", 30.76, 103.94, 0.68, 0.95},
            {"西安", 34.22, 108.75, 0.53, 1.07},
            {"郑州", 34.62, 113.47, 0.35, 0.77},
            {"长沙", 28.26, 113.07, 0.41, 1.19},
            {"沈阳", 42.10, 123.10, 0.90, 0.70},
            {"哈尔滨", 45.37, 127.90, 1.30, 2.20},
            {"长春", 44.15, 125.70, 1.10, 1.36},
            {"济南", 36.75, 117.10, 0.76, 0.77},
            {"青岛", 36.35, 120.20, 0.78, 0.75},
            {"石家庄", 38.10, 114.50, 0.66, 1.00},
            {"太原", 37.95, 112.35, 0.50, 0.83},
            {"合肥", 31.75, 117.30, 0.80, 0.65},
            {"福州", 25.95, 119.25, 0.70, 1.20},
            {"厦门", 24.60, 118.13, 0.27, 0.28},
            {"南昌", 28.65, 116.00, 0.52, 0.56},
            {"昆明", 25.45, 102.85, 1.08, 0.80},
            {"贵阳", 26.70, 106.65, 0.50, 0.58},
            {"南宁", 22.85, 108.45, 0.67, 1.15},
            {"海口", 19.85, 110.40, 0.32, 0.30},
            {"兰州", 36.35, 103.60, 0.78, 1.00},
            {"西宁", 36.80, 101.40, 0.68, 0.53},
            {"银川", 38.20, 106.30, 0.70, 0.53},
            {"乌鲁木齐", 43.45, 87.80, 0.70, 1.18},
            {"拉萨", 29.85, 91.05, 0.63, 1.12},
            {"呼和浩特", 40.55, 111.45, 0.92, 0.70},
            {"苏州", 31.38, 120.60, 0.62, 0.72},
            {"宁波", 29.65, 121.50, 0.73, 0.67},
            {"东莞", 22.90, 113.88, 0.25, 0.36},
            {"佛山", 23.10, 112.90, 0.46, 0.50},
            {"香港", 22.35, 114.13, 0.20, 0.30},
    };

    static final class City {
        final String name;
        final double lat;
        final double lng;
        final double halfLat;
        final double halfLng;

        City(Object[] row) {
            name = (String) row[0];
            lat = (Double) row[1];
            lng = (Double) row[2];
            halfLat = (Double) row[3];
            halfLng = (Double) row[4];
        }

        LatLng centerBd09() {
            double[] bd = CoordMath.wgsToBd(lat, lng);
            return new LatLng(bd[0], bd[1]);
        }

        List<List<LatLng>> outlineBd09() {
            List<LatLng> outline = new ArrayList<>();
            for (int i = 0; i < OUTLINE_POINTS; i++) {
                double angle = 2 * Math.PI * i / OUTLINE_POINTS;
                double[] bd = CoordMath.wgsToBd(lat + halfLat * Math.sin(angle), lng + halfLng * Math.cos(angle));
                outline.add(new LatLng(bd[0], bd[1]));
            }
            List<List<LatLng>> lines = new ArrayList<>();
            lines.add(outline);
            return lines;
        }
    }

    private CityOutlines() {
    }

    /** Matches "深圳", "深圳市" or "广东省深圳市"; null when the table has no such city. */
    static City find(String query) {
        String name = query.trim();
        if (name.endsWith("市")) {
            name = name.substring(0, name.length() - 1);
        }
        for (Object[] row : TABLE) {
            if (name.equals(row[0])) {
                return new City(row);
            }
        }
        for (Object[] row : TABLE) {
            if (name.endsWith((String) row[0])) {
                return new City(row);
            }
        }
        return null;
    }
}
