/*
 * Shows a card list screen with a modal bottom sheet for picking an email contact, a header with
 * search and filter controls, and a list split into sections under sticky headers. CardListView
 * owns the sheet state and the side effects: LaunchedEffect blocks watch one-shot fields of
 * model.cardListUiState, act on them, then call a reset method on the model so the same event is
 * not handled twice. CardListViewContent builds SecurePreferences from the session user id and
 * passes them to every filter call. Both the search activity result and taps on the list end in
 * viewModel.onCardSelected.
 */
package au.com.dorrafen.compose.ui.card

import androidx.compose.ui.text.input.ImeAction
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.card.CardListViewModel
import au.com.dorrafen.compose.ui.contactpicker.ContactContext
import au.com.dorrafen.compose.ui.search.CardFilterDropDownMenu
import au.com.dorrafen.services.models.email.EmailContact
import app.config.SecurePreferences
import app.navigation.IntentNavigator
import app.theme.ThemeColors
import app.ui.shared.LoadingContent
import app.ui.shared.NullContentView
import app.ui.shared.SearchButton
import app.ui.shared.RoundedFloatingButton
import app.ui.shared.ThemeMode
import app.contracts.CardSearchContract
import app.contracts.LeapString
import app.docs.util.clickableOnce
import kotlinx.coroutines.launch

/**
 * Sheet body with a handle bar, a title and a rounded list of contacts; tapping a contact hands it
 * to onCardEmailContactSelected.
 */
@Composable
internal fun CardEmailContactPickerView(
    contacts: List<EmailContact>?,
    onCardEmailContactSelected: ((EmailContact) -> Unit)
) {
    Column(
        Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 1.dp)
            .background(ThemeColors.secondaryBackground())
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A divider sized 4 by 24 dp, centred by the enclosing column, draws the small handle
            // bar at the top of the sheet.
            Divider(modifier = Modifier.height(4.dp).width(24.dp))
        }
        Text(
            text = LeapString.ResourceString(R.string.select_email_contact)
                .resolveComposable(),
            modifier = Modifier.padding(32.dp, 16.dp, 32.dp, 0.dp),
            color = ThemeColors.primaryText(),
            style = MaterialTheme.typography.subtitle1
        )
        LazyColumn(
            modifier = Modifier
                .padding(16.dp)
                .clip(RoundedCornerShape(24.dp))
        ) {
            // When contacts is null no items are emitted, so the sheet shows only the handle and
            // the title.
            contacts?.let {
                items(it) { contact ->
                    EmailContactCellView(
                        emailContact = contact,
                        Modifier.clickableOnce {
                            onCardEmailContactSelected.invoke(contact)
                        },
                    )
                    // A 2 dp gap separates consecutive contact cells inside the clipped list.
                    Spacer(modifier = Modifier.height(2.dp))
                }
            }
        }
    }
}

