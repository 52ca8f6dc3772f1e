// Stand-in for the Baidu search SDK's DistrictResult: the outline(s) of a city, in BD-09.
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class DistrictResult extends SearchResult {
    List<List<LatLng>> polylines;
    LatLng centerPt;
    String cityName;

    public List<List<LatLng>> getPolylines() {
        return polylines;
    }
}
