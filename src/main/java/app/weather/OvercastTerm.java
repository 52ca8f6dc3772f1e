/*
 * Supplies the fixed string "阴" as a zero-argument function, and WeatherService uses the shared
 * INSTANCE to initialize its lazy overcast term.
 */
package app.weather;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OvercastTerm extends Lambda<String> implements Function0<String> {
    public static final OvercastTerm INSTANCE = new OvercastTerm();

    public OvercastTerm() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "阴";
    }
}
