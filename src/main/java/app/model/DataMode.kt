package app.model

/** What a chart shows: steps or heart rate. */
sealed class DataMode {
    object Step : DataMode()
    object Heart : DataMode()
}
