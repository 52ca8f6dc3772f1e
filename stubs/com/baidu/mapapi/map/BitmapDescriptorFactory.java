// Stand-in for the Baidu map SDK's BitmapDescriptorFactory: wraps a bitmap as a marker image.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /** Returns null for a null bitmap, like the SDK. */
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }
}
