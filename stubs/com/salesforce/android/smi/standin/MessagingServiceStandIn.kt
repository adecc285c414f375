// Stand-in for the messaging service (iamessage/v1) that the SDK's ConversationApi calls: a plain HTTP server on localhost.
package com.salesforce.android.smi.standin

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import java.util.UUID

/**
 * Keeps the conversations and entries it is sent in memory and answers the conversation, entry
 * and transcript queries from them. Entries are stored as the JSON the SDK reads back: the posted
 * message wrapped in a message entry from this device's user. [url] is the base URL to configure.
 */
class MessagingServiceStandIn(port: Int = DEFAULT_PORT) : AutoCloseable {
    private val mapAdapter = Moshi.Builder().build().adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
    )
    private val conversations = linkedMapOf<String, Map<String, Any?>>()
    private val entries = mutableMapOf<String, MutableList<MutableMap<String, Any?>>>()
    private val devices = mutableMapOf<String, Map<String, Any?>>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val url: URL get() = URL("http://127.0.0.1:${server.address.port}/")

    init {
        server.createContext("/iamessage/v1/") { exchange ->
            try {
                synchronized(this) { handle(exchange) }
            } catch (e: Exception) {
                reply(exchange, 400, mapOf("message" to e.toString()))
            }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    /**
     * Reads no request header, so every call is answered without the bearer access token that the
     * real messaging service requires on these endpoints. New entries reach the SDK only when it
     * queries for them; nothing is pushed to the client the way the real service does over its
     * event stream.
     */
    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/iamessage/v1/").trimEnd('/').split('/')
        val body = exchange.requestBody.readBytes()
        fun json() = mapAdapter.fromJson(String(body, Charsets.UTF_8)) ?: emptyMap()
        when {
            path == listOf("conversation") -> {
                val request = json()
                val id = request["conversationId"] as String
                val conversation = conversations.getOrPut(id) {
                    mapOf("conversationId" to id, "participants" to listOf(END_USER), "lastActivityTimestamp" to now())
                }
                entries.getOrPut(id) { mutableListOf() }
                reply(exchange, 201, conversation)
            }
            path == listOf("queries", "conversation", "list") -> {
                val request = json()
                val wanted = request["conversationId"] as String?
                val limit = (request["limit"] as Number?)?.toInt() ?: Int.MAX_VALUE
                val olderThan = (request["olderThanTimestamp"] as Number?)?.toLong()
                val found = conversations.values.filter { wanted == null || it["conversationId"] == wanted }
                    .filter { olderThan == null || (it["lastActivityTimestamp"] as Number).toLong() < olderThan }
                    .take(limit)
                reply(exchange, 200, mapOf("conversations" to found))
            }
            path.size == 4 && path[0] == "queries" && path[3] == "entries" -> {
                val stored = entries[path[2]] ?: return reply(exchange, 404, mapOf("message" to "Unknown conversation"))
                val request = json()
                val limit = (request["limit"] as Number?)?.toInt() ?: stored.size
                val from = (request["olderThanTimestamp"] as Number?)?.toLong()
                // "FromStart" pages upwards from the timestamp, oldest first; otherwise downwards, newest first.
                val page = if (request["direction"] == "FromStart") {
                    stored.sortedBy { (it["timestamp"] as Number).toLong() }
                        .filter { from == null || (it["timestamp"] as Number).toLong() > from }
                } else {
                    stored.sortedByDescending { (it["timestamp"] as Number).toLong() }
                        .filter { from == null || (it["timestamp"] as Number).toLong() < from }
                }.take(limit)
                reply(exchange, 200, mapOf("conversationEntries" to page))
            }
            path.size == 3 && path[0] == "conversation" -> conversationCall(exchange, path[1], path[2], body, ::json)
            path == listOf("device", "registerDeviceCapabilities") -> {
                val request = json()
                devices[request["deviceId"] as String? ?: ""] = request
                reply(exchange, 200, null)
            }
            else -> reply(exchange, 404, mapOf("message" to "No such endpoint"))
        }
    }

    private fun conversationCall(exchange: HttpExchange, id: String, call: String, body: ByteArray, json: () -> Map<String, Any?>) {
        // Posting into a conversation the service does not know is refused, as the SDK expects.
        val stored = entries[id] ?: return reply(exchange, 403, mapOf("message" to "Unknown conversation"))
        when (call) {
            "message" -> {
                stored += messageEntry(id, json())
                reply(exchange, 202, null)
            }
            "file" -> {
                val part = multipartJson(exchange, body) ?: return reply(exchange, 400, mapOf("message" to "No messageEntry part"))
                stored += messageEntry(id, part)
                reply(exchange, 202, null)
            }
            "entry" -> reply(exchange, 202, null)
            "deliveryAcknowledgeEntries", "readAcknowledgeEntry" -> {
                @Suppress("UNCHECKED_CAST")
                val ids = json()["entryIds"] as List<String>? ?: emptyList()
                val status = if (call == "readAcknowledgeEntry") "Read" else "Delivered"
                stored.filter { it["identifier"] in ids }.forEach { it["status"] = status }
                reply(exchange, 200, null)
            }
            "transcript" -> {
                val text = stored.sortedBy { (it["timestamp"] as Number).toLong() }.joinToString("\n") { entry ->
                    @Suppress("UNCHECKED_CAST")
                    val content = ((entry["entryPayload"] as Map<String, Any?>)["abstractMessage"] as Map<String, Any?>)["content"] as Map<String, Any?>?
                    "${entry["senderDisplayName"]}: ${content?.get("text") ?: ""}"
                }
                exchange.responseHeaders.add("Content-Type", "text/plain")
                val bytes = text.toByteArray()
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            else -> reply(exchange, 404, mapOf("message" to "No such endpoint"))
        }
    }

    /** The posted message as an entry from this device's user, stamped with the service's time. */
    private fun messageEntry(conversationId: String, message: Map<String, Any?>): MutableMap<String, Any?> {
        val id = message["id"] as String? ?: UUID.randomUUID().toString()
        val time = now()
        return mutableMapOf(
            "senderDisplayName" to END_USER["displayName"],
            "conversationId" to conversationId,
            "sender" to END_USER,
            "entryPayload" to mapOf("type" to "MessagePayload", "id" to id, "abstractMessage" to message),
            "entryType" to "Message",
            "clientId" to id,
            "identifier" to id,
            "transcribedTimestamp" to time,
            "timestamp" to time,
            "status" to "Sent",
        )
    }

    /** Reads the JSON of the "messageEntry" part of a multipart body. */
    private fun multipartJson(exchange: HttpExchange, body: ByteArray): Map<String, Any?>? {
        val boundary = exchange.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "") ?: return null
        val text = String(body, Charsets.ISO_8859_1)
        val part = text.split("--$boundary").firstOrNull { it.contains("name=\"messageEntry\"") } ?: return null
        val json = part.substringAfter("\r\n\r\n").trimEnd('\r', '\n', '-')
        return mapAdapter.fromJson(String(json.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8))
    }

    private fun reply(exchange: HttpExchange, code: Int, body: Map<String, Any?>?) {
        val bytes = body?.let { mapAdapter.toJson(it).toByteArray() }
        if (bytes == null) {
            exchange.sendResponseHeaders(code, -1)
            exchange.close()
            return
        }
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private var lastTime = 0L

    /** The service's clock; strictly increasing, so entries keep the order they came in. */
    private fun now(): Long {
        lastTime = maxOf(System.currentTimeMillis(), lastTime + 1)
        return lastTime
    }

    companion object {
        /** The port the app's chat settings point at by default. */
        const val DEFAULT_PORT = 8722

        private val END_USER = mapOf("subject" to "EndUser", "isLocal" to true, "displayName" to "Guest", "role" to "EndUser")
    }
}

/** Runs the stand-in on [MessagingServiceStandIn.DEFAULT_PORT] until the process is stopped. */
fun main() {
    val service = MessagingServiceStandIn()
    println("Messaging service stand-in listening on ${service.url}")
}
