// Stand-in for the Baidu search SDK's DistrictSearch: looks the city up in the outline table of
// CityOutlines and reports the result to its listener on the main thread.
package com.baidu.mapapi.search.district;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class DistrictSearch {
    private OnGetDistricSearchResultListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DistrictSearch() {
    }

    public static DistrictSearch newInstance() {
        return new DistrictSearch();
    }

    public void setOnDistrictSearchListener(OnGetDistricSearchResultListener listener) {
        this.listener = listener;
    }

    /** Returns false (and reports nothing) when no city name was given. */
    public boolean searchDistrict(DistrictSearchOption option) {
        if (option == null || option.cityName == null || option.cityName.isEmpty()) {
            return false;
        }
        final DistrictResult result = new DistrictResult();
        CityOutlines.City city = CityOutlines.find(option.cityName);
        if (city == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.error = SearchResult.ERRORNO.NO_ERROR;
            result.cityName = city.name;
            result.centerPt = city.centerBd09();
            result.polylines = city.outlineBd09();
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetDistrictResult(result);
                }
            }
        });
        return true;
    }

    /** Drops the listener, so a result still on its way is not reported. */
    public void destroy() {
        listener = null;
    }
}
