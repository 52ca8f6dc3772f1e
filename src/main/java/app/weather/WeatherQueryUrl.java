package app.weather;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * The weather query URL on the app server (ServerAddress.base). It ends in '?' so parameters follow directly.
 */
public final class WeatherQueryUrl extends Lambda<String> implements Function0<String> {
    public static final WeatherQueryUrl INSTANCE = new WeatherQueryUrl();

    public WeatherQueryUrl() {
        super(0);
    }

    @Override
    public final String invoke() {
        return ServerAddress.base + "getWeather?";
    }
}
