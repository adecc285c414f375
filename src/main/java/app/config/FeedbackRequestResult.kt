/*
 * Outcomes of a feedback prompt, persisted by their integer value.
 */
package app.config

enum class FeedbackRequestResult(val value: Int) {
    None(0),
    RatingApproved(1),
    RatingDenied(2),
    FeedbackApproved(3),
    FeedbackDenied(4);
}
