package app.home

/**
 * The Home shortcut buttons, in display order. The name is the picker input that
 * HomeViewModel.onMatterPicked parses back with valueOf.
 */
enum class HomeItemType {
    VOICE_MEMO,
    APPOINTMENT,
    TASK,
    SCAN,
    TIMER,
    TIME_ENTRY,
    FEE_ENTRY,
    TIME_AND_FEE_SUMMARY
}
