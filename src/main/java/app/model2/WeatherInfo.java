package app.model2;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 天气信息实体类，实现Serializable接口用于数据传输
 */
public class WeatherInfo implements Serializable {

    /**
     * 城市中文名称
     */
    private String cityName;

    /**
     * 城市英文名称
     */
    private String cityNameEn;

    /**
     * 当前天气状态描述
     */
    private String weatherState;

    /**
     * 当前温度
     */
    private Integer dayTemp;

    /**
     * 当天最高温度
     */
    private Integer dayMaxTemp;

    /**
     * 当天最低温度
     */
    private Integer dayMinTemp;

    /**
     * PM2.5空气质量指数
     */
    private Integer pm25;

    /**
     * 空气质量描述
     */
    private String airQuality;

    /**
     * 海拔高度
     */
    private int altitude;

    /**
     * 当前天气状态图标代码
     */
    private int icon;

    /**
     * 当前天气状况代码
     */
    private Integer condId;

    /**
     * 未来24小时的天气状况描述列表
     */
    private List<String> hoursWeatherState;

    /**
     * 未来24小时的温度列表
     */
    private List<Integer> hoursTemp;

    /**
     * 未来24小时的气压列表
     */
    private List<Integer> hoursPres;

    /**
     * 未来24小时的天气状态图标代码列表
     */
    private List<Integer> hoursIcon;

    /**
     * 未来5天的天气状况描述列表
     */
    private List<String> future5DayWeatherState;

    /**
     * 未来5天的天气状况图标代码列表
     */
    private List<Integer> future5DayWeatherStateIcon;

    /**
     * 未来5天的最高温度列表
     */
    private List<Integer> future5DayMaxTemp;

    /**
     * 未来5天的最低温度列表
     */
    private List<Integer> future5DayMinTemp;

    /**
     * 日出时间
     */
    private String ezonSunRise;

    /**
     * 日落时间
     */
    private String ezonSunSet;

    /**
     * 获取空气质量描述
     * @return 空气质量描述字符串
     */
    public String getAirQuality() {
        return airQuality;
    }

    /**
     * 获取海拔高度
     * @return 海拔高度值
     */
    public int getAltitude() {
        return altitude;
    }

    /**
     * 获取城市中文名称
     * @return 城市名称字符串
     */
    public String getCityName() {
        return cityName;
    }

    /**
     * 获取城市英文名称
     * @return 城市英文名称字符串
     */
    public String getCityNameEn() {
        return cityNameEn;
    }

    /**
     * 获取当前天气状况代码
     * @return 天气状况代码
     */
    public Integer getCondId() {
        return condId;
    }

    /**
     * 获取当天最高温度
     * @return 最高温度值
     */
    public Integer getDayMaxTemp() {
        return dayMaxTemp;
    }

    /**
     * 获取当天最低温度
     * @return 最低温度值
     */
    public Integer getDayMinTemp() {
        return dayMinTemp;
    }

    /**
     * 获取当前温度
     * @return 当前温度值
     */
    public Integer getDayTemp() {
        return dayTemp;
    }

    /**
     * 获取日出时间
     * @return 日出时间字符串
     */
    public String getEzonSunRise() {
        return ezonSunRise;
    }

    /**
     * 获取日落时间
     * @return 日落时间字符串
     */
    public String getEzonSunSet() {
        return ezonSunSet;
    }

    /**
     * 获取未来5天的最高温度列表
     * @return 未来5天最高温度列表
     */
    public List<Integer> getFuture5DayMaxTemp() {
        return future5DayMaxTemp;
    }

    /**
     * 获取未来5天的最低温度列表
     * @return 未来5天最低温度列表
     */
    public List<Integer> getFuture5DayMinTemp() {
        return future5DayMinTemp;
    }

    /**
     * 获取未来5天的天气状况描述列表
     * @return 未来5天天气状况列表
     */
    public List<String> getFuture5DayWeatherState() {
        return future5DayWeatherState;
    }

