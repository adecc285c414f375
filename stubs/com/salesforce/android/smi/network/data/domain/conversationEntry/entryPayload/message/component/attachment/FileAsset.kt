// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

/** A file attached to a message: its id, name, type, the entry it came with and where to fetch it. */
sealed class FileAsset {
    abstract val id: String
    abstract val name: String
    abstract val mimeType: String
    abstract val url: String?

    /** The local copy of the asset, once it has been downloaded or when it was sent from here. */
    open val file: java.io.File? = null

    /** The entry the asset was sent with. */
    open val parentEntryId: String? = null

    class PdfAsset(
        override val id: String,
        override val parentEntryId: String? = null,
        override val url: String? = null,
        override val name: String = id,
        override val mimeType: String = PdfMimeType.PDF.value,
    ) : FileAsset() {
        enum class PdfMimeType(val value: String) { PDF("application/pdf") }
    }

    class UnknownAsset(
        override val id: String,
        override val parentEntryId: String? = null,
        override val url: String? = null,
        override val name: String = id,
        override val mimeType: String = "",
    ) : FileAsset()

    class GenericAsset(
        override val id: String,
        override val name: String,
        override val mimeType: String,
        override val url: String? = null,
    ) : FileAsset()

    open class ImageAsset(
        override val id: String,
        override val parentEntryId: String? = null,
        override val url: String? = null,
        override val name: String = id,
        override val mimeType: String = ImageMimeType.PNG.value,
    ) : FileAsset() {
        enum class ImageMimeType(val value: String) {
            PNG("image/png"), GIF("image/gif"), BMP("image/bmp"), JPG("image/jpg"), JPEG("image/jpeg"), TIFF("image/tiff")
        }

        class CarouselImage(
            id: String,
            parentEntryId: String? = null,
            url: String? = null,
            name: String = id,
            mimeType: String = ImageMimeType.PNG.value,
        ) : ImageAsset(id, parentEntryId, url, name, mimeType)

        class RichLinkImage(
            id: String,
            parentEntryId: String? = null,
            url: String? = null,
            name: String = id,
            mimeType: String = ImageMimeType.PNG.value,
            val description: String? = null,
        ) : ImageAsset(id, parentEntryId, url, name, mimeType)
    }
}
