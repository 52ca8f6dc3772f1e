package model

/** One day of the weather forecast as the weather server returns it. */
data class DailyWeather(
    @JvmField var date: String = "",
    @JvmField var high: String = "",
    @JvmField var low: String = "",
    @JvmField var text_day: String = "",
    @JvmField var wc_day: String = "",
    @JvmField var wd_day: String = ""
)
