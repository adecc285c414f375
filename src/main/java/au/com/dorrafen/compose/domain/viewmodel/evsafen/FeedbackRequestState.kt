package au.com.dorrafen.compose.domain.viewmodel.evsafen

/**
 *  States of a feedback or rating request
 */

enum class FeedbackRequestState {
    /**
     * Declaration order fixes each ordinal, so reordering these changes ordinal values and
     * compareTo results.
     */
    INITIAL, FEEDBACK_REQUEST, FEEDBACK_APPROVED, RATING_REQUEST, RATING_APPROVED
}
