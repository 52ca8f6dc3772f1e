package app.model

/** The goal GoalPickerDialog edits: the daily step goal or the target weight. */
sealed class Goal {
    object StepGoal : Goal()
    object WeightGoal : Goal()
}
