// Stand-in for the firm's back-end servers: the accounting routes (fees, disbursements, ledgers, invoices, financial summary, preferences) and the legacy mobile server's Volley and SOAP calls.
package standin.backend

fun BackendStandIn.accountingRoutes() {
}
