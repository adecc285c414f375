/*
 * Analytics event with the fixed default name invoice_view_all and no other fields.
 */
package au.com.dorrafen.leapdoc.analytics

class InvoiceViewAll(
    override val name: String = "invoice_view_all"
) : AnalyticsEvent()
