package dorveno.util

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

/** The hint shown in a pre-chat field: its label, marked when the field is required. */
@Composable
fun dorveNoFieldHint(field: PreChatField): String =
    if (field.required) "${field.label} *" else field.label
