// Stand-in for the firm's back-end servers: the diary routes (appointments, tasks, calendar items, critical dates, diary email).
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64

private const val DIARY = "diary_base_url"
private const val DOC = "doc_api_base_url"

/** A date the app sends or the data holds ("...Z", "...+0000", "...+10:00", no zone = UTC, or a bare day), or null. */
private fun at(text: String?): OffsetDateTime? {
    val t = text?.trim()?.replace(' ', '+')?.ifEmpty { null } ?: return null
    val s = (if (t.length == 10) "${t}T00:00:00" else t).replace(Regex("([+-]\\d\\d)(\\d\\d)$"), "$1:$2")
    return runCatching { OffsetDateTime.parse(s) }.getOrElse { runCatching { LocalDateTime.parse(s).atOffset(ZoneOffset.UTC) }.getOrNull() }
}

/** A stored date in the doc API's form (UTC, no zone), as Task and CriticalDateItem read it. */
private fun docApiDate(text: String?) = at(text)?.withOffsetSameInstant(ZoneOffset.UTC)?.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)

/** The display names of the diary's task statuses (CalendarItem.Status), which the doc API's tasks carry. */
private val STATUS_NAMES = mapOf("NotStarted" to "Not Started", "InProgress" to "In Progress", "Completed" to "Completed",
    "WaitingOnOthers" to "Waiting on others", "Deferred" to "Deferred")

private fun staffIds(item: JsonObject, vararg fields: String) = fields.flatMap { field ->
    when (val value = item[field]) {
        is JsonObject -> listOf(value.text("staffId"))
        is JsonArray -> value.filterIsInstance<JsonObject>().map { it.text("staffId") }
        else -> emptyList()
    }
}

/**
 * The firm's diary: "appointments" (Appointment's fields), "todos" (Todo's, the doc API's tasks are read from them)
 * and "criticalDates" (CriticalDate's, with the matter's id), and what the diary email sends ("diaryAttachments",
 * "diaryEmails"; a sent email saved to a matter is one of its documents). A signed-in staff member's diary holds
 * the appointments they organise or attend and the tasks they own or are assigned.
 */
