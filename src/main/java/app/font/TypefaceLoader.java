/*
 * Runs one font load as a task: it loads through FontLoader with the given query and type, and
 * returns the load result.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;

import java.util.concurrent.Callable;

public class TypefaceLoader implements Callable {
    public final Context context;
    public final FontQuery settings;
    public final int type;
    public final String fontName;

    public TypefaceLoader(Context context, FontQuery query, int type, String fontName) {
        this.context = context;
        settings = query;
        this.type = type;
        this.fontName = fontName;
    }

    // Loads the font and caches the resulting typeface under fontName.
    @Override
    public Object call() {
        FontLoader.FontResult font = FontLoader.load(context, settings, type);
        Typeface tf = font.typeface;
        // Only a non-null typeface is cached. The result is returned either way, so the caller can
        // still inspect a failed load.
        if (tf != null) {
            FontLoader.FontCache.put(fontName, tf);
        }
        return font;
    }
}