/**
 * Hosts the list inside a ModalBottomSheetLayout and Scaffold, and turns model state changes into
 * navigation, sheet animations and the onQuit callback.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CardListView(
    modifier: Modifier = Modifier,
    model: CardListViewModel = viewModel(),
    onFabButtonClick: () -> Unit,
    onQuit: (ContactContext) -> Unit
) {
    val mContext = LocalContext.current
    val composableScope = rememberCoroutineScope()
    // The key is a constant, so this runs once each time the view enters composition and not on
    // recomposition; it loads data with preferences scoped to the current user id.
    LaunchedEffect(key1= "CardList") {
        val userId = model.sessionData.userId
        val securePreferences = SecurePreferences(mContext, userId)
        model.loadData(securePreferences)
    }

    // When cardDetailsToShow becomes non-null, the details screen opens. The reset afterwards
    // changes the key back to null, which restarts this effect; the restarted effect finds null
    // and does nothing, so the screen does not open twice.
    LaunchedEffect(key1 = model.cardListUiState.cardDetailsToShow) {
        model.cardListUiState.cardDetailsToShow?.let {
            IntentNavigator.openCardDetails(
                mContext,
                it,
                null,
                false
            )
            model.resetShowCardDetails()
        }
    }

    // Same pattern for picker mode: a picked contact context is passed to onQuit once, then
    // cleared on the model.
    LaunchedEffect(key1 = model.cardListUiState.contactContextPicked) {
        model.cardListUiState.contactContextPicked?.let {
            onQuit.invoke(it)
            model.resetCardPickedInPickerMode()
        }
    }

    // Any change to HalfExpanded is rejected, so the sheet moves only between Hidden and Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            it != ModalBottomSheetValue.HalfExpanded
        }
    )

    // Re-runs each time the sheet settles on a new value; the list is reset once the sheet is
    // Hidden again (dismissed), not while it shows.
    LaunchedEffect(sheetState.currentValue) {
        // Clearing the list here changes the key of the effect below to null, which then calls
        // hide() on a sheet that is already hidden.
        if (!sheetState.isVisible) {
            model.resetCardEmailContactListToShow()
        }
    }

    // show() and hide() run in composableScope, not in the scope of this effect. When the key
    // changes again, cancelling the effect does not cancel an animation that is already running.
    LaunchedEffect(key1 = model.cardListUiState.cardEmailContactListToShow) {
        composableScope.launch {
            // A non-null list, even an empty one, opens the sheet; only null hides it.
            if (model.cardListUiState.cardEmailContactListToShow != null) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }

    // Container Sheet layout
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(24.dp, 24.dp, 0.dp, 0.dp),
        sheetElevation = 16.dp,
        sheetBackgroundColor = Color.White,
        sheetContent = {
            CardEmailContactPickerView(
                contacts = model.cardListUiState.cardEmailContactListToShow,
                onCardEmailContactSelected  = {
                    model.onCardEmailContactSelected(it)
                }
            )
        }
    ) {
        // Scaffold
        Scaffold(
            topBar = {
                if (!model.cardListUiState.isPickerMode) {
                    // The top bar appears only outside picker mode. The title falls back to
                    // R.string.cards when pageTitle is null, and the subtitle falls back to an
                    // empty string.
                    TopAppBar(
                        title = {
                            Column(
                                modifier = Modifier
                                    .height(80.dp)
                                    .wrapContentSize(Alignment.CenterStart)
                            ) {
                                Text(
                                    model.cardListUiState.pageTitle ?: stringResource(id = R.string.cards),
                                    style = MaterialTheme.typography.h6
                                )
                                Text(
                                    model.cardListUiState.pageSubTitle ?: "",
                                    style = MaterialTheme.typography.body2
                                )
                            }
                        },
                        backgroundColor = ThemeColors.primaryBackground()
                    )
                }
            },
            floatingActionButton = {
                if (!model.cardListUiState.isPickerMode)
                RoundedFloatingButton(
                    onClick = { onFabButtonClick() },
                    modifier = Modifier.padding(bottom = 24.dp)
                )
            }
        ) {
            // The caller's modifier is passed on to the content, not applied to the sheet or the
            // Scaffold.
            CardListViewContent(
                modifier,
                model
            )
        }
    }


}

/**
 * Draws the search and filter row above a loading-aware list. Picker mode only changes the
 * background colour here.
 */
