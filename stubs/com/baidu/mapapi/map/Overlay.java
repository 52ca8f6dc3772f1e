// Stand-in for the Baidu map SDK's Overlay: one thing shown on the map, a frozen copy of the
// options it was added with.
package com.baidu.mapapi.map;

public class Overlay {
    final OverlayOptions options;
    BaiduMap map;

    Overlay(OverlayOptions options, BaiduMap map) {
        this.options = options;
        this.map = map;
    }
}
