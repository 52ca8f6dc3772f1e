/*
 * Supplies the fixed string "雷" as a zero-argument function, and WeatherService uses the shared
 * INSTANCE to initialize its lazy thunder term.
 */
package app.weather;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ThunderTerm extends Lambda<String> implements Function0<String> {
    public static final ThunderTerm INSTANCE = new ThunderTerm();

    public ThunderTerm() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "雷";
    }
}
