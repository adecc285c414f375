// Stand-in for the firm's back-end servers: the matter, card, person, table, schema and layout-renderer routes.
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.Instant

private const val DOC = "doc_api_base_url"
private const val SIRIUS = "sirius_api_base_url"

/** Search names (MatterEntryV1) and the stored matter's (MatterEntry) fields they read. */
private val V1_NAMES = mapOf("firmid" to "firmId", "staffinitials" to "staffInitials", "responsibleuserid" to "staffResponsible",
    "actinguserid" to "staffActing", "assistinguserid" to "staffAssisting", "credituserid" to "staffCredit", "matterId" to "matterId",
    "matterstatus" to "matterStatus", "deletecode" to "deleteCode", "filenumber" to "fileNumber", "firstdesc" to "firstDescription",
    "firstdesclong" to "firstDescriptionLong", "customdesc" to "customDescription", "mattertype" to "matterType",
    "instructiondate" to "instructionDate", "accessible" to "accessible", "iscurrent" to "isCurrent", "isarchived" to "isArchived", "state" to "matterState")

/** The bundle's matter (Matter) fields and the stored matter's fields they read. */
private val MATTER_NAMES = mapOf("id" to "matterId", "fileNumber" to "fileNumber", "matterStatus" to "matterStatus", "status" to "matterStatus",
    "type" to "matterType", "matterTypeId" to "matterTypeId", "state" to "matterState", "personResponsible" to "staffResponsible",
    "personActing" to "staffActing", "personAssisting" to "staffAssisting", "credit" to "staffCredit", "description" to "secondDescription",
    "matterDescription" to "secondDescription", "firmId" to "firmId", "deleteCode" to "deleteCode", "cardList" to "cardIdList", "accounting" to "accounting")

/** What a matter card saved by the app (a serialised ZalleVex) may change on the stored detail entry. */
private val ENTRY_FIELDS = listOf("cardId", "isDebtor", "default", "isPersonCard", "basedOnCard", "layoutId", "__relatedParentTableId", "__displayOrder")

private fun BackendStandIn.matter(call: BackendStandIn.Call) =
    find("matters", "matterId", call.param("matterId")) ?: throw BackendStandIn.Refused(404, mapOf("message" to "No such matter"))

private fun BackendStandIn.next(name: String, field: String) = (rows(name).maxOfOrNull { it[field]?.asLong ?: 0 } ?: 0) + 1

/** Marks a matter changed, so the list's next incremental read carries it. */
private fun BackendStandIn.touch(matter: JsonObject) {
    matter.addProperty("rowVersion", next("matters", "rowVersion"))
    matter.addProperty("lastModified", Instant.now().toString())
}

private fun entryOf(matter: JsonObject) = matter.deepCopy().apply { remove("matterCards"); remove("definableTables") }

private fun v1Of(matter: JsonObject) = V1_NAMES.mapValues { matter[it.value] }

private fun matches(matter: JsonObject, text: String?) = text.orEmpty().split(' ').filter { it.isNotBlank() }.all { word ->
    listOf("fileNumber", "firstDescription", "firstDescriptionLong", "secondDescription", "customDescription", "matterStatus", "matterType")
        .any { matter.text(it).orEmpty().contains(word, true) }
}

private fun personIds(card: JsonObject) = card.getAsJsonArray("personList")?.map {
    if (it.isJsonPrimitive) it.asString else it.asJsonObject.text("id") ?: it.asJsonObject.text("personId")
}.orEmpty()

/** A card as the lists read it (CardListEntry, and Card2 in a matter's bundle). */
private fun cardEntryOf(card: JsonObject) = mapOf("cardId" to card.text("__cardId"), "type" to card["cardType"], "cardType" to card["cardType"],
    "fullName" to card["fullName"], "shortName" to card["shortName"], "userTitle" to card["userTitle"], "version" to card["version"],
    "deleteCode" to card["deleteCode"], "addressList" to card["originalAddressList"], "phoneNumberList" to card["phoneNumberList"],
    "webAddressList" to card["webAddressList"], "persons" to personIds(card), "personList" to personIds(card))

/** A card as its own read gives it (Card), its persons in full and its documents (CardDocument). */
private fun BackendStandIn.cardOf(card: JsonObject) = card.deepCopy().apply {
    add("personList", JsonArray().also { list -> personIds(card).mapNotNull { find("persons", "id", it) }.forEach(list::add) })
    add("documents", json(rows("documents").filter { it.text("cardId") == card.text("__cardId") }.map { d ->
        mapOf("id" to d.text("documentId"), "type" to d.text("ext"), "latestVersion" to d.text("latestVersion"), "name" to d.text("docName"),
            "deleteCode" to d["deleteCode"], "created" to d.text("createDate"), "staffInitials" to d.text("staffInitials"))
    }))
}

