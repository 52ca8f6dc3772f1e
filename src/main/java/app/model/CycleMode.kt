package app.model

/** The period a chart shows: one day (Custom), a week or a month. */
sealed class CycleMode {
    object Custom : CycleMode()
    object Week : CycleMode()
    object Month : CycleMode()
}
