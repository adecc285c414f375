/*
 * Converts attachment and rich-link records between the database row types and the messaging SDK's
 * FileAsset, LinkItem and RichLinkFormat types, in both directions. Reading a stored attachment
 * goes through resolveAttachmentType, which picks the FileAsset subclass from the MIME type alone.
 * Writing goes the other way and stamps each row with the entry id the caller passes in. The
 * object holds no state, so its methods can be called in any order.
 */
package app.attachment

import app.auth.convert.mapList
import app.database.DatabaseAttachment
import app.database.DatabaseRichLink
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

object AttachmentMapper {

    /**
     * All three branches pass the same five fields in the same order; only the subclass differs,
     * so a row whose mimeType equals the PDF constant becomes a PdfAsset.
     */
    fun toFileAsset(input: DatabaseAttachment): FileAsset {
        return when (resolveAttachmentType(input.mimeType)) {
            AttachmentType.Image -> {
                FileAsset.ImageAsset(
                    input.id,
                    input.parentEntryId,
                    input.url,
                    input.name,
                    input.mimeType
                )
            }
            AttachmentType.Pdf -> {
                FileAsset.PdfAsset(
                    input.id,
                    input.parentEntryId,
                    input.url,
                    input.name,
                    input.mimeType
                )
            }
            AttachmentType.Unknown -> {
                FileAsset.UnknownAsset(
                    input.id,
                    input.parentEntryId,
                    input.url,
                    input.name,
                    input.mimeType
                )
            }
        }
    }

    /**
     * Matching is exact string equality against the SDK constants, so a value differing in letter
     * case or carrying extra parameters falls through to Unknown.
     */
    fun resolveAttachmentType(mimeType: String): AttachmentType {
        return if (when(mimeType) {
                FileAsset.ImageAsset.ImageMimeType.PNG.value -> true
                FileAsset.ImageAsset.ImageMimeType.GIF.value -> true
                FileAsset.ImageAsset.ImageMimeType.BMP.value -> true
                FileAsset.ImageAsset.ImageMimeType.JPG.value -> true
                FileAsset.ImageAsset.ImageMimeType.JPEG.value -> true
                FileAsset.ImageAsset.ImageMimeType.TIFF.value -> true
                else -> false
            }) {
            AttachmentType.Image
        } else if (mimeType == FileAsset.PdfAsset.PdfMimeType.PDF.value) {
            AttachmentType.Pdf
        } else {
            AttachmentType.Unknown
        }
    }

    /**
     * Unlike toFileAsset, this builds a carousel image without checking the MIME type.
     */
    fun toCarouselImage(input: DatabaseAttachment): FileAsset.ImageAsset.CarouselImage {
        return FileAsset.ImageAsset.CarouselImage(
            input.id,
            input.parentEntryId,
            input.url,
            input.name,
            input.mimeType
        )
    }

    /**
     * The asset's own parent entry id is ignored in favour of entryId, and the fields go in
     * DatabaseAttachment's constructor order (id, name, mimeType, url, parent), not FileAsset's.
     */
    fun toAttachmentInput(entryId: String, input: FileAsset): DatabaseAttachment {
        return DatabaseAttachment(
            input.id,
            input.name,
            input.mimeType,
            input.url,
            entryId
        )
    }

    /**
     * Every asset in the list is stored under the same entryId.
     */
    fun toAttachmentInputs(entryId: String, input: List<FileAsset>): List<DatabaseAttachment> {
        return input.mapList { item -> toAttachmentInput(entryId, item) }
    }

    /**
     * Does the same job as toAttachmentInputs but for carousel images, and takes its arguments in
     * the reverse order.
     */
    fun toInputs(content: List<FileAsset.ImageAsset.CarouselImage>, entryId: String):
            List<DatabaseAttachment> {
        return content.map {
            DatabaseAttachment(
                it.id, it.name, it.mimeType, it.url, entryId
            )
        }
    }

    /**
     * The image id becomes the row id, the link's title becomes the row title, and a null image
     * URL is stored as an empty string.
     */
    fun toRichLinkInput(entryId: String, image: FileAsset.ImageAsset.RichLinkImage, linkItem: LinkItem): DatabaseRichLink {
        return DatabaseRichLink(
            image.id,
            linkItem.titleItem.title,
            linkItem.url,
            image.url ?: "",
            image.mimeType,
            image.description,
            image.name,
            entryId
        )
    }

    /**
     * Reverses toRichLinkInput: only the title string was stored, so it always comes back wrapped
     * as a TitleLinkItem.
     */
    fun toRichLinkFormat(input: DatabaseRichLink, text: String): StaticContentFormat.RichLinkFormat {
        return StaticContentFormat.RichLinkFormat(
            FileAsset.ImageAsset.RichLinkImage(
                input.imageId,
                input.parentEntryId,
                input.assetUrl,
                input.name,
                input.mimeType,
                input.description
            ),
            LinkItem(
                input.url,
                TitleItem.TitleLinkItem(input.title)
            ),
            text
        )
    }
}
