/*
 * Renders a searchable list of matters for one filter option and reports the chosen matter to the
 * caller. Text typed into SearchControl is held in remembered state. On each composition that text
 * is passed to the view model's search, or the model is reset when the text is empty.
 * LoadingContent draws from the model's loading state and shows an idle prompt, a filter header
 * and a clickable row for each entry. A row click reaches the model by index, and once the model
 * exposes a picked matter the composable hands it to onQuit.
 */
package au.com.dorrafen.compose.ui.evsafen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.evsafen.MatterSearchResultsViewModel
import au.com.dorrafen.compose.ui.search.AppliedFilterHeader
import au.com.dorrafen.docservices.models.matter.MatterEntry

import app.ui.shared.LoadingContent
import app.ui.shared.SearchControl

import app.theme.ThemeColors

import app.contracts.LeapString

/**
 * Shows a centred search icon and prompt on a white background, used here while the model is idle.
 */
@Composable
fun MatterSearchIdleView() {
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .padding(top = 36.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(au.com.dorrafen.R.drawable.ic_search),
            contentDescription = null,
            tint = ThemeColors.idleContentColor()
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(au.com.dorrafen.R.string.search_matters),
            color = ThemeColors.idleContentColor(),
            style = MaterialTheme.typography.body2,
        )
    }
}

/**
 * viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so recompositions
 * reuse one model unless a caller passes its own.
 */
@Composable
fun MatterSearchResultsView(
    model: MatterSearchResultsViewModel = viewModel(),
    filterOption: MatterFilterOption,
    onQuit: (MatterEntry?) -> Unit
) {
    // This when is an expression with no else, so it must name every MatterFilterOption constant;
    // adding a constant to the enum requires a placeholder here.
    val searchPlaceholderText = LeapString.ResourceString(
        when (filterOption) {
            MatterFilterOption.MY_CURRENT -> R.string.placeholder_my_current_matters
            MatterFilterOption.FIRM_MATTERS -> R.string.placeholder_firm_current_matters
            MatterFilterOption.MY_CREDIT -> R.string.placeholder_credit_matters
            MatterFilterOption.MY_RESPONSIBLE -> R.string.placeholder_responsible_matters
            MatterFilterOption.FIRM_NON_ARCHIVED -> R.string.placeholder_non_archived_matters
            MatterFilterOption.MY_ASSISTING -> R.string.placeholder_assisting_matters
            MatterFilterOption.MY_ACTING -> R.string.placeholder_acting_matters
        }
    ).resolveComposable()



    // remember keeps the typed text across recompositions, and it starts empty, so the first pass
    // goes through the reset branch below.
    val searchState: MutableState<TextFieldValue> =
        remember {
            mutableStateOf(
                TextFieldValue(
                    text = ""
                )
            )
        }

    // The constant key makes this effect run once, when the composable enters composition, so a
    // later, different filterOption is never passed to the model; initialise runs before
    // selectedFilterOption is assigned.
    LaunchedEffect(key1 = "Matter Search Result List") {
        model.initialise()
        model.selectedFilterOption = filterOption
    }

    // The search control's quit always reports null, meaning no matter was picked;
    // remember(onQuit) rebuilds that wrapper only when the caller supplies a new onQuit.
    SearchControl(
        textState = searchState,
        placeholder = searchPlaceholderText,
        onQuit = remember (onQuit) { {
            onQuit(null)
        } }, onSearch = {
            model.reset()
        }) {
        LoadingContent(
            modifier = Modifier.testTag("matter_search_results"),
            uiState = model.loadingUiState,
            onRefresh = {
                model.reload()
            },
            loadedContent = MatterSearchResultsComposables.searchEmptyStateContent
        ) {
            // The idle prompt is drawn above the LazyColumn, and the header is added only when not
            // idle, so an idle screen shows no count.
            if (model.idleState) {
                MatterSearchIdleView()
            }
            LazyColumn {
                if (!model.idleState) {
                    // Shows the filter's label and the number of entries currently in
                    // evsaFenSearchItems.
                    item { AppliedFilterHeader(filterOption.label, model.evsaFenSearchItems.size) }
                }
                itemsIndexed(model.evsaFenSearchItems) { index, matterEntryUI ->
                    Column(modifier = Modifier.clickable {
                        // Passes the row's position in evsaFenSearchItems, so the model finds
                        // the entry by index.
                        model.onItemClick(itemPosition = index)
                    }) {
                        MatterEntryCell(matterEntryUI)
                        Divider(
                            modifier = Modifier
                                .height(2.dp)
                                .fillMaxWidth()
                        )
                    }
                }

            }

        }
    }
    // Keeps the view model's results in step with the current search text.
    if (searchState.value.text.length > 0) {
        model.search(searchState.value.text)
    } else model.reset()

    // onQuit runs once each time matterPicked changes to a non-null entry.
    LaunchedEffect(model.matterPicked) {
        // The effect also runs on first composition and whenever matterPicked returns to null, so
        // this check stops onQuit firing without a selection.
        if (model.matterPicked != null) {
            onQuit(model.matterPicked)
        }
    }
}
