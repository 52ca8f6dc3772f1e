package app.weather;

import android.widget.Toast;

/**
 * Holds one Toast reference in a static field shared across the process; it starts as null.
 */
public final class ToastHolder {
    public static Toast toast;
}
