// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.JsonClass
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameter
import java.net.URL

sealed interface StaticContentFormat : MessageFormat {
    override val formatType: StaticContentFormatType

    enum class StaticContentFormatType : FormatType {
        Text, Attachments, RichLink, WebView;

        companion object : FormatType.EnumValueTypeHelper<StaticContentFormatType> {
            override fun enumValueOfOrNull(name: String): StaticContentFormatType? = entries.firstOrNull { it.name == name }
        }
    }

    @JsonClass(generateAdapter = true)
    class TextFormat(val text: String) : StaticContentFormat {
        override val formatType = StaticContentFormatType.Text
    }

    @JsonClass(generateAdapter = true)
    class AttachmentsFormat(
        val text: String? = null,
        val attachments: List<FileAsset>,
        val attachmentType: AttachmentType = AttachmentType.Unknown,
    ) : StaticContentFormat {
        override val formatType = StaticContentFormatType.Attachments
    }

    @JsonClass(generateAdapter = true)
    class RichLinkFormat(val image: FileAsset.ImageAsset.RichLinkImage, val linkItem: LinkItem, val text: String?) :
        StaticContentFormat {
        override val formatType = StaticContentFormatType.RichLink
    }

    /** A web page (such as a survey) shown from the conversation; [formattedUrl] has the parameters filled in. */
    class WebViewFormat(
        val baseUrl: String,
        val title: TitleItem,
        val parameters: List<SurveyParameter>? = null,
        val formattedUrl: URL? = null,
    ) : StaticContentFormat {
        override val formatType = StaticContentFormatType.WebView

        /** The page as it is opened: the base URL with the parameters filled in. */
        val templatedWebView: TemplatedWebView get() = TemplatedWebView(formattedUrl)

        class TemplatedWebView(val formattedUrl: URL?)
    }
}
