/*
 * Builds the card details tab in Compose and the smaller views that fill its list.
 * CardDetailsTabView reads flags and selections from CardDetailsViewModel's cardDetailsTabUiState
 * on each recomposition. For each flag it either shows a dialog or starts a navigation, then calls
 * a viewModel reset method so the action does not run again on the next pass. The list body is
 * only shown once loading is idle, and it is built by CardDetailsLazyColumn. GroupTitleView,
 * GroupActionView, ContactDetailsView, AddressCardView, LetterDetailsView and AddressGroupView lay
 * out the rows, their test tags and their callbacks.
 */
package au.com.dorrafen.compose.ui.card.details

import au.com.dorrafen.compose.ui.contactpicker.AppSettingsNavigator
import au.com.dorrafen.compose.ui.card.rememberRequestedPermissionsState
import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.card.details.AddressDetailsUi
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsViewModel
import au.com.dorrafen.compose.domain.viewmodel.card.details.ContactDetailsUi
import au.com.dorrafen.compose.domain.viewmodel.card.details.LetterDetailsUi
import au.com.dorrafen.compose.ui.card.CallPermissionNotGrantedDialog
import au.com.dorrafen.compose.ui.card.CallPermissionRationalDialog
import au.com.dorrafen.docservices.models.card.Address
import au.com.dorrafen.leapdoc.view.activity.card.CardActivity
import au.com.dorrafen.leapdoc.view.activity.card.EditCardActivity
import kotlinx.coroutines.Job
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import app.contracts.LeapString
import app.contracts.MatterPickerContract
import shared.AlertDialog
import app.ui.shared.LoadingContent
import shared.StateAlertDialog
import app.docs.util.findAppCompatActivity
import app.docs.util.findFragmentActivity
import app.activity.LoadingUiState
import app.navigation.IntentNavigator
import app.cardids.CardDetailIds
import app.theme.ThemeColors

@OptIn(
    ExperimentalPermissionsApi::class,
)
/**
 * Root of the tab, driven wholly by CardDetailsViewModel. openBottomSheet and openRelatedMatters
 * are passed through unchanged to the list builder. Each flag block below follows one pattern: act
 * on the selected value if it is present, then reset the flag whether or not anything was opened.
 */
