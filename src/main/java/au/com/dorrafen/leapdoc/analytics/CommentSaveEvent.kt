/*
 * save_result defaults to false and is logged as a string.
 */
package au.com.dorrafen.leapdoc.analytics

class CommentSaveEvent(
        override val name: String = "comment_save",
        val save_result: Boolean = false
) : AnalyticsEvent()
