// Stand-in for the Baidu search SDK's DistrictSearchOption: the city whose outline is asked for.
package com.baidu.mapapi.search.district;

public class DistrictSearchOption {
    String cityName;

    public DistrictSearchOption cityName(String cityName) {
        this.cityName = cityName;
        return this;
    }
}
