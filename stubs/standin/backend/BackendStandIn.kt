// Stand-in for the firm's back-end servers (OAuth, Doc API, Sirius, Schema, Options, Design, Accounting, Diary, Notifications, ...): plain HTTP servers on localhost answering from a JSON data file.
package standin.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.security.KeyStore
import java.util.Properties
import java.util.UUID
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * One server on each port of the server config (a `server_config_*.properties` file), each answering
 * the routes registered for the base URLs on that port. The firm's data is [data], loaded from the data
 * file (top-level arrays such as "users", "matters", "fees"); writes change it in place. Files the data names (document
 * files) lie beside the data file, in [dataDir].
 * Routes are registered by the area files beside this one (`authRoutes`, `matterRoutes`, ...).
 */
class BackendStandIn(val data: JsonObject, config: Properties, val dataDir: File = File(".")) : AutoCloseable {
    val gson: Gson = GsonBuilder().serializeNulls().create()
    private val baseUrls = config.stringPropertyNames().filter { config.getProperty(it).startsWith("http") }
        .associateWith { URI(config.getProperty(it)) }
    private val routes = mutableListOf<Route>()
    private val servers = mutableListOf<HttpServer>()

    init {
        authRoutes()
        matterRoutes()
        documentRoutes()
        accountingRoutes()
        diaryRoutes()
        // The ports are fixed by the server config, and a test elsewhere may hold one a while: all are bound
        // at once or none is (none held while waiting), for up to five minutes.
        val deadline = System.currentTimeMillis() + 300_000
        while (runCatching { baseUrls.values.groupBy { it.port }.forEach { (port, urls) -> servers += serve(port, urls.first().scheme == "https") } }
                .onFailure { close(); servers.clear(); if (it !is java.net.BindException || System.currentTimeMillis() > deadline) throw it }.isFailure) Thread.sleep(200)
    }

    override fun close() = servers.forEach { it.stop(0) }

    /** Answers [method] [path] on the server of [baseUrlKey] (a server-config key); `{name}` segments are path parameters. */
    fun on(baseUrlKey: String, method: String, path: String, handler: (Call) -> Any?) {
        val base = baseUrls[baseUrlKey] ?: error("No server $baseUrlKey in the server config")
        routes += Route(base.port, method, segments(path), handler)
    }

    /** The base URL of a server-config key, without a trailing slash (for links the answers carry). */
    fun baseUrl(baseUrlKey: String): String = (baseUrls[baseUrlKey] ?: error("No server $baseUrlKey in the server config")).toString().trimEnd('/')

    /** The stored list [name] (created empty when the data file has none). */
    fun table(name: String): JsonArray = data.getAsJsonArray(name) ?: JsonArray().also { data.add(name, it) }

    fun rows(name: String): List<JsonObject> = table(name).map { it.asJsonObject }

    fun find(name: String, field: String, value: String?): JsonObject? = rows(name).firstOrNull { it.text(field) == value }

    fun newId(): String = UUID.randomUUID().toString()

    fun json(value: Any?): JsonElement = gson.toJsonTree(value)

    private fun serve(port: Int, https: Boolean): HttpServer {
        val address = InetSocketAddress("127.0.0.1", port)
        val server = if (https) HttpsServer.create(address, 0).apply { httpsConfigurator = HttpsConfigurator(tls()) } else HttpServer.create(address, 0)
        server.createContext("/") { exchange ->
            val reply = try {
                synchronized(this) { handle(port, exchange) }
            } catch (e: Refused) {
                Reply(e.status, e.body)
            } catch (e: Exception) {
                Reply(500, mapOf("message" to e.toString()))
            }
            if (System.getProperty("standin.log") != null) System.err.println("${exchange.requestMethod} ${exchange.requestURI} -> ${reply.status}")
            send(exchange, reply)
        }
        server.start() // (a server never started keeps its port when stopped)
        return server
    }

    private fun handle(port: Int, exchange: HttpExchange): Reply {
        val path = segments(exchange.requestURI.path)
        for (route in routes) {
            if (route.port != port || !route.method.equals(exchange.requestMethod, true) || route.path.size != path.size) continue
            val params = mutableMapOf<String, String>()
            val matches = route.path.indices.all { i ->
                val part = route.path[i]
                if (part.startsWith("{")) { params[part.trim('{', '}')] = decode(path[i]); true } else part.equals(path[i], true)
            }
            if (!matches) continue
            val call = Call(exchange.requestMethod, params, query(exchange.requestURI.rawQuery), exchange.requestBody.readBytes(), exchange.requestHeaders)
            return when (val result = route.handler(call)) {
                is Reply -> result
                null -> Reply(204, null)
                else -> Reply(200, result)
            }
        }
        return Reply(404, mapOf("message" to "Not found"))
    }

    private fun send(exchange: HttpExchange, reply: Reply) {
        val bytes = when (val body = reply.body) {
            null -> ByteArray(0)
            is ByteArray -> body
            is String -> body.toByteArray()
            is JsonElement -> body.toString().toByteArray()
            else -> gson.toJson(body).toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** The certificate of the servers whose base URL says https: a PKCS12 key store beside this file. */
    private fun tls(): SSLContext {
        val file = File(System.getProperty("standin.keystore", "stubs/standin/backend/standin.p12"))
        val password = "standin".toCharArray()
        val keys = KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, password) } }
        return SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password) }.keyManagers, null, null)
        }
    }

    private class Route(val port: Int, val method: String, val path: List<String>, val handler: (Call) -> Any?)

    /** One request: its path parameters, query, body and headers. */
    class Call(val method: String, val params: Map<String, String>, val query: Map<String, String>, val body: ByteArray, val headers: Headers) {
        val text: String get() = String(body, Charsets.UTF_8)

        fun param(name: String): String = params[name] ?: error("No path parameter $name")

        fun json(): JsonElement = JsonParser.parseString(text.ifBlank { "{}" })

        /** The fields of a form-encoded body (the token grant). */
        fun form(): Map<String, String> = query(text)
    }

    /** An answer with a status: [body] is JSON (a JsonElement, a map or list, an object), a String or bytes as they are; [headers] go with it. */
    class Reply(val status: Int, val body: Any?, val contentType: String = "application/json", val headers: Map<String, String> = emptyMap())

    /** Thrown by a route to answer with an error status. */
    class Refused(val status: Int, val body: Any?) : RuntimeException(body.toString())

    companion object {
        /** Starts the servers with a data file and, optionally, a server config file; runs until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val data = File(args.getOrElse(0) { "stubs/standin/backend/sample-firm.json" })
            start(data, File(args.getOrElse(1) { "src/main/assets/server_config_au_test.properties" }))
            println("Back-end stand-in serving ${data.path}; stop with Ctrl-C")
            Thread.currentThread().join()
        }

        @JvmStatic
        fun start(data: File, config: File): BackendStandIn =
            BackendStandIn(JsonParser.parseString(data.readText()).asJsonObject, Properties().apply { config.reader().use { load(it) } }, data.absoluteFile.parentFile)

        private fun segments(path: String) = path.split('/').filter { it.isNotEmpty() }

        private fun decode(text: String) = URLDecoder.decode(text, "UTF-8")

        private fun query(text: String?): Map<String, String> = text.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }
    }
}

/** A field of a stored item as text (null when absent or JSON null). */
fun JsonObject.text(field: String): String? = get(field)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
