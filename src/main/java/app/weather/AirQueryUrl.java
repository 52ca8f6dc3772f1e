package app.weather;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * The air-quality URL on the app server (ServerAddress.base), ending in '?', so query parameters are appended directly.
 */
public final class AirQueryUrl extends Lambda<String> implements Function0<String> {
    public static final AirQueryUrl INSTANCE = new AirQueryUrl();

    public AirQueryUrl() {
        super(0);
    }

    @Override
    public final String invoke() {
        return ServerAddress.base + "getAirByCityName?";
    }
}
