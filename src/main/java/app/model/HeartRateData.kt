package app.model

/**
 * The heart-rate chart on screen, shared with the share card: range label, period and values
 * (one day's values as a comma-separated string, or one value per day for a week or month).
 */
class HeartRateData {
    @JvmField var name: String = ""
    @JvmField var cycleMode: CycleMode = CycleMode.Custom
    @JvmField var valueString: String? = null
    @JvmField var valueList: List<String> = ArrayList()

    companion object {
        @JvmField var instance: HeartRateData? = null
    }
}