@Composable
fun CardDetailsTabView(
    viewModel: CardDetailsViewModel,
    openBottomSheet: () -> Job,
    openRelatedMatters: () -> Unit
) {
    val context = LocalContext.current
    // Time fee entry needs an AppCompat activity rather than a plain context; if none is found,
    // that navigation is skipped.
    val activity = LocalContext.current.findAppCompatActivity()

    // The contract result is pair-like, and only its second component goes to the viewModel.
    val matterPickerLauncher = rememberLauncherForActivityResult(MatterPickerContract()) {
        viewModel.onMatterPicked(it.second)
    }

    // Both phone permissions are requested together. The resulting state is shared by the list
    // rows and the rationale dialog's confirm action.
    val permissions = listOf(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
    val multiplePermissionsState = rememberRequestedPermissionsState(permissions)

    // While the viewModel holds a non-null alertState, a StateAlertDialog is drawn; it goes away
    // once the viewModel clears it.
    viewModel.alertState?.let { alertState ->
        StateAlertDialog(
            uiState = alertState,
            properties = DialogProperties()
        )
    }

    // Pull to refresh reloads the card through the viewModel, and the content lambda decides what
    // to show while loading.
    LoadingContent(
        uiState = viewModel.loadingUiState,
        onRefresh = {
            viewModel.reloadCardDetails()
        }
    ) {
        // The list is only built in the idle state, so no rows show while loading is in progress
        // or after an error.
        if (viewModel.loadingUiState == LoadingUiState.idleState) {
            LazyColumn(
                contentPadding = PaddingValues(bottom = 50.dp)
            ) {
                // CardDetailsLazyColumn returns a function, which is called here with this
                // LazyListScope so its items are added to this LazyColumn.
                CardDetailsLazyColumn(viewModel, multiplePermissionsState, openBottomSheet, context, openRelatedMatters).invoke(this)
            }
        }
    }

    // Confirming starts the system request for both permissions before the flag is reset.
    // Dismissing only resets.
    if (viewModel.cardDetailsTabUiState.showPermissionRationale) {
        CallPermissionRationalDialog(
            onDismiss = {
                viewModel.resetPermissionState()
            },
            onConfirm = {
                multiplePermissionsState.launchMultiplePermissionRequest()
                viewModel.resetPermissionState()
            }
        )
    }
    // Shown when the permissions have been refused; confirming sends the user to the app's system
    // settings page.
    if (viewModel.cardDetailsTabUiState.showPermissionNotGranted) {
        CallPermissionNotGrantedDialog(
            onDismiss = {
                viewModel.resetPermissionState()
            },
            onConfirm = {
                AppSettingsNavigator.openAppSettings(context)
                viewModel.resetPermissionState()
            }
        )
    }

    // The selected matter is opened with 0 as the last argument. The state is reset and the
    // hosting fragment activity is finished, so the user lands on the matter screen. With no
    // selected matter, the screen still resets and finishes.
    if (viewModel.cardDetailsTabUiState.showRelatedMatted) {
        viewModel.cardDetailsTabUiState.selectedCardMatter?.let {
            IntentNavigator.openZalleVex(context, it, 0)
        }
        viewModel.resetState()
        context.findFragmentActivity()?.finish()
    }

    if (viewModel.cardDetailsTabUiState.showPersonDetails) {
        // Person details need both a selected person and a card id; if either is null, nothing
        // opens, but the state is still reset.
        viewModel.cardDetailsTabUiState.selectedPerson?.let { selectedPerson ->
            viewModel.card?.id?.let {
                IntentNavigator.openPersonDetails(
                    context,
                    it,
                    selectedPerson.id,
                    viewModel.matterEntry,
                    viewModel.isTimeRecorderMatter
                )
            }
        }
        viewModel.resetState()
    }

    if (viewModel.cardDetailsTabUiState.showEditPerson) {
        // The selected index is converted with toInt() before use, and false is passed as the
        // final flag. The flag is cleared even if the index is null.
        viewModel.cardDetailsTabUiState.selectedPersonIndex?.let {
            IntentNavigator.openEditCardForPeople(
                context,
                viewModel.card,
                it.toInt(),
                false
            )
        }
        viewModel.resetState()
    }

    if(viewModel.cardDetailsTabUiState.showMatterPicker) {
        // The picker is launched with an empty string as its input. The result comes back through
        // matterPickerLauncher to onMatterPicked.
        matterPickerLauncher.launch("")
        viewModel.resetShowMatterPicker()
    }

    // Opens fee entry for the selected matter with the stored call and time duration. The duration
    // is reset only when a matter was selected, even if no activity was found.
    if (viewModel.cardDetailsTabUiState.showTimeFeeEntry) {
        viewModel.cardDetailsTabUiState.selectedMatter?.let {
            val callAndTimeDuration = viewModel.cardDetailsTabUiState.callAndTimeDuration
            activity?.let { activity ->
                IntentNavigator.openTimeFeeEntryForFee(
                    activity,
                    it,
                    null,
                    null,
                    callAndTimeDuration,
                    false
                )
            }
            viewModel.resetCallAndTimeDurationState()
        }
        // The same reset used after launching the matter picker runs here, whether or not a matter
        // was selected.
        viewModel.resetShowMatterPicker()
    }

    // Asks before deleting the person at selectedPersonIndex. Yes deletes and then resets; No and
    // dismissal only reset, so the selection is dropped either way.
    if (viewModel.cardDetailsTabUiState.showConfirmDeletePerson) {
        AlertDialog(
            onDismissRequest = {
                viewModel.resetState()
            },
            properties = DialogProperties(),
            title = LeapString.ResourceString(R.string.delete).resolveComposable(),
            message = LeapString.ResourceString(R.string.confirm_delete_person).resolveComposable(),
            confirmText = LeapString.ResourceString(R.string.alert_dialog_yes).resolveComposable(),
            onConfirm = {
                viewModel.cardDetailsTabUiState.selectedPersonIndex?.let {
                    viewModel.deletePerson(it.toInt())
                }
                viewModel.resetState()
            },
            cancelText = LeapString.ResourceString(R.string.alert_dialog_no).resolveComposable(),
            onDismiss = {
                viewModel.resetState()
            }
        )
    }
}

/**
 * Section header row. The title takes the remaining width through weight(1f), which pushes the
 * action button to the end. A null title becomes an empty string for both the text and its test
 * tag.
 */
@Composable
fun GroupTitleView(
    title: String?,
    subtitle: String? = null,
    onSubtitleClick: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title ?: "",
            color = ThemeColors.onSurface(),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .weight(1f)
                .testTag(CardDetailIds.sectionId(title ?: "")),
            style = MaterialTheme.typography.h6,
        )
        // The action button is drawn even when subtitle is null, with empty text. Its click does
        // nothing when onSubtitleClick is null.
        GroupActionView(
            text = subtitle ?: "",
            modifier = Modifier.padding(end = 8.dp),
            onClick = { onSubtitleClick?.invoke() }
        )
    }
}


/**
 * Text button whose test tag comes from its own text. The caller's modifier is chained after the
 * tag with then, so the tag is always applied first.
 */
