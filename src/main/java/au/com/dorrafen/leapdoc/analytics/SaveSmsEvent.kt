/*
 * Analytics event named sms_save whose result defaults to false.
 */
package au.com.dorrafen.leapdoc.analytics

class SaveSmsEvent(override val name: String = "sms_save", val save_result: Boolean = false) :
    AnalyticsEvent()
