// Stand-in for the firm's back-end servers: the accounting routes (fees, disbursements, ledgers, invoices, financial summary, preferences) and the legacy mobile server's Volley and SOAP calls.
package standin.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.jsoup.parser.Parser

/**
 * Accounting keeps the accounting service's own (Pascal-case) field names: "fees" (Fee's fields, with the matter's
 * FileNumberString and ClientName for the lists), "dalletors" (DalleTor's), "invoices" (Invoice's and
 * InvoiceSimplified's, with an InvoiceGUID), "officeLedgers", "trustLedgers" and "financialSummaries" (by MatterId),
 * and one each of "feeInitData", "dalleTorInitData" and "accountingPreferences". The legacy mobile server answers
 * in its envelope (Status "0", Data, ErrorMsg).
 */
fun BackendStandIn.accountingRoutes() {
    val acct = "accounting_base_url"
    fun byMatter(name: String): (BackendStandIn.Call) -> Any? =
        { call -> find(name, "MatterId", call.param("matterId")) ?: throw BackendStandIn.Refused(404, mapOf("Message" to "No $name for the matter")) }
    on(acct, "GET", "/api/cloud/preferences") { rows("accountingPreferences").first() }
    on(acct, "GET", "/api/mobile/matter/{matterId}/financialsummary/{date}", byMatter("financialSummaries"))
    on(acct, "GET", "/api/mobile/matter/{matterId}/officeledger", byMatter("officeLedgers"))
    on(acct, "GET", "/api/mobile/matter/{matterId}/trustledger", byMatter("trustLedgers"))

    // Fees and disbursements: a save keeps the item under a new id (or in place of the one in the path); a matter's list
    // and the signed-in staff member's list read the same rows.
    fun save(name: String, idField: String, id: String?, call: BackendStandIn.Call): Any {
        val item = call.json().asJsonObject.apply { addProperty(idField, id ?: newId()) }
        find("matters", "matterId", item.text("MatterGUID"))?.let { item.addProperty("FileNumberString", it.text("fileNumber")); item.addProperty("ClientName", it.text("firstDescription")) }
        find(name, idField, id)?.let { table(name).remove(it) }
        table(name).add(item)
        return mapOf("Code" to 0)
    }
    fun initData(name: String, itemField: String, items: String, idField: String): (BackendStandIn.Call) -> Any? =
        { call -> rows(name).first().deepCopy().apply { call.params["id"]?.let { add(itemField, find(items, idField, it)) } } }
    on(acct, "GET", "/api/cloud/matter/{matterId}/fee") { call -> rows("fees").filter { it.text("MatterGUID") == call.param("matterId") } }
    on(acct, "GET", "/api/cloud/fee") { call ->
        val staffId = signedInUser(call)?.text("staffId")
        rows("fees").filter { it.text("WorkDoneByStaffGUID") == staffId && it.text("TransactionDate").orEmpty().take(10) in call.query["dateFrom"].orEmpty().take(10)..call.query["dateTo"].orEmpty().take(10) }
    }
    on(acct, "GET", "/api/cloud/fee/initialisationdata", initData("feeInitData", "Fee", "fees", "FeeGUID"))
    on(acct, "GET", "/api/cloud/fee/{id}/initialisationdata", initData("feeInitData", "Fee", "fees", "FeeGUID"))
    on(acct, "POST", "/api/cloud/fee") { save("fees", "FeeGUID", null, it) }
    on(acct, "PUT", "/api/cloud/fee/{id}") { save("fees", "FeeGUID", it.param("id"), it) }
    on(acct, "GET", "/api/cloud/matter/{matterId}/dalletor") { call -> rows("dalletors").filter { it.text("MatterGUID") == call.param("matterId") } }
    on(acct, "GET", "/api/cloud/dalletor/initialisationdata", initData("dalleTorInitData", "DalleTor", "dalletors", "DalleTorGUID"))
    on(acct, "GET", "/api/cloud/dalletor/{id}/initialisationdata", initData("dalleTorInitData", "DalleTor", "dalletors", "DalleTorGUID"))
    on(acct, "POST", "/api/cloud/dalletor") { save("dalletors", "DalleTorGUID", null, it) }
    on(acct, "PUT", "/api/cloud/dalletor/{id}") { save("dalletors", "DalleTorGUID", it.param("id"), it) }

    // Invoices; a status change shows in the office ledger's rows of the invoice too.
    fun invoice(id: String?) = find("invoices", "InvoiceGUID", id) ?: throw BackendStandIn.Refused(404, mapOf("Message" to "No invoice $id"))
    on(acct, "GET", "/api/cloud/officeInvoice/simplified/{id}") { invoice(it.param("id")) }
    on(acct, "GET", "/api/v2/cloud/officeInvoice/InvoiceInit/{id}") { invoice(it.param("id")) }
    on(acct, "PUT", "/api/cloud/officeInvoice/changeinvoicestatus") { call ->
        val change = call.json().asJsonObject
        mapOf("Invoices" to change.getAsJsonArray("Invoices").map { it.asJsonObject.text("InvoiceGUID") }.map { id ->
            invoice(id).add("Status", change["StatusID"])
            rows("officeLedgers").flatMap { it.getAsJsonArray("OfficeLedgerEvsaFen").map { row -> row.asJsonObject } }
                .filter { it.text("TransactionHeaderGUID") == id }.forEach { it.add("InvoiceStatus", change["StatusID"]) }
            mapOf("InvoiceGUID" to id, "ErrorReason" to null)
        })
    }

    // The password reset (SOAP): the username comes back when a user has it, else nothing.
    on("accounting_preferences_base_url", "POST", "appservice.asmx") { call ->
        val username = Regex("<username>(.*?)</username>").find(call.text)?.groupValues?.get(1).orEmpty()
        val result = username.takeIf { find("users", "username", Parser.unescapeEntities(it, false)) != null }.orEmpty()
        BackendStandIn.Reply(200, """<?xml version="1.0" encoding="utf-8"?><soap:Envelope xmlns:soap="http://schemas.xmlsoap.org/soap/envelope/"><soap:Body>""" +
            """<SendResetPasswordLinkResponse xmlns="http://officecloud.dorrafen.com.au/svc/appservice"><SendResetPasswordLinkResult>$result</SendResetPasswordLinkResult>""" +
            "</SendResetPasswordLinkResponse></soap:Body></soap:Envelope>", "text/xml; charset=utf-8")
    }

    // The legacy mobile server: requests carry their data as JSON text in the envelope's Data.
    val mobile = "mobile_base_url"
    fun answer(data: Any?) = mapOf("Status" to "0", "Data" to data, "ErrorMsg" to null)
    fun refusal(message: String) = mapOf("Status" to "1", "Data" to null, "ErrorMsg" to message)
    fun sent(call: BackendStandIn.Call) = JsonParser.parseString(call.json().asJsonObject.text("Data") ?: "{}").asJsonObject
    on(mobile, "POST", "cloud/staff/summary/{firmId}/{staffId}/{dateTime}") { call ->
        find("staff", "__id", call.param("staffId"))?.let { s ->
            answer(mapOf("StaffId" to s.text("__id"), "FirstName" to s.text("firstName"), "LastName" to s.text("lastName"), "Initials" to s.text("initials"),
                "Email" to s.text("email"), "Phone" to s.text("phone"), "Mobile" to s.text("mobile"), "DeleteCode" to s["deleteCode"], "Rates" to listOfNotNull(s["rate1"], s["rate2"])))
        } ?: refusal("No such staff member")
    }
    on(mobile, "POST", "cloud/firm/infotrack/{firmId}") { call ->
        find("infoTrack", "firmId", call.param("firmId"))?.let { answer(mapOf("UserName" to it.text("clientId"), "Password" to it.text("clientSecret"))) }
            ?: refusal("The firm has no InfoTrack account")
    }
    on(mobile, "POST", "cloud/document/saveComment/{firmId}/{matterId}/{documentId}/{version}") { call ->
        val comment = sent(call)
        answer(storeDocument(json(mapOf("documentId" to call.param("documentId").takeUnless { it.trim('0', '-').isEmpty() }, "matterId" to call.param("matterId"),
            "folderId" to call.query["FolderGUID"], "docName" to comment.text("DisplayName"), "ext" to "txt", "latestVersion" to newId(), "documentTypeId" to 1,
            "version" to (call.param("version").toLongOrNull() ?: 0) + 1)).asJsonObject, comment.text("Content")?.toByteArray()).text("documentId"))
    }
    on(mobile, "POST", "cloud/document/save/{firmId}/{matterId}") { call ->
        val email = sent(call)
        val to = email.getAsJsonArray("To")?.map { it.asString }.orEmpty()
        answer(storeDocument(json(mapOf("matterId" to call.param("matterId"), "folderId" to call.query["FolderGUID"], "docName" to email.text("Subject"), "ext" to "eml",
            "latestVersion" to newId(), "transferMode" to "Sent", "toFrom" to to.joinToString(), "metadata" to mapOf("subject" to email.text("Subject"),
                "from" to mapOf("address" to email.text("From")), "to" to to.map { mapOf("address" to it) }))).asJsonObject, email.text("Body")?.toByteArray()).text("documentId"))
    }
}