@Composable
fun GroupActionView(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    TextButton(
        onClick = onClick,
        modifier = Modifier.testTag(CardDetailIds.buttonId(text)).then(modifier)
    ) {
        Text(
            text = text,
            color = ThemeColors.primary(),
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * One contact field row: a type label over its value on the left, then one icon button for each
 * entry in contactDetailsUi.actions. Each button reports its ContactMethod through onActionClick.
 */
@Composable
fun ContactDetailsView(
    contactDetailsUi: ContactDetailsUi,
    onActionClick: (ContactMethod) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
            Text(
                text = contactDetailsUi.type?.toString() ?: "",
                color = ThemeColors.secondaryText(),
                style = MaterialTheme.typography.subtitle1
            )
            Text(
                text = contactDetailsUi.value ?: "",
                color = ThemeColors.primaryText(),
                style = MaterialTheme.typography.body1,
                modifier = Modifier.testTag(CardDetailIds.fieldId(contactDetailsUi.type?.toString() ?: ""))
            )
        }

        contactDetailsUi.actions.forEach {
            // The button's test tag combines the action's name with the field type, so two actions
            // on the same field get distinct tags.
            IconButton(onClick = { onActionClick(it) }, modifier = Modifier.testTag(
                CardDetailIds.contactButtonId(
                    buttonType = it.name,
                    fieldName = contactDetailsUi.type?.toString() ?: ""
                )
            )) {
                Icon(
                    painter = painterResource(id = it.getIconRes()),
                    tint = ThemeColors.primary(),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Bordered white card with a fixed 300 by 134 dp size, then the caller's modifier. The test tag
 * uses the address type's displayName, or an empty string when the type is null.
 */
@Composable
fun AddressCardView(modifier: Modifier = Modifier, addressDetailsUi: AddressDetailsUi) {
    Box(
        modifier = Modifier
            .border(
                border = BorderStroke(1.dp, ThemeColors.outline()),
                shape = RoundedCornerShape(12.dp)
            )
            .background(Color.White)
            .size(DpSize(300.dp, 134.dp))
            .testTag(CardDetailIds.addressItemId(addressDetailsUi.type?.displayName ?: ""))
            .then(modifier)
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Text(
                addressDetailsUi.type?.displayName ?: "",
                style = MaterialTheme.typography.subtitle1
            )

            Row {
                // When the address text is null, the no_address string resource is shown in its
                // place.
                Text(
                    text = addressDetailsUi.address ?: LeapString.ResourceString(
                        id = R.string.no_address
                    ).resolveComposable(),
                    modifier = Modifier.testTag("card_details_address_value"),
                    style = MaterialTheme.typography.body1
                )
                when (addressDetailsUi.type) {
                    Address.AddressType.Street -> {
                    }

                    else -> {}
                }
            }
        }
    }
}

/**
 * Two-line row for a letter field: name above value. The value's test tag is built from the name,
 * or from an empty string when the name is null.
 */
@Composable
fun LetterDetailsView(letterDetailsUi: LetterDetailsUi) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
            Text(
                text = letterDetailsUi.name ?: "",
                style = MaterialTheme.typography.subtitle1
            )
            Text(
                text = letterDetailsUi.value ?: "",
                style = MaterialTheme.typography.body1,
                modifier = Modifier.testTag(CardDetailIds.fieldId(letterDetailsUi.name ?: ""))
            )
        }
    }
}

/**
 * Address section: a header whose edit action opens the card editor, then a horizontal list of
 * address cards.
 */
@Composable
fun AddressGroupView(
    viewModel: CardDetailsViewModel
) {
    val context = LocalContext.current
    Column {
        Spacer(modifier = Modifier.height(12.dp))
        // The edit action opens the editor with the ADDRESS edit type in VIEW_PERSON_CARD mode for
        // the viewModel's current card.
        GroupTitleView(
            title = LeapString.ResourceString(R.string.address).resolveComposable(),
            subtitle = LeapString.ResourceString(R.string.edit_address).resolveComposable(),
            onSubtitleClick = {
                IntentNavigator.openEditCard(
                    context,
                    viewModel.card,
                    EditCardActivity.EditCardType.ADDRESS,
                    CardActivity.CardMode.VIEW_PERSON_CARD)
            }
        )
        Spacer(modifier = Modifier.height(8.dp))
        LazyRow(
            modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy (10.dp)
        ) {
            // One AddressCardView for each entry in addressDetailsUiState, each given
            // width(200.dp) on top of the card's own fixed size.
            items(viewModel.addressDetailsUiState) { addressDetailsUi ->
                AddressCardView(
                    modifier = Modifier.width(200.dp),
                    addressDetailsUi = addressDetailsUi
                )
            }
        }
    }
}