@Composable
fun CardListViewContent(
    modifier: Modifier = Modifier,
    viewModel: CardListViewModel
) {

    val mContext = LocalContext.current
    val userId = viewModel.sessionData.userId
    // This object is created again on each recomposition, not remembered. It is used for the
    // filter tint, the current filter option and filter selection.
    val sharedPreferences = SecurePreferences(mContext, userId)
    // The search screen receives the currently selected filter option as input, and its result
    // goes straight to onCardSelected.
    val searchLauncher = rememberLauncherForActivityResult(CardSearchContract()) {
        viewModel.onCardSelected(it)
    }
    // This colour shows behind the rounded top corners of the white column below, so picker mode
    // gives the sheet a different backdrop.
    val bgColor = if (viewModel.cardListUiState.isPickerMode) {
        ThemeColors.secondaryBackground()
    } else {
        ThemeColors.primaryBackground()
    }

    Box(
        modifier = Modifier
            .testTag("card_list_main")
            .fillMaxSize()
            .background(bgColor)
            .then(modifier)
    ) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(24.dp, 24.dp, 0.dp, 0.dp))
                .background(Color.White)
                .fillMaxSize()
        ) {
            Row(
                modifier = Modifier
                    .height(68.dp)
                    .padding(start = 16.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SearchButton(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("card_list_search_bar_inactive"),
                    theme = ThemeMode.LIGHT,
                    onClick = { searchLauncher.launch(viewModel.cardListUiState.selectedFilterOption) })

                Box(
                    modifier = Modifier.align(Alignment.CenterVertically)
                ) {
                    IconButton(
                        onClick = {
                            viewModel.onFilterButtonClick()
                        },
                        modifier = Modifier.testTag("card_list_filter_button")
                    ) {
                        // The icon uses the normal tint when the filter and sort are the defaults,
                        // and the accent tint otherwise, to mark a non-default filter.
                        Icon(
                            painter = painterResource(R.drawable.ic_filter),
                            contentDescription = null,
                            tint = if (viewModel.hasDefaultFilterAndSort(sharedPreferences)) {
                                ThemeColors.iconTint()
                            } else {
                                ThemeColors.accentTint()
                            })
                    }
                    // The menu is open while showsFilter is true. Dismissing it and choosing an
                    // option are both passed to the model, and a choice is passed together with
                    // the same preferences.
                    CardFilterDropDownMenu(
                        expanded = viewModel.cardListUiState.showsFilter,
                        option = viewModel.getFilterOption(sharedPreferences),
                        onDismiss = { viewModel.dismissFilter() },
                        onFilterItemSelected = { viewModel.onFilterOptionSelected(it, sharedPreferences) }
                    )
                }
            }

            Divider(modifier = Modifier
                .height(2.dp)
                .fillMaxWidth())

            // Pulling to refresh calls reload(). The trailing lambda supplies the card list, and
            // NullContentView is passed as loadedContent.
            LoadingContent(
                uiState = viewModel.loadingUiState,
                onRefresh = {
                    viewModel.reload()
                },
                loadedContent = { NullContentView() }
            ) {
                // The callback gets the section key and the position inside that section, not an
                // overall list index.
                SetupListView(viewModel) { key, index ->
                    viewModel.onCardSelected(key, index)
                }
            }
        }
    }
}

/**
 * Draws one sticky header for each map key, followed by that key's cards. stickyHeader is an
 * experimental foundation API, hence the opt-in.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SetupListView(
    model: CardListViewModel,
    onIndexSelected: (String, Int) -> Unit
) {
    Box(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            // Sections appear in the map's iteration order, and each entry emits exactly one
            // header and then its items.
            model.cardListUiState.cardIndexedMap.onEach { (key, data) ->
                stickyHeader {
                    Surface(elevation = 0.dp) {
                        Row(
                            modifier = Modifier
                                .background(ThemeColors.secondaryBackground())
                                .height(34.dp)
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                key,
                                modifier = Modifier.padding(horizontal = 16.dp),
                                style = MaterialTheme.typography.body2
                            )
                        }
                    }
                }

                // The index starts again at 0 in each section. For example, tapping the third card
                // under key "B" reports ("B", 2).
                itemsIndexed(data) { index, item ->
                    CardEntryCellView(
                        Modifier.clickableOnce {
                            onIndexSelected(key, index)
                        },
                        item
                    )

                    // A divider follows every card, including the last card of each section,
                    // directly above the next header.
                    Divider(modifier = Modifier
                        .height(2.dp)
                        .fillMaxWidth())
                }
            }
        }
        ImeAction.Next
    }
}
