package app.weather;

import com.example.administrator.hgck_watch.R;

import app.model2.WeatherInfo;

import app.util.regex.r_2;

import java.util.ArrayList;

import k5.d0_2;

import model.DailyWeather;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WeatherService implements d0_2 {
    public static WeatherService instance;

    public final d0_2 scope;
    public final q4.d_2 sunnyTerm$delegate;
    public final q4.d_2 cloudTerm$delegate;
    public final q4.d_2 overcastTerm$delegate;
    public final q4.d_2 rainTerm$delegate;
    public final q4.d_2 thunderTerm$delegate;
    public final q4.d_2 snowTerm$delegate;
    public String alertType;
    public String alertLevel;
    public String alertDetail;
    public String alertTitle;
    public int alertColor;
    public final q4.d_2 weatherUrl$delegate;
    public final q4.d_2 airUrl$delegate;
    public WeatherInfo currentWeather;
    public DailyWeather todayWeather;

    /**
     * Fills todayWeather from the first entry and returns the rest, padded to at least five.
     * Returns null on any JSON error.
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
                DailyWeather dailyWeather = new DailyWeather(null, null, null, null, null, null, 63);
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
            // Needs at least two forecasts. With one or none the list is empty, get throws and
            // null is returned, though todayWeather may already be set.
            DailyWeather dailyWeather2 = (DailyWeather) arrayList.get(arrayList.size() - 1);
            // repeat the last day until five days are listed
            if (arrayList.size() < 5) {
                int size = arrayList.size();
                while (size < 5) {
                    size++;
                    // Every padded slot is the same object as the last day, so changing one
                    // changes them all. Example: three later days become five, with the last
                    // repeated twice.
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
        // The first match wins, so longer terms are tested before shorter ones they contain: 晴间多云
        // before 晴, 疾风 and 龙卷风 before 风, 雷阵雨 before 阵雨, 暴雪 and 小雪 before 雪, and the rain terms
        // before 雨.
        return r_2.R(str, "晴间多云", false, 2) ? 103 : r_2.R(str, "晴", false, 2) ? 100 : r_2.R(str, "云", false, 2) ? 101 : r_2.R(str, "阴", false, 2) ? 104 : r_2.R(str, "疾风", false, 2) ? 205 : r_2.R(str, "龙卷风", false, 2) ? 208 : r_2.R(str, "风", false, 2) ? 200 : r_2.R(str, "雷阵雨", false, 2) ? 302 : r_2.R(str, "阵雨", false, 2) ? 300 : r_2.R(str, "小雨", false, 2) ? 305 : r_2.R(str, "毛毛雨", false, 2) ? 305 : r_2.R(str, "暴雨", false, 2) ? 310 : r_2.R(str, "雾", false, 2) ? 501 : r_2.R(str, "霾", false, 2) ? 502 : r_2.R(str, "暴雪", false, 2) ? 403 : r_2.R(str, "小雪", false, 2) ? 400 : r_2.R(str, "雪", false, 2) ? 401 : r_2.R(str, "雨", false, 2) ? 306 : r_2.R(str, "冰", false, 2) ? 313 : r_2.R(str, "雹", false, 2) ? 313 : r_2.R(str, "沙", false, 2) ? 503 : r_2.R(str, "尘", false, 2) ? 503 : 103;
    }

    @Override
    public t4.f_2 getCoroutineContext() {
        // Delegates to the scope built in the constructor.
        return scope.getCoroutineContext();
    }

    /**
     * Created on the first call, and the same instance is returned afterwards.
     */
    public static final WeatherService getInstance() {
        if (instance == null) {
            instance = new WeatherService();
        }
        WeatherService weatherService = instance;
        return weatherService;
    }

    public WeatherService() {
        this.scope = j5.i_2.a();
        this.sunnyTerm$delegate = p4.f_2.s(SunnyTerm.INSTANCE);
        this.cloudTerm$delegate = p4.f_2.s(CloudTerm.INSTANCE);
        this.overcastTerm$delegate = p4.f_2.s(OvercastTerm.INSTANCE);
        this.rainTerm$delegate = p4.f_2.s(RainTerm.INSTANCE);
        this.thunderTerm$delegate = p4.f_2.s(ThunderTerm.INSTANCE);
        this.snowTerm$delegate = p4.f_2.s(SnowTerm.INSTANCE);
        // Alert fields start with fixed defaults. alertDetail is empty, not null.
        this.alertType = "无";
        this.alertLevel = "0";
        this.alertDetail = "";
        this.alertTitle = "无";
        this.alertColor = R.color.bright_blue;
        this.weatherUrl$delegate = p4.f_2.s(WeatherQueryUrl.INSTANCE);
        this.airUrl$delegate = p4.f_2.s(AirQueryUrl.INSTANCE);
    }
}
