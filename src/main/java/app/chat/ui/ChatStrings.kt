/*
 * Gives each live-chat text a field holding its Android string resource id, so code can name a
 * text through this object rather than through the R class. Every field is an Int id, not text:
 * the words are looked up at display time for the current locale and configuration, through a
 * Context or a string resource call in Compose.
 */
package app.chat.ui

import androidx.annotation.StringRes
import au.com.dorrafen.R

/**
 * The live chat's string resources, under the names the chat's screens use.
 */
object ChatStrings {
    @StringRes val ESTIMATED_WAIT_TIME_LABEL = R.string.chat_estimated_wait_time_label
    @StringRes val EWT_LESS_THAN_MINUTE = R.string.chat_ewt_less_than_minute
    @StringRes val EWT_MINUTES = R.string.chat_ewt_minutes
    @StringRes val FORM_ERROR = R.string.chat_form_error
    @StringRes val FORM_RECORDS_SUBMITTED = R.string.chat_form_records_submitted
    @StringRes val FORM_SUBMITTED = R.string.chat_form_submitted
    /**
     * PARTICIPANT_ADDED and PARTICIPANT_REMOVED point to chat_participant_added and
     * chat_participant_removed, while participantAdded and participantRemoved further down point
     * to the separate chat_participant_joined and chat_participant_left resources, so editing one
     * pair's text leaves the other unchanged.
     */
    @StringRes val PARTICIPANT_ADDED = R.string.chat_participant_added
    @StringRes val PARTICIPANT_REMOVED = R.string.chat_participant_removed
    @StringRes val ROUTING_FAILED = R.string.chat_routing_failed
    @StringRes val TRANSFER_MESSAGE = R.string.chat_transfer_message
    @StringRes val TelleTixTitle = R.string.chat_title
    @StringRes val TypingGroup = R.string.chat_typing_group
    @StringRes val TypingSingle = R.string.chat_typing_single
    @StringRes val UNKNOWN_MESSAGE = R.string.chat_unknown_message
    @StringRes val attachmentPreview = R.string.chat_attachment_preview
    @StringRes val badgeIconDescription = R.string.chat_badge_icon_description
    @StringRes val characterCounter = R.string.chat_character_counter
    @StringRes val chatBotDescription = R.string.chat_chat_bot_description
    @StringRes val confirm = R.string.chat_confirm
    @StringRes val connected = R.string.chat_connected
    @StringRes val conversationStartText = R.string.chat_conversation_start_text
    @StringRes val disconnected = R.string.chat_disconnected
    @StringRes val dismiss = R.string.chat_dismiss
    /**
     * dorveNoButtonText and titleRes further down both read pre-chat resources,
     * chat_pre_chat_button and chat_pre_chat_title.
     */
    @StringRes val dorveNoButtonText = R.string.chat_pre_chat_button
    @StringRes val downloadIconDescription = R.string.chat_download_icon_description
    @StringRes val emailFormatError = R.string.chat_email_format_error
    @StringRes val empty = R.string.chat_empty
    @StringRes val endUserDescription = R.string.chat_end_user_description
    @StringRes val entryLabel = R.string.chat_entry_label
    @StringRes val error = R.string.chat_error
    @StringRes val formBack = R.string.chat_form_back
    @StringRes val formNext = R.string.chat_form_next
    @StringRes val formSubmit = R.string.chat_form_submit
    /**
     * The form_leave names follow the resource names in snake case, unlike the camelCase leave
     * group below; each group is tied to its own resources, and callers must use the exact field
     * name.
     */
    @StringRes val form_leave_confirm = R.string.chat_form_leave_confirm
    @StringRes val form_leave_message = R.string.chat_form_leave_message
    @StringRes val form_leave_stay = R.string.chat_form_leave_stay
    @StringRes val form_leave_title = R.string.chat_form_leave_title
    @StringRes val labelContentDescription = R.string.chat_label_content_description
    @StringRes val leadingActionDescription = R.string.chat_leading_action_description
    @StringRes val leaveConfirm = R.string.chat_leave_confirm
    @StringRes val leaveDismiss = R.string.chat_leave_dismiss
    @StringRes val leaveMessage = R.string.chat_leave_message
    @StringRes val leaveTitle = R.string.chat_leave_title
    @StringRes val loading = R.string.chat_loading
    /**
     * message and title, the latter near the end, hold the retry resources chat_retry_message and
     * chat_retry_title, not a general message or title.
     */
    @StringRes val message = R.string.chat_retry_message
    @StringRes val messageBadgeText = R.string.chat_message_badge_text
    @StringRes val messageFrom = R.string.chat_message_from
    @StringRes val numberFormatError = R.string.chat_number_format_error
    @StringRes val participantAdded = R.string.chat_participant_joined
    @StringRes val participantRemoved = R.string.chat_participant_left
    @StringRes val phoneFormatError = R.string.chat_phone_format_error
    @StringRes val placeholder = R.string.chat_placeholder
    @StringRes val removeAttachment = R.string.chat_remove_attachment
    /**
     * renveNorDescription and renveNorTitle point to chat_viewer_description and
     * chat_viewer_title.
     */
    @StringRes val renveNorDescription = R.string.chat_viewer_description
    @StringRes val renveNorTitle = R.string.chat_viewer_title
    @StringRes val requiredFieldError = R.string.chat_required_field_error
    @StringRes val requiredFieldLabel = R.string.chat_required_field_label
    @StringRes val retry = R.string.chat_retry
    @StringRes val saveFileDescription = R.string.chat_save_file_description
    @StringRes val saveHint = R.string.chat_save_hint
    @StringRes val saved = R.string.chat_saved
    @StringRes val searchClose = R.string.chat_search_close
    @StringRes val searchEmptyLabel = R.string.chat_search_empty_label
    @StringRes val searchLabel = R.string.chat_search_label
    @StringRes val selectedOptionDescription = R.string.chat_selected_option_description
    @StringRes val selectionPlaceholder = R.string.chat_selection_placeholder
    @StringRes val serviceUnavailable = R.string.chat_service_unavailable
    @StringRes val share = R.string.chat_share
    @StringRes val shareIconDescription = R.string.chat_share_icon_description
    @StringRes val submissionReceiptText = R.string.chat_submission_receipt_text
    @StringRes val submitted = R.string.chat_submitted
    @StringRes val telleTixIconContentDescription = R.string.chat_icon_content_description
    @StringRes val termsAndConditionsLabel = R.string.chat_terms_and_conditions_label
    @StringRes val termsNotAcceptedError = R.string.chat_terms_not_accepted_error
    @StringRes val title = R.string.chat_retry_title
    @StringRes val titleRes = R.string.chat_pre_chat_title
    @StringRes val trailingActionDescription = R.string.chat_trailing_action_description
    @StringRes val transcript = R.string.chat_transcript
}