/** Stores a card the app sends (a new one, or a change), keeping its persons by id and adding new persons. */
private fun BackendStandIn.saveCard(card: JsonObject, cardId: String? = null): JsonObject {
    val id = cardId ?: card.text("__cardId") ?: card.text("__id") ?: newId()
    card.getAsJsonArray("personList")?.filter { it.isJsonObject }?.map { it.asJsonObject }?.forEach { person ->
        if (person.text("id") == null) person.addProperty("id", newId())
        table("persons").removeAll { it.asJsonObject.text("id") == person.text("id") }
        table("persons").add(person)
    }
    val stored = card.deepCopy().apply {
        addProperty("__cardId", id); addProperty("__id", id); addProperty("version", next("cards", "version"))
        add("personList", JsonArray().also { list -> personIds(card).forEach { list.add(it) } })
    }
    table("cards").removeAll { it.asJsonObject.text("__cardId") == id }
    table("cards").add(stored)
    return stored
}

/** Puts a card on a matter (a new detail entry, or the given one), optionally as the debtor for accounting. */
private fun BackendStandIn.saveMatterCard(call: BackendStandIn.Call, debtor: Boolean): String {
    val matter = matter(call)
    val bundle = call.json().asJsonObject
    val card = bundle.getAsJsonObject("card")?.let { saveCard(it) }
    val saved = bundle.getAsJsonObject("matterCard") ?: JsonObject()
    val entries = matter.getAsJsonArray("matterCards") ?: JsonArray().also { matter.add("matterCards", it) }
    val entry = entries.map { it.asJsonObject }.firstOrNull { it.text("__id") != null && it.text("__id") in listOf(saved.text("__id"), saved.text("__matterCardId")) }
        ?: JsonObject().apply {
            val tableId = saved.text("tableId") ?: saved.text("rootTableId")
            addProperty("__id", newId()); addProperty("__matterCardId", text("__id")); addProperty("__matterId", matter.text("matterId"))
            addProperty("tableId", tableId); addProperty("__tableId", tableId); addProperty("__name", saved.text("__name") ?: find("tables", "TableId", tableId)?.text("TableName"))
            addProperty("__displayOrder", entries.size() + 1); addProperty("__fileOrder", entries.size() + 1); addProperty("detailType", 1)
            addProperty("__firmId", matter.text("firmId")); entries.add(this)
        }
    ENTRY_FIELDS.forEach { field -> saved[field]?.takeUnless { it.isJsonNull }?.let { entry.add(field, it) } }
    card?.let { entry.addProperty("cardId", it.text("__cardId")) }
    entry.text("cardId")?.let { cardId ->
        entry.add("__description", find("cards", "__cardId", cardId)?.get("shortName"))
        val cardIds = matter.getAsJsonArray("cardIdList") ?: JsonArray().also { matter.add("cardIdList", it) }
        if (JsonPrimitive(cardId) !in cardIds) cardIds.add(cardId)
    }
    saved.getAsJsonObject("relatedTable")?.let { saveTable(matter, it) }
    if (debtor) entries.forEach { other ->
        val isDebtor = other === entry
        other.asJsonObject.addProperty("isDebtor", isDebtor)
        other.asJsonObject.getAsJsonObject("context")?.addProperty("displayDebtorForAccounting", isDebtor)
    }
    touch(matter)
    return entry.toString()
}

/** Stores a definable table object of a matter (by its record id), with a detail entry for a new one. */
private fun BackendStandIn.saveTable(matter: JsonObject, table: JsonObject) {
    if (table.text("recordId") == null) table.addProperty("recordId", newId())
    val tables = matter.getAsJsonArray("definableTables") ?: JsonArray().also { matter.add("definableTables", it) }
    tables.removeAll { it.asJsonObject.text("recordId") == table.text("recordId") }
    tables.add(table)
    val entries = matter.getAsJsonArray("matterCards") ?: JsonArray().also { matter.add("matterCards", it) }
    val entry = entries.map { it.asJsonObject }.firstOrNull { it.text("recordId") == table.text("recordId") } ?: JsonObject().apply {
        val tableId = table.text("tableId")
        addProperty("__id", newId()); addProperty("__matterId", matter.text("matterId")); addProperty("recordId", table.text("recordId"))
        addProperty("tableId", tableId); addProperty("__tableId", tableId); addProperty("layoutId", tableId); addProperty("detailType", 2)
        addProperty("__name", find("tables", "TableId", tableId)?.text("TableName")); addProperty("__displayOrder", entries.size() + 1)
        addProperty("__fileOrder", entries.size() + 1); addProperty("__firmId", matter.text("firmId")); entries.add(this)
    }
    entry.addProperty("__description", table.entrySet().firstOrNull { !it.key.startsWith("__") && it.key !in setOf("recordId", "tableId") }?.value?.asString)
}

