/*
 * Supplies the fixed string "云" as a zero-argument function, and WeatherService hands the shared
 * INSTANCE to a lazy delegate for its cloud term.
 */
package app.weather;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CloudTerm extends Lambda<String> implements Function0<String> {
    public static final CloudTerm INSTANCE = new CloudTerm();

    public CloudTerm() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "云";
    }
}
