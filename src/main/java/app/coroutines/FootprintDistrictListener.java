/*
 * Handles the result of an administrative-district search for the footprint map. Each boundary
 * ring is drawn as a filled polygon, and its points are added to the activity's latLngList. The
 * map is then zoomed and centred through helper, and drawNextCity starts the next search. Because
 * drawNextCity is called at the end of each successful result, cities are drawn one after another.
 */
package app.coroutines;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.example.administrator.hgck_watch.activitykt.FootprintActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


/**
 * 轨迹地图 获取行政区域回调监听器
 */
public final class FootprintDistrictListener implements OnGetDistricSearchResultListener {

    public final FootprintActivity activity;

    public FootprintDistrictListener(FootprintActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetDistrictResult(DistrictResult result) {
        FootprintActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null result or a search error returns without calling drawNextCity, so no further city
        // is searched from this callback.
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            List<List<LatLng>> polyLines = result.getPolylines();
            // With no boundary lines, the next city is searched without moving the map.
            if (polyLines == null) {
                this$0.drawNextCity();
            } else {
                // Each inner list is one boundary ring, so a district with several rings yields
                // several polygons.
                for (List<LatLng> list : polyLines) {
                    // 创建多边形覆盖物的配置对象
                    PolygonOptions polygonOptions = new PolygonOptions();
                    // 设置多边形覆盖物的顶点坐标
                    polygonOptions.points(list);
                    // 配置多边形线宽和颜色
                    polygonOptions.stroke(new Stroke(5, -1442775160));
                    // 设置填充颜色
                    polygonOptions.fillColor(-1426063616);
                    // 把多边形对象添加到地图中并显示
                    this$0.getBaiduMap().addOverlay(polygonOptions);
                    // 将多边形顶点添加到集合中，用来做后续缩放判断
                    this$0.latLngList.getValue().addAll(list);
                }
                // latLngList is only added to here, never cleared. The zoom therefore covers
                // points from every earlier result as well as this one.
                MapStatus alignToBounds = new MapStatus.Builder()
                        .zoom(this$0.helper.getValue().zoomFor(this$0.latLngList.getValue()))
                        .build();
                // 先设定地图最佳的显示缩放级别
                this$0.getBaiduMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(alignToBounds));
                // 再将地图状态扭转到适合的位置
                this$0.getBaiduMap().setMapStatus(MapStatusUpdateFactory.newLatLng(this$0.helper.getValue().center()));
                // 全部缩放至合适尺寸后 绘制下一个城市
                this$0.drawNextCity();
            }
        }
    }
}
