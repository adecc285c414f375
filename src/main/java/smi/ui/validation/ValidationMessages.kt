package smi.ui.validation

import android.content.Context
import app.chat.ui.ChatStrings
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

/** The message shown under a form input for this validation error. */
fun Input.ValidationError.retrieveMessage(context: Context): String? = context.getString(
    when (this) {
        Input.ValidationError.Required -> ChatStrings.requiredFieldError
        Input.ValidationError.MaxLength -> ChatStrings.FORM_ERROR
        Input.ValidationError.Format -> ChatStrings.FORM_ERROR
    }
)
