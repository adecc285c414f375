/*
 * Reads and writes RemoteConfigurationResponse JSON with Moshi, handing the nested configuration
 * and the timestamp to adapters resolved from the supplied Moshi instance. fromJson walks the
 * object's keys against a fixed name table and builds the response only after both fields are
 * seen, so the constructor's post-processing runs on every parsed value. toJson writes the two
 * fields back in a fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RemoteConfigurationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteConfigurationResponse>() {
    /**
     * The order here sets what selectName returns: 0 for embeddedServiceConfig, 1 for timestamp.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "embeddedServiceConfig",
        "timestamp"
    )

    private val remoteConfigurationAdapter: JsonAdapter<RemoteConfiguration> =
        moshi.adapter(
            RemoteConfiguration::class.java,
            setOf(), "embeddedServiceConfig"
        )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        setOf(), "timestamp"
    )

    override fun fromJson(reader: JsonReader): RemoteConfigurationResponse {
        reader.beginObject()

        var remoteConfiguration: RemoteConfiguration? = null
        var timestamp: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null throws unexpectedNull here, whereas a key that is
                // absent is caught later by missingProperty.
                0 -> remoteConfiguration =
                    remoteConfigurationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "embeddedServiceConfig",
                            "embeddedServiceConfig", reader
                        )
                // Duplicate keys are accepted, and the last value read wins.
                1 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "timestamp", "timestamp", reader
                )
                -1 -> {
                    // Skip unknown properties.
                    reader.skipName()
                    // The value must be skipped as well, or the reader stays inside it and the
                    // next hasNext or selectName misreads the stream.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteConfigurationResponse(
            embeddedServiceConfig = remoteConfiguration
                ?: throw Util.missingProperty(
                    "embeddedServiceConfig",
                    "embeddedServiceConfig", reader
                ),
            timestamp = timestamp ?: throw Util.missingProperty(
                "timestamp", "timestamp", reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteConfigurationResponse?) {
        if (value_ == null) {
            // Null values are rejected here, and callers needing them wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("embeddedServiceConfig")
        remoteConfigurationAdapter.toJson(writer, value_.embeddedServiceConfig)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("RemoteConfigurationResponse")
            append(')')
        }
    }
}
