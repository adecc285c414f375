package app.matter.details

/**
 * Where a row sits in a run of card rows: START and END draw the run's outer separators.
 */
enum class SeparatorPosition {
    START, MID, END
}
