package app.model

/**
 * The step chart on screen, shared with the share card: range label, period, one day's values
 * and kcal, or the per-day values and kcals of a week or month.
 */
class StepDataStore {
    @JvmField var name: String = ""
    @JvmField var cycleMode: CycleMode = CycleMode.Custom
    @JvmField var value: String? = null
    @JvmField var kcal: String? = null
    @JvmField var valueList: List<String> = ArrayList()
    @JvmField var valueArray: List<String> = ArrayList()

    companion object {
        @JvmField var instance: StepDataStore? = null
    }
}
