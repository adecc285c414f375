/*
 * Bundles a ConversationMessage with the data stored alongside it: an attachment, choice lists and
 * the chosen responses, a carousel, rich link, web view, form and submitted form payload.
 */
package app.chat.model

import app.database.DatabaseAttachment
import app.database.DatabaseCarouselWithRelated
import app.database.DatabaseOptionItem
import app.database.DatabaseRichLink
import app.database.DatabaseWebView
import app.forms.result.FormPayload
import form.DatabaseFormInputsWithRelated as FormWithSections

/**
 * Every related field is nullable, so readers must check each one before use.
 */
data class DatabaseMessageWithRelated(
    val base: ConversationMessage,
    val attachment: DatabaseAttachment?,
    val choices: List<DatabaseOptionItem>?,
    val choicesResponse: List<DatabaseOptionItem>?,
    val carousel: DatabaseCarouselWithRelated?,
    val richLink: DatabaseRichLink?,
    val webView: DatabaseWebView?,
    val form: FormWithSections?,
    val formResponse: FormPayload?,
)
