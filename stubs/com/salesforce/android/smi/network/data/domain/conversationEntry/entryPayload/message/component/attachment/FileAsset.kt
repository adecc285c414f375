// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

/** A file attached to a message: its id, name, type and where to fetch it. */
sealed class FileAsset {
    abstract val id: String
    abstract val name: String?
    abstract val mimeType: String?
    abstract val url: String?

    /** The local copy of the asset, once it has been downloaded or when it was sent from here. */
    open val file: java.io.File? = null

    /** The entry the asset was sent with. */
    open val parentEntryId: String? = null

    class PdfAsset(
        override val id: String,
        override val name: String? = null,
        override val mimeType: String? = "application/pdf",
        override val url: String? = null,
    ) : FileAsset() {
        enum class PdfMimeType(val value: String) { PDF("application/pdf") }
    }

    class GenericAsset(
        override val id: String,
        override val name: String? = null,
        override val mimeType: String? = null,
        override val url: String? = null,
    ) : FileAsset()

    sealed class ImageAsset : FileAsset() {
        enum class ImageMimeType(val value: String) {
            PNG("image/png"), GIF("image/gif"), BMP("image/bmp"), JPG("image/jpg"), JPEG("image/jpeg"), TIFF("image/tiff")
        }

        class Image(
            override val id: String,
            override val name: String? = null,
            override val mimeType: String? = null,
            override val url: String? = null,
        ) : ImageAsset()

        class CarouselImage(
            override val id: String,
            override val name: String? = null,
            override val mimeType: String? = null,
            override val url: String? = null,
        ) : ImageAsset()

        class RichLinkImage(
            override val id: String,
            override val name: String? = null,
            override val mimeType: String? = null,
            override val url: String? = null,
        ) : ImageAsset()
    }
}
