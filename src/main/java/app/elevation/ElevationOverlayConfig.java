/*
 * Reads elevation overlay settings once, when the object is built. It takes from the context's
 * theme whether overlays are enabled, with false as fallback, and the overlay and surface colours,
 * with 0 as fallback. It also stores the display density.
 */
package app.elevation;

import android.content.Context;
import android.content.res.Resources;

import com.example.administrator.hgck_watch.R;

import app.theme.ThemeUtils;
import app.util.GraphicsUtils;

public class ElevationOverlayConfig {
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayConfig(Context context) {
        this.enabled = ThemeUtils.getThemeBoolean(context, R.attr.elevationOverlayEnabled,false);
        this.overlayColor =
                GraphicsUtils.getThemeDataOrDefault(context, R.attr.elevationOverlayColor, 0);
        this.surfaceColor = GraphicsUtils.getThemeDataOrDefault(context, R.attr.colorSurface, 0);
        Resources resources = context.getResources();
        // Display scale factor: a density of 2.0 means two pixels for each density-independent
        // pixel.
        this.density = resources.getDisplayMetrics().density;
    }
}
