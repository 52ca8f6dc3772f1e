package app.weather;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns a fixed base URL ending in '?', so query parameters are appended directly.
 */
public final class AirQueryUrl extends Lambda<String> implements Function0<String> {
    public static final AirQueryUrl INSTANCE = new AirQueryUrl();

    public AirQueryUrl() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "http://203.0.113.10:8090/springbootdownload/getAirByCityName?";
    }
}
