/*
 * Supplies the fixed string "晴" as a zero-argument function, and WeatherService uses the shared
 * INSTANCE to initialize its lazy sunny term.
 */
package app.weather;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SunnyTerm extends Lambda<String> implements Function0<String> {
    public static final SunnyTerm INSTANCE = new SunnyTerm();

    public SunnyTerm() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "晴";
    }
}