    /**
     * 获取未来5天的天气状态图标代码列表
     * @return 未来5天天气图标代码列表
     */
    public List<Integer> getFuture5DayWeatherStateIcon() {
        return future5DayWeatherStateIcon;
    }

    /**
     * 获取未来24小时的天气状态图标代码列表
     * @return 未来24小时天气图标代码列表
     */
    public List<Integer> getHoursIcon() {
        return hoursIcon;
    }

    /**
     * 获取未来24小时的气压列表
     * @return 未来24小时气压列表
     */
    public List<Integer> getHoursPres() {
        return hoursPres;
    }

    /**
     * 获取未来24小时的温度列表
     * @return 未来24小时温度列表
     */
    public List<Integer> getHoursTemp() {
        return hoursTemp;
    }

    /**
     * 获取未来24小时的天气状况描述列表
     * @return 未来24小时天气状况列表
     */
    public List<String> getHoursWeatherState() {
        return hoursWeatherState;
    }

    /**
     * 获取天气图标代码
     * @return 天气图标代码
     */
    public int getIcon() {
        // icon is an int, not an Integer, so an unset icon reads 0, which valid() rejects.
        // altitude 0 is accepted.
        return icon;
    }

    /**
     * 获取PM2.5空气质量指数
     * @return PM2.5指数值
     */
    public Integer getPm25() {
        return pm25;
    }

    /**
     * 获取天气状态描述
     * @return 天气状态描述字符串
     */
    public String getWeatherState() {
        return weatherState;
    }

    /**
     * 设置空气质量描述
     * @param airQuality 空气质量描述
     */
    public void setAirQuality(String airQuality) {
        this.airQuality = airQuality;
    }

    /**
     * 设置海拔高度
     * @param altitude 海拔高度值
     */
    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    /**
     * 设置城市中文名称
     * @param cityName 城市中文名称
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * 设置城市英文名称
     * @param cityNameEn 城市英文名称
     */
    public void setCityNameEn(String cityNameEn) {
        this.cityNameEn = cityNameEn;
    }

    /**
     * 设置天气状况代码
     * @param condId 天气状况代码
     */
    public void setCondId(Integer condId) {
        // condId may stay null; valid() does not check it.
        this.condId = condId;
    }

    /**
     * 设置当天最高温度
     * @param dayMaxTemp 当天最高温度
     */
    public void setDayMaxTemp(Integer dayMaxTemp) {
        this.dayMaxTemp = dayMaxTemp;
    }

    /**
     * 设置当天最低温度
     * @param dayMinTemp 当天最低温度
     */
    public void setDayMinTemp(Integer dayMinTemp) {
        this.dayMinTemp = dayMinTemp;
    }

    /**
     * 设置当前温度
     * @param dayTemp 当前温度
     */
    public void setDayTemp(Integer dayTemp) {
        this.dayTemp = dayTemp;
    }

    /**
     * 设置日出时间
     * @param ezonSunRise 日出时间字符串
     */
    public void setEzonSunRise(String ezonSunRise) {
        this.ezonSunRise = ezonSunRise;
    }

    /**
     * 设置日落时间
     * @param ezonSunSet 日落时间字符串
     */
    public void setEzonSunSet(String ezonSunSet) {
        this.ezonSunSet = ezonSunSet;
    }

    /**
     * 设置未来5天最高温度列表
     * @param future5DayMaxTemp 未来5天最高温度列表
     */
    public void setFuture5DayMaxTemp(List<Integer> future5DayMaxTemp) {
        this.future5DayMaxTemp = future5DayMaxTemp;
    }

    /**
     * 设置未来5天最低温度列表
     * @param future5DayMinTemp 未来5天最低温度列表
     */
    public void setFuture5DayMinTemp(List<Integer> future5DayMinTemp) {
        this.future5DayMinTemp = future5DayMinTemp;
    }

