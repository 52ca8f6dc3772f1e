/*
 * Holds weather state for the app in one lazily created shared object: today's forecast, current
 * conditions, alert fields and two request URLs. parseForecasts splits a JSON answer with a
 * "forecasts" array into today's entry and a padded list of later days. weatherIconCode turns a
 * description into a numeric icon code. The six condition terms and both URLs are Lazy values
 * built from shared function objects, and each is computed on its first getter call. The URLs read
 * ServerAddress.base only at that first call, so later changes to base are not seen. Coroutines
 * launched on this object use a MainScope created in the constructor.
 */
package app.weather;

import com.example.administrator.hgck_watch.R;

import app.model2.WeatherInfo;

import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import model.DailyWeather;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WeatherService implements CoroutineScope {
    /**
     * Filled on the first getInstance call and returned by every later call.
     */
    public static WeatherService instance;

    public final CoroutineScope scope;
    public final kotlin.Lazy sunnyTerm$delegate;
    public final kotlin.Lazy cloudTerm$delegate;
    public final kotlin.Lazy overcastTerm$delegate;
    public final kotlin.Lazy rainTerm$delegate;
    public final kotlin.Lazy thunderTerm$delegate;
    public final kotlin.Lazy snowTerm$delegate;
    /**
     * The constructor starts the alert fields at "无", "0", "", "无" and a color resource. They are
     * public and mutable so other code can overwrite them.
     */
    public String alertType;
    public String alertLevel;
    public String alertDetail;
    public String alertTitle;
    /**
     * Holds a color resource ID, starting at R.color.bright_blue, not a resolved color value.
     */
    public int alertColor;
    public final kotlin.Lazy weatherUrl$delegate;
    public final kotlin.Lazy airUrl$delegate;
    public WeatherInfo currentWeather;
    /**
     * Set by parseForecasts from forecast index 0, and null until a parse has run.
     */
    public DailyWeather todayWeather;
    /* The last weather answer: city, current temperature, weather text, air quality. */
    public String placeholderText = "";
    public String defaultValue = "";
    public String emptyValue = "";
    public String unknownLabel = "";

    public final String getSunnyTerm() {
        return (String) this.sunnyTerm$delegate.getValue();
    }

    public final String getCloudTerm() {
        return (String) this.cloudTerm$delegate.getValue();
    }

    public final String getOvercastTerm() {
        return (String) this.overcastTerm$delegate.getValue();
    }

    public final String getRainTerm() {
        return (String) this.rainTerm$delegate.getValue();
    }

    public final String getThunderTerm() {
        return (String) this.thunderTerm$delegate.getValue();
    }

    public final String getSnowTerm() {
        return (String) this.snowTerm$delegate.getValue();
    }

    public final String getWeatherUrl() {
        return (String) this.weatherUrl$delegate.getValue();
    }

    public final String getAirUrl() {
        return (String) this.airUrl$delegate.getValue();
    }

    /**
     * Index 0 of "forecasts" becomes todayWeather and every later element goes into the returned
     * list. A missing key or array throws inside the try, so the method returns null after
     * printing the trace. todayWeather may already have been replaced by then.
     */
    public final ArrayList<DailyWeather> parseForecasts(JSONObject jSONObject) {
        ArrayList arrayList = new ArrayList();
        try {
            JSONArray jSONArray = jSONObject.getJSONArray("forecasts");
            int length = jSONArray.length();
            int i = 0;
            // the first forecast is today's, the rest are the coming days
            while (i < length) {
                int i2 = i + 1;
                DailyWeather dailyWeather = new DailyWeather();
                // Each field is copied as a string, so "high" and "low" keep the server's text
                // form.
                String string = jSONArray.getJSONObject(i).getString("text_day");
                dailyWeather.text_day = string;
                String string2 = jSONArray.getJSONObject(i).getString("high");
                dailyWeather.high = string2;
                String string3 = jSONArray.getJSONObject(i).getString("low");
                dailyWeather.low = string3;
                String string4 = jSONArray.getJSONObject(i).getString("wc_day");
                dailyWeather.wc_day = string4;
                String string5 = jSONArray.getJSONObject(i).getString("wd_day");
                dailyWeather.wd_day = string5;
                String string6 = jSONArray.getJSONObject(i).getString("date");
                dailyWeather.date = string6;
                if (i == 0) {
                    this.todayWeather = dailyWeather;
                } else {
                    arrayList.add(dailyWeather);
                }
                i = i2;
            }
            // With fewer than two forecasts the list is empty, so get(-1) throws
            // IndexOutOfBoundsException, the catch runs and null is returned.
            DailyWeather dailyWeather2 = (DailyWeather) arrayList.get(arrayList.size() - 1);
            // repeat the last day until five days are listed
            if (arrayList.size() < 5) {
                int size = arrayList.size();
                while (size < 5) {
                    size++;
                    arrayList.add(dailyWeather2);
                }
            }
            return arrayList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // maps a weather description to its icon code, 103 when nothing matches
    public final int weatherIconCode(String str) {
        // The checks run in order and the first match wins, so compound phrases come before their
        // parts. "晴间多云" gives 103 before "晴" can give 100, and "雷阵雨" gives 302 before "阵雨" gives
        // 300. "小雨转晴" contains "晴" and so returns 100, not 305.
        return StringsKt.contains(str, "晴间多云", false) ? 103 : StringsKt.contains(str, "晴", false) ? 100 : StringsKt.contains(str, "云", false) ? 101 : StringsKt.contains(str, "阴", false) ? 104 : StringsKt.contains(str, "疾风", false) ? 205 : StringsKt.contains(str, "龙卷风", false) ? 208 : StringsKt.contains(str, "风", false) ? 200 : StringsKt.contains(str, "雷阵雨", false) ? 302 : StringsKt.contains(str, "阵雨", false) ? 300 : StringsKt.contains(str, "小雨", false) ? 305 : StringsKt.contains(str, "毛毛雨", false) ? 305 : StringsKt.contains(str, "暴雨", false) ? 310 : StringsKt.contains(str, "雾", false) ? 501 : StringsKt.contains(str, "霾", false) ? 502 : StringsKt.contains(str, "暴雪", false) ? 403 : StringsKt.contains(str, "小雪", false) ? 400 : StringsKt.contains(str, "雪", false) ? 401 : StringsKt.contains(str, "雨", false) ? 306 : StringsKt.contains(str, "冰", false) ? 313 : StringsKt.contains(str, "雹", false) ? 313 : StringsKt.contains(str, "沙", false) ? 503 : StringsKt.contains(str, "尘", false) ? 503 : 103;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    /**
     * The null check and the assignment are not synchronized. Every call after the first returns
     * the same object.
     */
    public static final WeatherService getInstance() {
        if (instance == null) {
            instance = new WeatherService();
        }
        WeatherService weatherService = instance;
        return weatherService;
    }

    public WeatherService() {
        // MainScope pairs a SupervisorJob with the main dispatcher, and getCoroutineContext
        // exposes that context, so coroutines launched here run on the main thread.
        this.scope = CoroutineScopeKt.MainScope();
        this.sunnyTerm$delegate = LazyKt.lazy(SunnyTerm.INSTANCE);
        this.cloudTerm$delegate = LazyKt.lazy(CloudTerm.INSTANCE);
        this.overcastTerm$delegate = LazyKt.lazy(OvercastTerm.INSTANCE);
        this.rainTerm$delegate = LazyKt.lazy(RainTerm.INSTANCE);
        this.thunderTerm$delegate = LazyKt.lazy(ThunderTerm.INSTANCE);
        this.snowTerm$delegate = LazyKt.lazy(SnowTerm.INSTANCE);
        this.alertType = "无";
        this.alertLevel = "0";
        this.alertDetail = "";
        this.alertTitle = "无";
        this.alertColor = R.color.bright_blue;
        this.weatherUrl$delegate = LazyKt.lazy(WeatherQueryUrl.INSTANCE);
        this.airUrl$delegate = LazyKt.lazy(AirQueryUrl.INSTANCE);
    }
}
