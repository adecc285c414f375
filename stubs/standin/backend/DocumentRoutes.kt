// Stand-in for the firm's back-end servers: the Doc API document, folder, file (served over TLS), email and correspondence routes.
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.URLConnection
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Base64

/**
 * The matters' documents ("documents", in MatterDocument's fields; cardId set for a card's) and folders ("folders",
 * DocumentFolder's). A document's file is named by its remote name (latestVersion.ext, or its id without a version):
 * an uploaded one is kept in "docfiles" (Base64 content), the sample ones lie beside the data file.
 */
fun BackendStandIn.documentRoutes() {
    val doc = "doc_api_base_url"
    fun document(id: String?) = find("documents", "documentId", id) ?: throw BackendStandIn.Refused(404, mapOf("message" to "No document $id"))
    fun folder(id: String?) = find("folders", "folderId", id) ?: throw BackendStandIn.Refused(404, mapOf("message" to "No folder $id"))
    fun ids(array: JsonArray?) = array?.map { it.asString }.orEmpty()

    on(doc, "GET", "api/v1/matters/{matterId}/documents") { call ->
        val matterId = call.param("matterId")
        val folderId = call.query["folderId"]?.ifEmpty { null }
        mapOf("matterId" to matterId, "currentFolder" to folderId?.let { find("folders", "folderId", it) },
            "documentList" to rows("documents").filter { it.text("matterId") == matterId && it.text("folderId") == folderId },
            "subfolderList" to rows("folders").filter { it.text("matterId") == matterId && it.text("parentId") == folderId })
    }
    on(doc, "GET", "api/v1/containers") { table("containers") }
    on(doc, "GET", "api/v1/documents/{documentId}") { document(it.param("documentId")) }
    on(doc, "GET", "api/v1/documents/{documentId}/info") { call ->
        val d = document(call.param("documentId"))
        mapOf("documentId" to d.text("documentId"), "matterId" to d.text("matterId"), "name" to d.text("docName"), "type" to d.text("ext"),
            "fileName" to remoteFileName(d), "createDate" to d.text("createDate"), "lastModified" to d.text("lastModified"),
            "lastModifiedBy" to d.text("staffFullName"), "assignedToStaff" to d.text("userId"), "staffInitials" to d.text("staffInitials"),
            "toFrom" to d.text("toFrom"), "transferMode" to d.text("transferMode"), "deleteCode" to d.get("deleteCode"), "docTypeId" to d.text("documentTypeId"))
    }
    // An email's preview (shown as HTML): its file, with its "metadata" (EmailPreviewMetaData, else its name as the subject) as Base64 JSON in a header.
    on(doc, "GET", "api/v1/documents/{documentId}/preview") { call ->
        val d = document(call.param("documentId"))
        val metadata = d.get("metadata") ?: json(mapOf("subject" to d.text("docName")))
        BackendStandIn.Reply(200, documentFile(remoteFileName(d)), "text/html", mapOf("metadata" to Base64.getEncoder().encodeToString(metadata.toString().toByteArray())))
    }
    on(doc, "GET", "api/v1/docfiles/{name}") { call ->
        val name = call.param("name")
        BackendStandIn.Reply(200, documentFile(name), URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream")
    }

    // Uploads: the metadata (DocumentMetaInfo) comes Base64 in a header, or as a JSON part for a card's document.
    fun upload(meta: JsonObject, content: ByteArray?): Map<String, Any?> {
        val d = storeDocument(JsonObject().apply {
            for ((to, from) in listOf("documentId" to "documentId", "matterId" to "matterId", "cardId" to "cardId", "folderId" to "folderId",
                "docName" to "docName", "ext" to "fileType", "latestVersion" to "latestVersionId", "documentTypeId" to "docTypeId", "userId" to "userId",
                "staffInitials" to "staffInitials", "toFrom" to "toFrom", "transferMode" to "transferMode", "createDate" to "created")) add(to, meta.get(from))
            add("attachments", json(meta.getAsJsonArray("attachments")?.map { mapOf("name" to it.asJsonObject.text("name"), "attachmentId" to it.asJsonObject.text("fileId")) }))
        }, content)
        return mapOf("recordId" to d.text("documentId"), "fileName" to remoteFileName(d), "ext" to d.text("ext"), "addedToFolder" to (d.text("folderId") != null))
    }
    for (path in listOf("api/v1/documents", "api/v1/documents/raw")) on(doc, "POST", path) { call ->
        upload(JsonParser.parseString(String(Base64.getDecoder().decode(call.headers.getFirst("docMetaInfo")))).asJsonObject, call.multipart()["file"])
    }
    on(doc, "POST", "api/v1/cards/{cardId}/documents") { call ->
        val parts = call.multipart()
        upload(JsonParser.parseString(String(parts.getValue("docMetaInfo"))).asJsonObject.apply { addProperty("cardId", call.param("cardId")) }, parts["binary"])
    }

    // Pins (before the routes on one document, which they would otherwise match).
    fun pin(call: BackendStandIn.Call) = "".also { call.json().asJsonArray.forEach { p -> document(p.asJsonObject.text("id")).addProperty("pin", p.asJsonObject.text("pin")) } }
    fun unpin(call: BackendStandIn.Call) = "".also { ids(call.json().asJsonArray).forEach { document(it).add("pin", JsonNull.INSTANCE) } }
    on(doc, "POST", "api/v1/documents/pins") { pin(it) }
    on(doc, "PUT", "api/v1/documents/pins") { pin(it) }
    on(doc, "DELETE", "api/v1/documents/pins") { unpin(it) }
    on(doc, "DELETE", "api/v1/documents/pins/all") { unpin(it) }

    // Renames, moves and deletes; a deleted document stays, with deleteCode 1 (the app hides those).
    on(doc, "PUT", "api/v1/documents/{documentId}") { call ->
        document(call.param("documentId")).apply { addProperty("docName", call.json().asJsonObject.text("docName")); addProperty("lastModified", now()) }.text("documentId")
    }
    on(doc, "DELETE", "api/v1/documents/{documentId}") { call -> document(call.param("documentId")).apply { addProperty("deleteCode", 1) }.text("documentId") }
    on(doc, "PUT", "api/v1/matters/{matterId}/documents/move") { call ->
        val move = call.json().asJsonObject
        "".also { ids(move.getAsJsonArray("docs")).forEach { document(it).addProperty("folderId", move.text("toFolderId")?.ifEmpty { null }) } }
    }
    on(doc, "POST", "api/v1/matters/{matterId}/folders/{folderId}/documents") { call ->
        "".also { ids(call.json().asJsonObject.getAsJsonArray("docs")).forEach { document(it).addProperty("folderId", call.param("folderId")) } }
    }
    on(doc, "POST", "api/v1/matters/{matterId}/folders") { call ->
        call.json().asJsonArray.joinToString(",") { f ->
            val id = f.asJsonObject.text("folderId")?.takeIf { find("folders", "folderId", it) == null } ?: newId()
            id.also { table("folders").add(json(mapOf("folderId" to it, "folderName" to f.asJsonObject.text("folderName"), "matterId" to call.param("matterId"),
                "parentId" to f.asJsonObject.text("parentId")?.ifEmpty { null }, "documents" to f.asJsonObject.get("documents")))) }
        }
    }
    on(doc, "PUT", "api/v1/folders/{folderId}") { call -> folder(call.param("folderId")).apply { addProperty("folderName", call.query["name"]) }.text("folderId") }
    on(doc, "PUT", "api/v1/matters/{matterId}/folders/{folderId}/move") { call ->
        folder(call.param("folderId")).apply { addProperty("parentId", call.query["newFolderId"]?.ifEmpty { null }) }.text("folderId")
    }
    fun deleteFolder(id: String) {
        rows("folders").filter { it.text("parentId") == id }.forEach { deleteFolder(it.text("folderId")!!) }
        rows("documents").filter { it.text("folderId") == id }.forEach { it.addProperty("deleteCode", 1) }
        table("folders").remove(folder(id))
    }
    on(doc, "DELETE", "api/v1/folders/{folderId}") { call -> call.param("folderId").also { deleteFolder(it) } }
}

/** A document's file name on the doc API (MatterDocument.getRemoteFileName). */
fun remoteFileName(d: JsonObject): String? = d.text("latestVersion")?.ifEmpty { null }?.let { "$it.${d.text("ext")}" } ?: d.text("documentId")

/** The file of a document or a card's or person's photo: uploaded content, else a document's file of that name beside the data file. */
fun BackendStandIn.documentFile(name: String?): ByteArray {
    find("docfiles", "name", name)?.let { return Base64.getDecoder().decode(it.text("content")) }
    if (rows("documents").none { remoteFileName(it) == name }) throw BackendStandIn.Refused(404, mapOf("message" to "No document file $name"))
    return File(dataDir, name!!).readBytes()
}

/** Adds a document (or replaces the one with its id), with the defaults of a new one, and keeps its content as its file. */
fun BackendStandIn.storeDocument(d: JsonObject, content: ByteArray?): JsonObject {
    if (d.text("documentId") == null) d.addProperty("documentId", newId())
    find("documents", "documentId", d.text("documentId"))?.let { table("documents").remove(it) }
    if (d.text("createDate") == null) d.addProperty("createDate", now())
    d.addProperty("lastModified", now())
    if (d.text("deleteCode") == null) d.addProperty("deleteCode", 0)
    table("documents").add(d)
    content?.let { storeFile(remoteFileName(d), it) }
    return d
}

/** Keeps an uploaded file's content under its name, in place of an earlier one. */
fun BackendStandIn.storeFile(name: String?, content: ByteArray) {
    table("docfiles").removeAll { it.asJsonObject.text("name") == name }
    table("docfiles").add(json(mapOf("name" to name, "content" to Base64.getEncoder().encodeToString(content))))
}

private fun now(): String = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString()

/** The parts of a multipart/form-data body, by name. */
fun BackendStandIn.Call.multipart(): Map<String, ByteArray> {
    val boundary = "--" + headers.getFirst("Content-Type").substringAfter("boundary=").trim('"')
    return String(body, Charsets.ISO_8859_1).split(boundary).drop(1).dropLast(1).associate { part ->
        Regex("name=\"([^\"]*)\"").find(part.substringBefore("\r\n\r\n"))!!.groupValues[1] to
            part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }
}
