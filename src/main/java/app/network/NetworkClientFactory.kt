/*
 * Holds the HTTP and JSON setup that concrete network clients extend. It provides OkHttp and
 * Retrofit builders with fixed timeouts and an HttpClientBuilder whose log level follows the
 * java.util.logging level of the com.salesforce.android.smi logger. createMoshi builds the JSON
 * parser, and extractErrorMessage uses one of its adapters to read the message out of failed
 * responses.
 */
package app.network

import app.adapters.JsonAdapterFactories
import app.http.HttpClientBuilder
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.internal.adapters.MessageTimestampsAdapter
import com.salesforce.android.smi.network.internal.adapters.URIAdapter
import com.salesforce.android.smi.network.internal.adapters.UUIDAdapter
import com.salesforce.android.smi.network.internal.dto.response.ErrorBody
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.DeploymentType
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import retrofit2.Retrofit
import smi.conversation.api.RestService
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

internal abstract class NetworkClientFactory {

    private val networkConfig = JsonAdapterFactories()

    /**
     * Each call to these functions returns a new, unconfigured builder, so every instance's
     * clientBuilder and retrofitBuilder are its own and changes made by one client do not reach
     * another.
     */
    public companion object Companion {

        fun newClientBuilder() = OkHttpClient.Builder()

        fun newRetrofitBuilder() = Retrofit.Builder()
    }

    /**
     * Only OFF, INFO and ALL get their own mapping. A null level, as when the logger inherits from
     * its parent, or any other level such as WARNING or FINE, falls through to HEADERS. For
     * example, WARNING gives HEADERS and ALL logs full bodies.
     */
    private val logLevel = when (Logger.getLogger("com.salesforce.android.smi").level) {
        Level.OFF -> HttpLoggingInterceptor.Level.NONE
        Level.INFO -> HttpLoggingInterceptor.Level.BASIC
        Level.ALL -> HttpLoggingInterceptor.Level.BODY
        else -> HttpLoggingInterceptor.Level.HEADERS
    }

    /**
     * This runs during construction and calls createMoshi, which reads networkConfig. Property
     * initializers run top to bottom, so networkConfig has to stay declared above this line. The
     * adapter set it gets depends on the subclass's type.
     */
    private val errorBodyAdapter = createMoshi()
        .adapter(ErrorBody::class.java)

    val httpClientBuilder: HttpClientBuilder =
        HttpClientBuilder()
            .logLevel(logLevel)

    /**
     * The same 20-second limit applies to connecting, reading and writing.
     */
    internal val clientBuilder: OkHttpClient.Builder = newClientBuilder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)

    internal val retrofitBuilder: Retrofit.Builder = newRetrofitBuilder()

    /**
     * Returns null when there is no body, when parsing throws or when fromJson yields null;
     * otherwise it returns the parsed message. Only exceptions from parsing are caught, and an
     * exception from string() itself propagates. OkHttp's string() reads the body to the end, so
     * the caller can't read this body again afterwards.
     */
    fun extractErrorMessage(errorBody: ResponseBody?): String? {
        val body: ErrorBody = errorBody?.string()?.let {
            try {
                errorBodyAdapter.fromJson(it)
            } catch (_: Exception) {
                null
            }
        } ?: return null

        return body.message
    }

    // Only these clients need the SMI domain adapters
    fun createMoshi(): Moshi {
        // The check is on the runtime type of the subclass instance. Clients implementing
        // RestService get the domain factories, enum adapters and UUID, URI and timestamp
        // adapters. For those enums, an unrecognised string maps to a fallback (an unknown entry
        // type becomes ConversationEntryType.UnknownEntry, an unknown prechat field becomes Text),
        // and nullSafe lets a JSON null decode as null.
        return if (this !is RestService) {
            // Apart from Moshi's built-in adapters, this parser has only the reflective Kotlin
            // factory.
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
        } else {
            // Moshi consults adapters in the order added, so the SMI factories here are tried
            // before the KotlinJsonAdapterFactory() entry at the end.
            Moshi.Builder()
                .add(networkConfig.entryPayloadFactory())
                .add(networkConfig.messagePayloadFactory())
                .add(networkConfig.staticContentFactory())
                .add(networkConfig.choicesFactory())
                .add(networkConfig.choicesResponseFactory())
                .add(networkConfig.componentFactory())

                .add(networkConfig.formFactory())
                .add(networkConfig.titleItemFactory())
                .add(networkConfig.inputFactory())

                .add(networkConfig.dorveNoFieldFactory())
                .add(networkConfig.dorveNoValueFactory())

                .add(networkConfig.routingResultFactory())
                .add(networkConfig.participantFactory())
                .add(networkConfig.remoteConfigFactory())
                .add(networkConfig.eventPayloadFactory())
                .add(networkConfig.errorPayloadFactory())

                .add(
                    ConversationEntryType::class.java,
                    EnumJsonAdapter
                        .create(ConversationEntryType::class.java)
                        .withUnknownFallback(ConversationEntryType.UnknownEntry)
                        .nullSafe()
                )
                .add(
                    PreChatFieldType::class.java,
                    EnumJsonAdapter
                        .create(PreChatFieldType::class.java)
                        .withUnknownFallback(PreChatFieldType.Text)
                        .nullSafe()
                )
                .add(
                    DeploymentType::class.java,
                    EnumJsonAdapter
                        .create(DeploymentType::class.java)
                        .withUnknownFallback(DeploymentType.Mobile)
                        .nullSafe()
                )
                .add(
                    ParticipantChangedOperation::class.java,
                    EnumJsonAdapter
                        .create(ParticipantChangedOperation::class.java)
                        .withUnknownFallback(ParticipantChangedOperation.Unknown)
                        .nullSafe()
                )
                .add(
                    MessageReason::class.java,
                    EnumJsonAdapter
                        .create(MessageReason::class.java)
                        .withUnknownFallback(MessageReason.Unknown)
                        .nullSafe()
                )
                .add(UUIDAdapter())
                .add(URIAdapter())
                .add(MessageTimestampsAdapter())
                .add(KotlinJsonAdapterFactory())
                .build()
        }
    }
}