/** A new matter from the wizard's bundle (matter, its cards, the client card): the list entry the app reads back. */
private fun BackendStandIn.createMatter(call: BackendStandIn.Call): String {
    val bundle = call.json().asJsonObject
    val sent = bundle.getAsJsonObject("matter")?.getAsJsonObject("matter") ?: JsonObject()
    val card = bundle.getAsJsonObject("card")?.let { saveCard(it) }
    val type = find("matterTypes", "id", sent.text("matterTypeId"))
    val staff = signedInUser(call)?.text("staffId")
    val id = sent.text("id") ?: newId()
    val number = sent.text("fileNumber")?.takeUnless { it.isBlank() } ?: "%d-%04d".format(Instant.now().toString().take(4).toInt(), rows("matters").size + 1)
    val matter = JsonObject().apply {
        addProperty("matterId", id); addProperty("fileNumber", number); addProperty("firmId", sent.text("firmId") ?: signedInUser(call)?.text("firmId"))
        addProperty("firstDescription", card?.text("shortName") ?: ""); addProperty("firstDescriptionLong", card?.text("fullName") ?: "")
        addProperty("secondDescription", sent.text("matterDescription") ?: sent.text("description") ?: "")
        addProperty("customDescription", ""); addProperty("matterStatus", sent.text("status") ?: sent.text("matterStatus") ?: "Open")
        addProperty("matterType", type?.text("name") ?: sent.text("type")); addProperty("matterTypeId", sent.text("matterTypeId"))
        addProperty("matterState", sent.text("state")); add("accounting", sent["accounting"])
        for ((field, role) in listOf("staffResponsible" to "personResponsible", "staffActing" to "personActing", "staffAssisting" to "personAssisting", "staffCredit" to "credit")) {
            addProperty(field, sent.text(role) ?: staff)
        }
        addProperty("staffInitials", find("staff", "__id", text("staffResponsible"))?.text("initials"))
        addProperty("accessible", true); addProperty("isCurrent", true); addProperty("isArchived", false); addProperty("deleteCode", 0)
        addProperty("instructionDate", Instant.now().toString()); add("cardIdList", JsonArray()); add("definableTables", JsonArray())
        add("matterCards", JsonArray().also { entries ->
            bundle.getAsJsonObject("matter")?.getAsJsonArray("matterCards")?.forEachIndexed { i, sentCard ->
                val tableId = sentCard.asJsonObject.text("__tableId")
                entries.add(JsonObject().apply {
                    addProperty("__id", newId()); addProperty("__matterCardId", text("__id")); addProperty("__matterId", id)
                    addProperty("tableId", tableId); addProperty("__tableId", tableId); addProperty("__name", find("tables", "TableId", tableId)?.text("TableName"))
                    addProperty("__displayOrder", i + 1); addProperty("__fileOrder", i + 1); addProperty("detailType", 1); addProperty("default", i == 0)
                    addProperty("isDebtor", i == 0); addProperty("isPersonCard", card?.text("cardType") == "People")
                    if (tableId == "3" && card != null) { addProperty("cardId", card.text("__cardId")); addProperty("__description", card.text("shortName")) }
                })
            }
        })
    }
    card?.let { matter.getAsJsonArray("cardIdList").add(it.text("__cardId")) }
    touch(matter)
    table("matters").add(matter)
    find("staff", "__id", staff)?.addProperty("lastMatterType", sent.text("matterTypeId"))
    return entryOf(matter).toString()
}

