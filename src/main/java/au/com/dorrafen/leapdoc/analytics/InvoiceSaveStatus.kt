/*
 * Analytics event named invoice_save_status that reports the invoice save result, which is false
 * unless passed.
 */
package au.com.dorrafen.leapdoc.analytics

class InvoiceSaveStatus(
    override val name: String = "invoice_save_status",
    val save_result: Boolean = false
) : AnalyticsEvent()
