/*
 * Reports whether a conversation has any unhidden or filled-in dorveNoFields and whether terms are
 * enabled; a null list or terms object means false.
 */
package app.chat.extensions

import com.salesforce.android.smi.network.data.domain.conversation.Conversation

fun Conversation.hasVisibleDorveNo(): Boolean =
    dorveNoFields?.any { field -> !field.isHidden } ?: false

fun Conversation.hasCompletedFields(): Boolean =
    this.dorveNoFields?.any { field -> field.userInput.isNotEmpty() } ?: false

fun Conversation.isTermsAndConditionsEnabled(): Boolean = this.termsAndConditions?.isTermsAndConditionsEnabled ?: false
