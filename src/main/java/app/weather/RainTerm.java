/*
 * Supplies the fixed string "雨" as a zero-argument function, and WeatherService uses the shared
 * INSTANCE to initialize its lazy rain term.
 */
package app.weather;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RainTerm extends Lambda<String> implements Function0<String> {
    public static final RainTerm INSTANCE = new RainTerm();

    public RainTerm() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "雨";
    }
}
