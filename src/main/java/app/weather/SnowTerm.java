/*
 * Supplies the fixed string "雪" as a zero-argument function, and WeatherService uses the shared
 * INSTANCE to initialize its lazy snow term.
 */
package app.weather;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SnowTerm extends Lambda<String> implements Function0<String> {
    public static final SnowTerm INSTANCE = new SnowTerm();

    public SnowTerm() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "雪";
    }
}
