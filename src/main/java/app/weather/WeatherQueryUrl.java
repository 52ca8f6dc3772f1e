package app.weather;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Fixed base URL for weather queries. It ends in '?' so parameters follow directly.
 */
public final class WeatherQueryUrl extends Lambda<String> implements Function0<String> {
    public static final WeatherQueryUrl INSTANCE = new WeatherQueryUrl();

    public WeatherQueryUrl() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "http://203.0.113.10:8090/springbootdownload/getWeather?";
    }
}
