package app.dialog;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a new WeatherTool for the dialog's lazy helper delegate each time it is invoked.
 */
public final class ClockTimeHelperFactory extends Lambda<WeatherTool> implements Function0<WeatherTool> {
    public final Context context;

    public ClockTimeHelperFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final WeatherTool invoke() {
        return new WeatherTool(this.context);
    }
}
