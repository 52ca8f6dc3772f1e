/*
 * Builds a WeatherPushNew message from a WeatherInfo: current conditions and a three-byte
 * temperature block, one hourly entry per hourly temperature, one daily entry per future maximum,
 * plus optional pressure and sunrise data. It is sent under command 22, and the result is the
 * CommonBoolPull reply's success flag. valueAt pads short or null hourly lists with 0.
 */
package device.action;

import app.model2.WeatherInfo;
import app.util.GraphicsUtils;

import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.zalvelio.protocbuf.entity.Weather;

import java.util.List;

public class WeatherPushAction extends BaseE2Action {
    public WeatherInfo weatherData;
    /**
     * When true, each hourly entry also carries pressure from getHoursPres.
     */
    public boolean includePressure = false;
    /**
     * When true, sunrise and sunset from the WeatherInfo are added.
     */
    public boolean includeSunRise = false;
    public DeviceCommon.CommonBoolPull response;

    @Override
    public Object getResult() {
        return this.response != null && this.response.getIsSuc();
    }

    @Override
    public byte[] buildRequestBytes() {
        // Three bytes in order current, minimum, maximum, each converted by GraphicsUtils.toByte.
        byte[] tempCalendars = new byte[]{GraphicsUtils.toByte(weatherData.getDayTemp()),
                GraphicsUtils.toByte(weatherData.getDayMinTemp()),
                GraphicsUtils.toByte(weatherData.getDayMaxTemp())};
        Weather.WeatherPushNew.Builder pushBuilder = Weather.WeatherPushNew.newBuilder();
        Weather.WeatherPushNew.Builder pushBuilder2 = pushBuilder.
                setCity(weatherData.getCityName())
                .setAqi(weatherData.getAirQuality())
                .setWeather(weatherData.getWeatherState())
                .setAltitude(weatherData.getAltitude())
                .setIcon(weatherData.getIcon())
                .setTemp(com.google.protobuf.ByteString.copyFrom(tempCalendars));
        List<Integer> temps = weatherData.getHoursTemp();
        List<String> hourlyWeather = weatherData.getHoursWeatherState();
        List<Integer> hourlyIcon = weatherData.getHoursIcon();
        List<Integer> hourlyPres = weatherData.getHoursPres();
        // The hourly temperature list sets the hour count; missing weather text becomes an empty
        // string, and a missing icon or pressure becomes 0 via valueAt, so 24 temperatures with 20
        // icons gives icon 0 for the last four hours.
        for (int i = 0; i < temps.size(); i++) {
            byte[] temsHour = new byte[]{GraphicsUtils.toByte(valueAt(temps, i))};
            Weather.HourlyWeatherNew.Builder hourBuilder = Weather.HourlyWeatherNew.newBuilder()
                    .setWeather((hourlyWeather != null && i < hourlyWeather.size()) ? hourlyWeather.get(i) : "")
                    .setIcon(valueAt(hourlyIcon, i))
                    .setTemp(com.google.protobuf.ByteString.copyFrom(temsHour));
            if (includePressure) {
                hourBuilder.setPressure(valueAt(hourlyPres, i));
            }
            pushBuilder2.addHourlyList(hourBuilder);
        }
        List<Integer> maxes = weatherData.getFuture5DayMaxTemp();
        List<Integer> mins = weatherData.getFuture5DayMinTemp();
        List<String> dailyWeater = weatherData.getFuture5DayWeatherState();
        List<Integer> dailiIcon = weatherData.getFuture5DayWeatherStateIcon();
        // maxes sets the day count; mins, dailyWeater and dailiIcon are indexed the same way, so
        // each must hold at least as many entries.
        for (int i = 0; i < maxes.size(); i++) {
            // Each day's two temperature bytes are ordered minimum first, then maximum.
            byte[] maxByte = new byte[]{GraphicsUtils.toByte(mins.get(i))
                    , GraphicsUtils.toByte(maxes.get(i))};
            pushBuilder2.addDailyList(Weather.DailyWeatherNew.newBuilder().setWeather(dailyWeater.get(i)).setIcon(dailiIcon.get(i))
                    .setTemp(com.google.protobuf.ByteString.copyFrom(maxByte)));
        }
        if (includeSunRise) {
            pushBuilder2.setSunRise(Weather.SunRise.newBuilder().setSunRise(weatherData.getEzonSunRise())
                    .setSunSet(weatherData.getEzonSunSet()));
        }
        return pushBuilder2.build().toByteArray();
    }

    /**
     * Returns element i, or 0 when the list is null or i is past its end; i is expected to be
     * non-negative.
     */
    public final int valueAt(List<Integer> array, int i) {
        return array != null && i < array.size() ? array.get(i) : 0;
    }

    @Override
    public void parseResult(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        this.response = DeviceCommon.CommonBoolPull.parseFrom(bytes);
    }

    @Override
    public int getCmdId() {
        return 22;
    }
}
