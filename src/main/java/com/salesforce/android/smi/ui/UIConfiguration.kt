/*
 * Holds the connection and UI settings for one messaging conversation, and implements
 * Configuration by mapping its private values onto url, properties and isEnabled. An instance can
 * be built from an existing Configuration plus a conversation ID. As a Parcelable it can travel in
 * an intent: writeToParcel writes the fields in a fixed order, and the private Parcel constructor,
 * reached through CREATOR, reads them back in that same order. equals and hashCode both cover all
 * ten constructor values.
 */
package com.salesforce.android.smi.ui

import android.os.Parcel
import android.os.Parcelable
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.TranscriptConfiguration
import messaging.feed.BrowserMode as UrlDisplayMode
import java.net.URL
import java.util.UUID

/**
 * All ten values take part in equals, hashCode, toString and parcelling, so a new field has to be
 * added to each of them.
 */
public class UIConfiguration(
    private val serviceAPI: URL,
    public override val organizationId: String,
    public override val developerName: String,
    public val conversationId: UUID,
    public val createConversationOnSubmit: Boolean,
    private val isUserVerificationRequired: Boolean,
    public val urlDisplayMode: UrlDisplayMode,
    private val remoteLocaleMap: Map<String, String>,
    public val attachmentConfiguration: AttachmentConfiguration,
    public val transcriptConfiguration: TranscriptConfiguration,
) : Configuration, Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and a mismatch in order or
     * type corrupts every later field. Each string is asserted non-null, so a null string in the
     * parcel throws.
     */
    private constructor(parcel: Parcel) : this(
        serviceAPI = parcel.readSerializable() as URL,
        organizationId = parcel.readString()!!,
        developerName = parcel.readString()!!,
        conversationId = parcel.readSerializable() as UUID,
        createConversationOnSubmit = parcel.readInt() != 0,
        isUserVerificationRequired = parcel.readInt() != 0,
        urlDisplayMode = UrlDisplayMode.valueOf(parcel.readString()!!),
        remoteLocaleMap = parcel.readInt().let { size ->
            LinkedHashMap<String, String>(size).apply {
                // The map arrives as a count followed by alternating key and value strings. For
                // example, a size of 2 means four reads: k1, v1, k2, v2. LinkedHashMap keeps that
                // read order.
                for (i in 0 until size) {
                    put(parcel.readString()!!, parcel.readString()!!)
                }
            }
        },
        attachmentConfiguration = parcel.readParcelable(UIConfiguration::class.java.classLoader)!!,
        transcriptConfiguration = parcel.readParcelable(UIConfiguration::class.java.classLoader)!!,
    )

    /**
     * Copies url, organizationId, developerName and properties from the given Configuration. Its
     * isEnabled becomes isUserVerificationRequired.
     */
    public constructor(
        configuration: Configuration,
        conversationId: UUID,
        createConversationOnSubmit: Boolean = true,
        urlDisplayMode: UrlDisplayMode = UrlDisplayMode.InlineBrowser,
        attachmentConfiguration: AttachmentConfiguration = AttachmentConfiguration(),
        transcriptConfiguration: TranscriptConfiguration = TranscriptConfiguration(),
    ) : this(
        serviceAPI = configuration.url,
        organizationId = configuration.organizationId,
        developerName = configuration.developerName,
        conversationId = conversationId,
        createConversationOnSubmit = createConversationOnSubmit,
        isUserVerificationRequired = configuration.isEnabled,
        urlDisplayMode = urlDisplayMode,
        remoteLocaleMap = configuration.properties,
        attachmentConfiguration = attachmentConfiguration,
        transcriptConfiguration = transcriptConfiguration,
    )

    override val url: URL
        get() = serviceAPI

    override val properties: Map<String, String>
        get() = remoteLocaleMap

    override val isEnabled: Boolean
        get() = isUserVerificationRequired

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every constructor value field by field. The map and the two nested configurations
     * rely on their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UIConfiguration) return false

        if (serviceAPI != other.serviceAPI) return false
        if (organizationId != other.organizationId) return false
        if (developerName != other.developerName) return false
        if (conversationId != other.conversationId) return false
        if (createConversationOnSubmit != other.createConversationOnSubmit) {
            return false
        }
        if (isUserVerificationRequired != other.isUserVerificationRequired) {
            return false
        }
        if (urlDisplayMode != other.urlDisplayMode) return false
        if (remoteLocaleMap != other.remoteLocaleMap) return false
        if (attachmentConfiguration != other.attachmentConfiguration) return false
        if (transcriptConfiguration != other.transcriptConfiguration) return false

        return true
    }

    /**
     * Combines the same fields as equals using the multiplier 31, so equal instances hash alike.
     * For example, with a serviceAPI hash h, result becomes 31*h plus the organizationId hash.
     */
    override fun hashCode(): Int {
        var result = serviceAPI.hashCode()
        result = 31 * result + organizationId.hashCode()
        result = 31 * result + developerName.hashCode()
        result = 31 * result + conversationId.hashCode()
        result = 31 * result + createConversationOnSubmit.hashCode()
        result = 31 * result + isUserVerificationRequired.hashCode()
        result = 31 * result + urlDisplayMode.hashCode()
        result = 31 * result + remoteLocaleMap.hashCode()
        result = 31 * result + attachmentConfiguration.hashCode()
        result = 31 * result + transcriptConfiguration.hashCode()
        return result
    }

    /**
     * For the nested configurations, only endUserToAgent and allowTranscriptDownload are printed,
     * not their full contents.
     */
    override fun toString(): String {
        return """
            UIConfiguration:
            serviceAPI: $url
            organizationId: $organizationId
            developerName: $developerName
            conversationId: $conversationId
            createConversationOnSubmit: $createConversationOnSubmit
            urlDisplayMode: ${urlDisplayMode.name}
            isUserVerificationRequired: $isEnabled
            remoteLocaleMap: $properties
            attachmentConfiguration: ${attachmentConfiguration.endUserToAgent},
            transcriptConfiguration: ${transcriptConfiguration.allowTranscriptDownload}
    """.trimIndent()
    }

    /**
     * This write order defines the parcel format and must match the Parcel constructor. URL and
     * UUID go in as Serializable, booleans as 1 or 0 ints, the enum by name, the map as its size
     * followed by key and value pairs, and the nested configurations as Parcelables.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(serviceAPI)
        parcel.writeString(organizationId)
        parcel.writeString(developerName)
        parcel.writeSerializable(conversationId)
        parcel.writeInt(if (createConversationOnSubmit) 1 else 0)
        parcel.writeInt(if (isUserVerificationRequired) 1 else 0)
        // The enum is stored by name, so reading uses valueOf, and a name the reading side does
        // not know throws.
        parcel.writeString(urlDisplayMode.name)
        parcel.writeInt(remoteLocaleMap.size)
        for ((key, value) in remoteLocaleMap) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeParcelable(attachmentConfiguration, flags)
        parcel.writeParcelable(transcriptConfiguration, flags)
    }

    public companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up to rebuild instances.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<UIConfiguration> = object : Parcelable.Creator<UIConfiguration> {
            override fun createFromParcel(parcel: Parcel): UIConfiguration {
                return UIConfiguration(parcel)
            }

            override fun newArray(size: Int): Array<UIConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
