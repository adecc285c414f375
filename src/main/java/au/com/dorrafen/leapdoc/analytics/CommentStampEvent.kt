/*
 * stamp defaults to false and is logged as the string "true" or "false".
 */
package au.com.dorrafen.leapdoc.analytics

class CommentStampEvent(
        override val name: String = "comment_stamp",
        val stamp: Boolean = false
) : AnalyticsEvent()