    /**
     * 设置未来5天天气状况描述列表
     * @param future5DayWeatherState 未来5天天气状况列表
     */
    public void setFuture5DayWeatherState(List<String> future5DayWeatherState) {
        this.future5DayWeatherState = future5DayWeatherState;
    }

    /**
     * 设置未来5天天气图标代码列表
     * @param future5DayWeatherStateIcon 未来5天天气图标代码列表
     */
    public void setFuture5DayWeatherStateIcon(List<Integer> future5DayWeatherStateIcon) {
        this.future5DayWeatherStateIcon = future5DayWeatherStateIcon;
    }

    /**
     * 设置未来24小时天气图标代码列表
     * @param hoursIcon 未来24小时天气图标代码列表
     */
    public void setHoursIcon(List<Integer> hoursIcon) {
        this.hoursIcon = hoursIcon;
    }

    /**
     * 设置未来24小时气压列表
     * @param hoursPres 未来24小时气压列表
     */
    public void setHoursPres(List<Integer> hoursPres) {
        this.hoursPres = hoursPres;
    }

    /**
     * 设置未来24小时温度列表
     * @param hoursTemp 未来24小时温度列表
     */
    public void setHoursTemp(List<Integer> hoursTemp) {
        // The caller's list itself is kept, not a copy. Later changes to it change this object and
        // what valid() sees.
        this.hoursTemp = hoursTemp;
    }

    /**
     * 设置未来24小时天气状况描述列表
     * @param hoursWeatherState 未来24小时天气状况列表
     */
    public void setHoursWeatherState(List<String> hoursWeatherState) {
        this.hoursWeatherState = hoursWeatherState;
    }

    /**
     * 设置天气图标代码
     * @param icon 天气图标代码
     */
    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * 设置PM2.5空气质量指数
     * @param pm25 PM2.5指数值
     */
    public void setPm25(Integer pm25) {
        // pm25 may stay null and the object can still be valid.
        this.pm25 = pm25;
    }

    /**
     * 设置天气状态描述
     * @param weatherState 天气状态描述
     */
    public void setWeatherState(String weatherState) {
        this.weatherState = weatherState;
    }

    /**
     * 验证天气信息对象是否有效
     * @return 如果所有必要字段都已正确填充则返回true，否则返回false
     */
    public boolean valid() {
        // TextUtils.isEmpty treats null and "" alike, so each of these three strings must hold at
        // least one character.
        if (TextUtils.isEmpty(cityName) || TextUtils.isEmpty(weatherState) || TextUtils.isEmpty(airQuality)) {
            return false;
        }
        // The day temperatures are Integer, so a missing value (null) is told apart from a real 0
        // degrees.
        if (dayMaxTemp == null || dayMinTemp == null || dayTemp == null) {
            return false;
        }
        // An unset primitive icon reads 0, so 0 is treated as missing.
        if (icon == 0) {
            return false;
        }
        // Hourly lists need exactly 24 entries: 23 and 25 both fail. Each null test comes before
        // size() so a missing list returns false instead of throwing.
        if (hoursWeatherState == null || hoursWeatherState.size() != 24) {
            return false;
        }
        if (hoursTemp == null || hoursTemp.size() != 24) {
            return false;
        }
        if (hoursIcon == null || hoursIcon.size() != 24) {
            return false;
        }
        // Daily lists need exactly 5 entries. The entries themselves are not checked and may be
        // null.
        if (future5DayWeatherState == null || future5DayWeatherState.size() != 5) {
            return false;
        }
        if (future5DayWeatherStateIcon == null || future5DayWeatherStateIcon.size() != 5) {
            return false;
        }
        if (future5DayMaxTemp == null || future5DayMaxTemp.size() != 5) {
            return false;
        }
        if (future5DayMinTemp == null || future5DayMinTemp.size() != 5) {
            return false;
        }
        // cityNameEn, pm25, condId, altitude, hoursPres, sunrise and sunset play no part in
        // validity.
        return true;
    }
}
