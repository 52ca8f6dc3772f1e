package app.weather;

import a5.a_2;

import b5.k_2;

/**
 * Fixed base URL for weather queries. It ends in '?' so parameters follow directly.
 */
public final class WeatherQueryUrl extends k_2<String> implements a_2<String> {
    public static final WeatherQueryUrl INSTANCE = new WeatherQueryUrl();

    public WeatherQueryUrl() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "http://203.0.113.10:8090/springbootdownload/getWeather?";
    }
}
