/*
 * Lists the matter filters available for search, each paired with a display label.
 */
package au.com.dorrafen.compose.ui.evsafen

enum class MatterFilterOption {
    FIRM_MATTERS, // Current
    FIRM_NON_ARCHIVED, // Non-Archived
    MY_CURRENT, // My Current
    MY_RESPONSIBLE,
    MY_ACTING,
    MY_CREDIT,
    MY_ASSISTING,
    ;
    /**
     * The when is exhaustive, so a new constant fails to compile until it gets a label.
     */
    val label get() = when (this) {
        FIRM_MATTERS -> "Current"
        FIRM_NON_ARCHIVED -> "Non-Archived"
        MY_CURRENT -> "My Current"
        MY_RESPONSIBLE -> "Responsible"
        MY_ACTING -> "Acting"
        MY_CREDIT -> "Credit"
        MY_ASSISTING -> "Assisting"
    }
}