fun BackendStandIn.diaryRoutes() {
    fun mine(call: BackendStandIn.Call, item: JsonObject, vararg fields: String) =
        signedInUser(call)?.text("staffId")?.let { it in staffIds(item, *fields) } ?: true

    // Appointments and tasks: new ones get an id, a change replaces the stored item, a delete takes it out.
    for ((path, name) in listOf("appointments" to "appointments", "tasks" to "todos")) {
        fun item(id: String?) = find(name, "id", id) ?: throw BackendStandIn.Refused(404, mapOf("message" to "No such item $id"))
        on(DIARY, "POST", path) { call ->
            val sent = call.json().asJsonObject.apply { if (text("id").isNullOrEmpty()) addProperty("id", newId()) }
            table(name).add(sent)
            mapOf("id" to sent.text("id"), "failedAttendees" to emptyList<String>())
        }
        on(DIARY, "PUT", path) { call ->
            val sent = call.json().asJsonObject
            table(name).set(table(name).indexOf(item(sent.text("id"))), sent)
            mapOf("id" to sent.text("id"), "failedAttendees" to emptyList<String>())
        }
        on(DIARY, "GET", "$path/{id}") { call -> item(call.param("id")) }
        on(DIARY, "DELETE", "$path/{id}") { call -> mapOf("id" to call.param("id").also { table(name).remove(item(it)) }) }
    }

    // A critical date's change: the date the app sends (none clears it) and whether it is confirmed.
    on(DIARY, "PUT", "matters/{matterId}/criticaldates/{criticalDateId}") { call ->
        val id = call.param("criticalDateId")
        val stored = rows("criticalDates").firstOrNull { it.text("id") == id && it.text("matterId") == call.param("matterId") }
            ?: throw BackendStandIn.Refused(404, mapOf("message" to "No critical date $id"))
        val sent = call.json().asJsonObject
        stored.add("date", sent["date"] ?: JsonNull.INSTANCE)
        stored.add("confirmed", sent["confirmed"] ?: json(false))
        mapOf("id" to id, "failedAttendees" to emptyList<String>())
    }

    on(DIARY, "GET", "matters/{matterId}/calendaritems") { call ->
        val matterId = call.param("matterId")
        mapOf("matterId" to matterId, "data" to listOf("appointments", "todos", "criticalDates").flatMap { name -> rows(name).filter { it.text("matterId") == matterId } })
    }

    // The signed-in staff member's appointments and tasks that fall between the two dates (either may be left out).
    on(DIARY, "GET", "events") { call ->
        val from = at(call.query["startDate"])
        val to = at(call.query["endDate"])
        fun within(start: OffsetDateTime?, end: OffsetDateTime?) =
            start != null && (from == null || !(end ?: start).isBefore(from)) && (to == null || !start.isAfter(to))
        mapOf("appointments" to rows("appointments").filter { mine(call, it, "organizer", "attendees") && within(at(it.text("start")), at(it.text("end"))) },
            "todos" to rows("todos").filter { mine(call, it, "owner", "assignees") && within(at(it.text("start")) ?: at(it.text("due")), at(it.text("due"))?.plusDays(1)) })
    }

    on(DIARY, "POST", "teams/meetings") { call ->
        val meeting = call.json().asJsonObject.apply { addProperty("id", newId()) }
        meeting.addProperty("joinURL", "${baseUrl(DIARY)}/teams/meetings/${meeting.text("id")}/join")
        table("teamsMeetings").add(meeting)
        mapOf("id" to meeting.text("id"), "joinURL" to meeting.text("joinURL"))
    }
    on(DIARY, "GET", "teams/meetings/{id}/join") { call ->
        val meeting = find("teamsMeetings", "id", call.param("id")) ?: throw BackendStandIn.Refused(404, mapOf("message" to "No such meeting"))
        BackendStandIn.Reply(200, "<html><body><h1>${meeting.text("meetingName")}</h1><p>${meeting.text("startDateTime")} to ${meeting.text("endDateTime")}</p></body></html>", "text/html")
    }

    // Tasks on the doc API (Task's fields), read from the diary's.
    fun task(todo: JsonObject) = mapOf("taskId" to todo.text("id"), "subject" to todo.text("subject"), "matterId" to todo.text("matterId"),
        "owner" to todo.getAsJsonObject("owner")?.text("staffId"), "ownerName" to todo.getAsJsonObject("owner")?.text("name"),
        "staffId" to todo.getAsJsonObject("owner")?.text("staffId"), "startDate" to docApiDate(todo.text("start")), "dueDate" to docApiDate(todo.text("due")),
        "completedDate" to docApiDate(todo.text("completed")), "status" to STATUS_NAMES[todo.text("status")], "deleteCode" to 0)
    on(DOC, "GET", "api/v1/tasks") { call ->
        val day = at(call.query["date"]) ?: throw BackendStandIn.Refused(400, mapOf("message" to "No date"))
        rows("todos").filter { mine(call, it, "owner", "assignees") && at(it.text("due"))?.withOffsetSameInstant(day.offset)?.toLocalDate() == day.toLocalDate() }.map(::task)
    }
    on(DOC, "GET", "api/v1/matters/{matterId}/tasks") { call -> rows("todos").filter { it.text("matterId") == call.param("matterId") }.map(::task) }
    on(DOC, "GET", "api/v1/matters/{matterId}/criticaldates") { call ->
        JsonObject().apply { rows("criticalDates").filter { it.text("matterId") == call.param("matterId") }.forEach { add(it.text("id"), it) } }
    }

    // Diary email: uploaded attachments are kept until deleted; a sent email saved to a matter becomes its document.
    on(DIARY, "POST", "attachments") { call ->
        val parts = call.multipart()
        val id = newId()
        table("diaryAttachments").add(json(mapOf("id" to id, "fileName" to parts["fileName"]?.let { String(it) }, "mimeType" to parts["mimeType"]?.let { String(it) },
            "content" to Base64.getEncoder().encodeToString(parts["file"] ?: ByteArray(0)))))
        listOf(id)
    }
    on(DIARY, "DELETE", "attachments/{docId}") { call ->
        table("diaryAttachments").remove(find("diaryAttachments", "id", call.param("docId")) ?: throw BackendStandIn.Refused(404, mapOf("message" to "No such attachment")))
        mapOf("id" to null)
    }
    on(DIARY, "POST", "emails/send") { call ->
        val email = call.json().asJsonObject
        val id = rows("diaryEmails").size + 1
        table("diaryEmails").add(email.deepCopy().apply { addProperty("id", id) })
        if (email["saveToMatter"]?.asBoolean == true && email.text("matterId") != null) {
            val to = email.getAsJsonArray("to")?.map { it.asJsonObject }.orEmpty()
            val sent = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString()
            storeDocument(json(mapOf("documentId" to email.text("documentId"), "matterId" to email.text("matterId"), "folderId" to email.text("folderId"),
                "docName" to email.text("subject"), "ext" to "eml", "latestVersion" to "diary-email-$id", "userId" to email.text("staffId"),
                "staffFullName" to find("staff", "__id", email.text("staffId"))?.text("fullName"), "staffInitials" to email.text("staffInitials"),
                "createDate" to sent, "transferMode" to "Sent", "toFrom" to to.firstOrNull()?.text("address"),
                "metadata" to mapOf("from" to email.getAsJsonObject("sender")?.let { mapOf("displayName" to it.text("name"), "address" to it.text("address")) },
                    "to" to to.map { mapOf("displayName" to it.text("name"), "address" to it.text("address")) }, "sent" to sent, "subject" to email.text("subject"))
            )).asJsonObject.apply { entrySet().removeIf { it.value.isJsonNull } }, email.text("body").orEmpty().toByteArray())
        }
        mapOf("id" to id)
    }
}
