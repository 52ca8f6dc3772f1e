package app.weather;

import a5.a_2;

import b5.k_2;

/**
 * Returns a fixed base URL ending in '?', so query parameters are appended directly.
 */
public final class AirQueryUrl extends k_2<String> implements a_2<String> {
    public static final AirQueryUrl INSTANCE = new AirQueryUrl();

    public AirQueryUrl() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "http://203.0.113.10:8090/springbootdownload/getAirByCityName?";
    }
}