fun BackendStandIn.matterRoutes() {
    // The matter list (only what changed after lastRowVersion), recent matters, a matter's bundle (Doc API).
    on(DOC, "GET", "api/v1/matters") { call ->
        val since = call.query["lastRowVersion"]?.toLongOrNull() ?: 0
        val changed = rows("matters").filter { (it["rowVersion"]?.asLong ?: 0) > since }
        mapOf("data" to changed.map(::entryOf), "lastRowVer" to (rows("matters").maxOfOrNull { it["rowVersion"]?.asLong ?: 0 } ?: 0), "total" to changed.size)
    }
    on(DOC, "GET", "api/v1/matters/recent") { call ->
        rows("matters").filter { it.text("deleteCode") == "0" }.sortedByDescending { it.text("lastModified") ?: it.text("instructionDate") }
            .take(call.query["maxRecordsToReturn"]?.toIntOrNull() ?: 10)
            .map { m -> listOf("matterId", "matterType", "firstDescription", "secondDescription", "firstDescriptionLong", "customDescription").associateWith { m[it] } +
                ("lastModified" to (m.text("lastModified") ?: m.text("instructionDate"))) }
    }
    // The email addresses of a matter's cards, by their role on the matter.
    on(DOC, "GET", "api/v1/matters/{matterId}/emails") { call ->
        matter(call).getAsJsonArray("matterCards").map { it.asJsonObject }.filter { it.text("cardId") != null }.map { entry ->
            val card = find("cards", "__cardId", entry.text("cardId"))
            mapOf("role" to entry.text("__name"), "persons" to card?.let(::personIds).orEmpty().mapNotNull { find("persons", "id", it) }.map { person ->
                mapOf("firstName" to person["firstNames"], "lastName" to person["lastName"], "personEmail" to person.getAsJsonArray("webAddressList")?.map { it.asJsonObject.text("address") })
            })
        }
    }
    on(DOC, "GET", "api/v1/matters/{matterId}") { call ->
        val matter = matter(call)
        val entries = matter.getAsJsonArray("matterCards")?.map { it.asJsonObject }.orEmpty()
        val cards = (matter.getAsJsonArray("cardIdList")?.map { it.asString }.orEmpty() + entries.mapNotNull { it.text("cardId") })
            .distinct().mapNotNull { find("cards", "__cardId", it) }
        mapOf("matterId" to matter.text("matterId"), "matter" to MATTER_NAMES.mapValues { matter[it.value] } + ("__className" to "Matter"),
            "cards" to cards.map(::cardEntryOf), "matterCards" to entries.filter { it.text("detailType") == "1" },
            "definableTables" to matter.getAsJsonArray("definableTables"), "tableMap" to emptyMap<String, String>(),
            "people" to cards.flatMap(::personIds).distinct().mapNotNull { find("persons", "id", it) })
    }

    // Cards and persons (Doc API).
    on(DOC, "GET", "api/v1/cards") { call ->
        val since = call.query["lastRowVersion"]?.toLongOrNull() ?: 0
        mapOf("data" to rows("cards").filter { (it["version"]?.asLong ?: 0) > since }.map(::cardEntryOf))
    }
    val card = { call: BackendStandIn.Call -> find("cards", "__cardId", call.param("cardId")) ?: throw BackendStandIn.Refused(404, mapOf("message" to "No such card")) }
    on(DOC, "GET", "api/v1/cards/{cardId}") { call -> cardOf(card(call)) }
    on(DOC, "PUT", "api/v1/cards/{cardId}") { call -> saveCard(call.json().asJsonObject, call.param("cardId")); JsonObject() }
    on(DOC, "DELETE", "api/v1/cards/{cardId}") { call ->
        card(call).apply { addProperty("deleteCode", 1); addProperty("version", next("cards", "version")) }
        JsonObject()
    }
    on(DOC, "POST", "api/v1/cards/customdescription") { call ->
        val sent = call.json().asJsonObject.getAsJsonObject("cardDetails") ?: JsonObject()
        val person = sent.getAsJsonArray("personList")?.firstOrNull()?.let { if (it.isJsonObject) it.asJsonObject else find("persons", "id", it.asString) }
        mapOf("title" to (sent.text("fullName") ?: sent.text("shortName")),
            "dearFormal" to (person?.let { "Dear ${it.text("salutation").orEmpty()} ${it.text("lastName").orEmpty()}".replace("  ", " ") } ?: "Dear Sir/Madam"),
            "dearInformal" to (person?.let { "Dear ${it.text("firstNames").orEmpty()}" } ?: "Dear Sir/Madam"))
    }
    on(DOC, "GET", "api/v1/cards/{cardId}/matters") { call ->
        rows("matters").filter { m -> m.getAsJsonArray("cardIdList")?.any { it.asString == call.param("cardId") } == true }.map(::v1Of)
    }
    // An image upload (multipart): the card or person keeps the file's name, the doc API's files its content.
    val image = { call: BackendStandIn.Call, item: JsonObject ->
        val name = Regex("filename=\"([^\"]*)\"").find(String(call.body, Charsets.ISO_8859_1))?.groupValues?.get(1) ?: "${newId()}.jpg"
        item.addProperty("photoFileName", name)
        storeFile(name, call.multipart()["file"] ?: ByteArray(0))
        BackendStandIn.Reply(200, name, "text/plain")
    }
    on(DOC, "POST", "api/v1/cards/{cardId}/image") { call -> image(call, card(call).also { it.addProperty("version", next("cards", "version")) }) }
    val person = { call: BackendStandIn.Call -> find("persons", "id", call.param("personId")) ?: throw BackendStandIn.Refused(404, mapOf("message" to "No such person")) }
    on(DOC, "POST", "api/v1/persons/{personId}/image") { call -> image(call, person(call)) }
    on(DOC, "GET", "api/v1/persons/{personId}") { call -> person(call) }
    on(DOC, "GET", "api/v1/persons") { mapOf("data" to table("persons")) }

    // The firm's reference data: named item lists and tables (Doc API); table fields by page (Schema); states and matter types (Sirius).
    on(DOC, "GET", "api/lists") { mapOf("lists" to table("lists")) }
    on(DOC, "GET", "api/tables") { table("tables") }
    on("schema_base_url", "GET", "api/tables/{tableId}/fields") { call ->
        val fields = rows("tableFields").filter { it.text("tableId") == call.param("tableId") }.chunked(20)
        mapOf("data" to fields.getOrElse((call.query["page"]?.toIntOrNull() ?: 1) - 1) { emptyList() }, "totalPages" to maxOf(fields.size, 1))
    }
    on(SIRIUS, "GET", "api/scema/states") { table("states") }
    on(SIRIUS, "GET", "api/schema/api/mattertypes/{matterType}") { call ->
        mapOf("data" to (find("matterTypes", "id", call.param("matterType")) ?: throw BackendStandIn.Refused(404, mapOf("message" to "No such matter type"))))
    }
    on(SIRIUS, "GET", "api/docs/api/v1/staffcache/item/{key}") { call ->
        find("staff", "__id", call.param("key").removePrefix("docs-staff-").removeSuffix("-lastMatterType"))?.get("lastMatterType") ?: JsonObject()
    }

    // Matter search: by text, or by terms (a V1 field and its value, matched exactly or as a part).
    on(SIRIUS, "GET", "api/docs/api/v1/search/matters") { call ->
        val archived = call.query["archivedOnly"] == "true"
        rows("matters").filter { it.text("deleteCode") == "0" && (!archived || it.text("isArchived") == "true") && matches(it, call.query["query"]) }.map(::v1Of)
    }
    on(SIRIUS, "POST", "api/docs/api/v1/search/matters") { call ->
        val terms = call.json().asJsonObject.getAsJsonArray("searchTerms")?.map { it.asJsonObject }.orEmpty()
        rows("matters").filter { it.text("deleteCode") == "0" }.map(::v1Of).filter { v1 ->
            terms.all { term ->
                val value = v1[term.text("termName")]?.takeUnless { it.isJsonNull }?.asString.orEmpty()
                if (term.text("termOption") == "ExactMatch") value.equals(term.text("termValue"), true) else value.contains(term.text("termValue").orEmpty(), true)
            }
        }
    }

    // A matter's details and their changes (Sirius): detail entries, cards, the debtor, definable tables, display order; a new matter.
    on(SIRIUS, "GET", "api/internal/api/matter/{matterId}/matter-details") { call ->
        val matter = matter(call)
        mapOf("detailEntries" to matter.getAsJsonArray("matterCards"), "detailInfo" to mapOf("matterType" to matter.text("matterType")))
    }
    on(SIRIUS, "PUT", "api/internal/api/matter/{matterId}/matter-cards") { call -> saveMatterCard(call, false) }
    on(SIRIUS, "PUT", "api/internal/api/matter/{matterId}/debtor-card") { call -> saveMatterCard(call, true) }
    on(SIRIUS, "PUT", "api/internal/api/matter/{matterId}/definables") { call ->
        val matter = matter(call)
        val table = call.json().asJsonObject
        saveTable(matter, table)
        touch(matter)
        table.toString()
    }
    // The card menu's Remove sends the entry's display order along; the entry is taken off the matter.
    on(SIRIUS, "DELETE", "api/internal/api/matter/{matterId}/matter-cards/{detailEntryId}") { call ->
        val matter = matter(call)
        val entries = matter.getAsJsonArray("matterCards") ?: JsonArray()
        val entry = entries.firstOrNull { it.asJsonObject.text("__matterCardId") == call.param("detailEntryId") || it.asJsonObject.text("__id") == call.param("detailEntryId") }
            ?: throw BackendStandIn.Refused(404, mapOf("message" to "No such detail entry"))
        entries.remove(entry)
        touch(matter)
        JsonObject()
    }
    on(SIRIUS, "POST", "api/internal/api/matter") { call -> createMatter(call) }
    on(SIRIUS, "POST", "api/calc/emailsubject") { call ->
        val matter = find("matters", "matterId", call.json().asJsonObject.text("matterId")) ?: throw BackendStandIn.Refused(404, mapOf("message" to "No such matter"))
        val template = find("firms", "firmId", matter.text("firmId"))?.text("emailSubject") ?: "{fileNumber}"
        Regex("\\{(\\w+)}").replace(template) { matter.text(it.groupValues[1]).orEmpty() }
    }

    // The layout renderer: a form page for one definable table of a matter; its save link answers the edited table object.
    on(SIRIUS, "POST", "api/internal/api/layout-renderer/init") { call ->
        val request = call.json().asJsonObject
        val entry = request.getAsJsonObject("detailEntry") ?: JsonObject()
        val matter = find("matters", "matterId", request.text("matterId")) ?: throw BackendStandIn.Refused(404, mapOf("message" to "No such matter"))
        val tableId = entry.text("tableId") ?: entry.text("layoutId")
        val stored = matter.getAsJsonArray("definableTables")?.map { it.asJsonObject }?.firstOrNull { it.text("recordId") == entry.text("recordId") }
        val session = JsonObject().apply {
            addProperty("id", newId()); addProperty("matterId", matter.text("matterId")); addProperty("tableId", tableId)
            add("tableObject", stored?.deepCopy() ?: JsonObject().apply { addProperty("recordId", newId()); addProperty("tableId", tableId) })
        }
        table("layoutSessions").add(session)
        val base = "${baseUrl(SIRIUS)}/layout-renderer/${session.text("id")}"
        val layout = find("layouts", "id", entry.text("layoutId") ?: tableId)
        mapOf("actions" to mapOf("saveV2" to "$base/save", "cancel" to "$base/cancel"),
            "calcObject" to mapOf("objectId" to session.getAsJsonObject("tableObject").text("recordId"), "className" to tableId, "sessionId" to session.text("id")),
            "iFrame" to mapOf("url" to base, "height" to layout?.get("height"), "width" to layout?.get("width")),
            "layout" to mapOf("id" to layout?.text("id"), "appName" to "layout-renderer", "isSuper" to (layout?.get("isSuperLayout") ?: false)))
    }
    val session = { call: BackendStandIn.Call -> find("layoutSessions", "id", call.param("id")) ?: throw BackendStandIn.Refused(404, mapOf("message" to "No such form")) }
    val form = { call: BackendStandIn.Call ->
        val tableObject = session(call).getAsJsonObject("tableObject")
        val fields = rows("tableFields").filter { it.text("tableId") == session(call).text("tableId") }.sortedBy { it["sort"]?.asLong }
        BackendStandIn.Reply(200, "<html><body><form method=\"post\">" + fields.joinToString("") {
            "<p><label>${it.text("name")}<br><input name=\"${it.text("propertyName")}\" value=\"${tableObject.text(it.text("propertyName")!!).orEmpty()}\"></label></p>"
        } + "<button type=\"submit\">Apply</button></form></body></html>", "text/html")
    }
    on(SIRIUS, "GET", "layout-renderer/{id}", form)
    on(SIRIUS, "POST", "layout-renderer/{id}") { call ->
        val tableObject = session(call).getAsJsonObject("tableObject")
        call.form().forEach { (name, value) -> tableObject.addProperty(name, value) }
        form(call)
    }
    on(SIRIUS, "GET", "layout-renderer/{id}/save") { call -> mapOf("tableObject" to session(call)["tableObject"]) }
    on(SIRIUS, "GET", "layout-renderer/{id}/cancel") { call -> table("layoutSessions").remove(session(call)); JsonObject() }
}
