/*
 * Converts a form's input-format object to and from a JSON object with the keys formTitle,
 * message, sections and images. Reading walks the object once, sends each known key to the adapter
 * built for its type and skips unknown keys, then builds the result once the object closes.
 * formTitle, message and sections are required and must not be null, while images may be null or
 * absent. An int mask records whether images was seen, and that decides between a direct
 * constructor call and a reflective constructor that fills in the default, which is looked up once
 * and cached. Writing emits the four keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FormFormat_InputsFormatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FormFormat.InputsFormat>() {
    /**
     * selectName returns the position of the matched key in this list, so the branch indexes 0 to
     * 3 in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("formTitle", "message",
            "sections", "images")

    /**
     * One adapter serves both formTitle and message, since both fields hold the same title type.
     */
    private val defaultTitleItemAdapter: JsonAdapter<TitleItem.DefaultTitleItem> =
            moshi.adapter(TitleItem.DefaultTitleItem::class.java, emptySet(), "formTitle")

    private val listOfInputSectionAdapter: JsonAdapter<List<InputSection>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, InputSection::class.java),
            emptySet(), "sections")

    /**
     * Nullable because images may be JSON null; the field then stays null instead of throwing.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "images")

    /**
     * Filled on the first read that lacks images and reused afterwards, so the reflective lookup
     * normally runs once; volatile makes the stored reference visible across threads, and a race
     * at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FormFormat.InputsFormat>? = null

    override fun fromJson(reader: JsonReader): FormFormat.InputsFormat {
        // Each slot stays null until its key is read; a repeated key overwrites the earlier value.
        var formTitle: TitleItem.DefaultTitleItem? = null
        var message: TitleItem.DefaultTitleItem? = null
        var sections: List<InputSection>? = null
        var images: List<String>? = null
        // Bit 3 is cleared once "images" has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with the reader's path,
                // while a key that never appears fails only after endObject.
                0 -> formTitle = defaultTitleItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("formTitle", "formTitle", reader)
                1 -> message = defaultTitleItemAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("message", "message",
                        reader)
                2 -> sections = listOfInputSectionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sections", "sections",
                        reader)
                3 -> {
                    // An explicit null is accepted and still counts as present, so it is passed
                    // through rather than replaced by the default.
                    images = nullableListOfStringAdapter.fromJson(reader)
                    // Clears bit 3: -1 and the inverse of 8 gives -9.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched key so that skipValue then consumes its whole
                    // value, however deeply nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -9 means images was seen, so the plain constructor can run; if images was
        // absent the mask stays -1 and control falls through to the defaulting constructor.
        if (mask0 == (1 shl 3).inv()) {
            return FormFormat.InputsFormat(
                formTitle = formTitle ?: throw Util.missingProperty("formTitle", "formTitle", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                sections = sections ?: throw Util.missingProperty("sections", "sections", reader),
                images = images
            )
        }
        // "images" was absent: use the synthetic constructor so its default value applies
        val localConstructor: Constructor<FormFormat.InputsFormat> = this.constructorRef
                ?: FormFormat.InputsFormat::class.java.getDeclaredConstructor(
                    TitleItem.DefaultTitleItem::class.java,
                    TitleItem.DefaultTitleItem::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The trailing arguments are the mask, whose still-set bit 3 makes the constructor use the
        // default for images, and null for the marker parameter that only distinguishes this
        // constructor's signature.
        return localConstructor.newInstance(
            formTitle ?: throw Util.missingProperty("formTitle", "formTitle", reader),
            message ?: throw Util.missingProperty("message", "message", reader),
            sections ?: throw Util.missingProperty("sections", "sections", reader),
            images,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: FormFormat.InputsFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The required fields are written straight from the model, and their types guarantee
        // non-null values.
        writer.beginObject()
        writer.name("formTitle")
        defaultTitleItemAdapter.toJson(writer, value_.formTitle)
        writer.name("message")
        defaultTitleItemAdapter.toJson(writer, value_.message)
        writer.name("sections")
        listOfInputSectionAdapter.toJson(writer, value_.sections)
        writer.name("images")
        // A null list is handed to the nullable adapter, which emits a JSON null for it.
        nullableListOfStringAdapter.toJson(writer, value_.images)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"FormFormat.InputsFormat"})"
}
