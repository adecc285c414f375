/*
 * Shows a full-screen contact picker in which each contact source is a page of a horizontal pager,
 * with a segmented control of tabs above it. The pages are the keys of pickerItemMap sorted by
 * filterIndex, and the tab titles are built in that same order, so a tab index always equals its
 * page index. A single remembered ContactContext holds the choice, and every pick, as well as the
 * close button, passes the current selection to onQuit.
 */
package au.com.dorrafen.compose.ui.contactpicker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.diary.schedule.applyNoOpNestedScroll
import app.theme.ThemeColors
import app.ui.shared.SegmentedControl
import au.com.dorrafen.compose.domain.viewmodel.card.CardListViewModel
import au.com.dorrafen.compose.domain.viewmodel.contactpicker.PhoneContactListViewModel
import au.com.dorrafen.compose.ui.card.CardListView
import au.com.dorrafen.compose.ui.card.MatterCardListView
import au.com.dorrafen.compose.ui.settings.stafflist.StaffListView
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.docservices.models.staff.Staff
import au.com.dorrafen.leapdoc.model.EmailScope
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch

/**
 * entry is dereferenced only when the THIS_MATTER page composes, so it must be non-null whenever
 * the map holds that key. The CARDS and PHONE keys must map to a CardListViewModel and a
 * PhoneContactListViewModel, or the casts below throw.
 */
@Composable
fun ContactPickerView(
    entry: MatterEntry?,
    pickerItemMap: Map<ContactPickerType, ViewModel>,
    onQuit: (ContactContext) -> Unit
) {
    // Kept across recompositions and empty at first, so closing before any pick passes onQuit an
    // empty ContactContext.
    var selection by remember { mutableStateOf(ContactContext()) }
    // Sorting makes the page order independent of the map's iteration order; for example, keys
    // with filterIndex 2, 0 and 1 become pages 0, 1 and 2 in that order.
    val pickerList = pickerItemMap.keys.sortedBy { it.filterIndex }
    val titleList = pickerList.map { it.titleResId }
        .map { stringResource(id = it) }

    // currentPage feeds both selectedIndex and externalIndex of the control, so swiping the pager
    // also moves the highlighted tab.
    val pagerState = rememberPagerState()
    val scope = rememberCoroutineScope()

    Scaffold(topBar = {
        TopAppBar(
            title = ContactPickerViewSingletons.titleContent,
            navigationIcon = {
                IconButton(onClick = { onQuit(selection) }) {
                    ContactPickerViewSingletons.closeButtonContent()
                }
            },
            backgroundColor = MaterialTheme.colors.primary,
            elevation = 0.dp
        )
    }) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        ) {
            Column(
                modifier = Modifier.fillMaxSize().fillMaxHeight()
            ) {
                // tabs layout
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .wrapContentSize()
                ) {
                    SegmentedControl(
                        titles = titleList,
                        selectedIndex = pagerState.currentPage,
                        onIndexChange = {
                            scope.launch {
                                // scrollToPage suspends, so it runs in the composition's scope and
                                // jumps straight to the tapped page.
                                pagerState.scrollToPage(it)
                            }
                        },
                        externalIndex = pagerState.currentPage,
                        backgroundColor = ThemeColors.controlBackground(),
                        indicatorColor = Color.White,
                        selectedTextColor = ThemeColors.controlText()
                    )
                }
                // paging content
                HorizontalPager(
                    count = titleList.size,
                    modifier = Modifier.applyNoOpNestedScroll(),
                    state = pagerState,
                ) { page ->
                    val type = pickerList[page]
                    when (type) {
                        // A tapped matter card replaces the whole selection and closes the picker
                        // at once.
                        ContactPickerType.THIS_MATTER -> {
                            // Matter Card
                            MatterCardListView(entry!!, onItemClick = { c ->
                                selection = c
                                onQuit(selection)
                            })
                        }
                        ContactPickerType.CARDS -> {
                            // The view model comes from the map, while CardListView is called
                            // without it.
                            val cardListVM =
                                pickerItemMap[type] as CardListViewModel
                            // Runs each time this page recomposes, putting the card list into its
                            // email picking mode before the list is drawn.
                            cardListVM.setPickerMode(EmailScope.EMAIL)
                            CardListView(onFabButtonClick = {}, onQuit = { c ->
                                c?.let {
                                    // A null result keeps the earlier selection, but onQuit is
                                    // still called.
                                    selection = it
                                }
                                onQuit(selection)
                            })
                        }
                        // A staff pick is copied into the existing selection, so the other fields
                        // of the selection are kept; a null staff clears only the staff field.
                        ContactPickerType.STAFF -> {
                            // Staff
                            StaffListView(true, false, onQuit = { s: Staff? ->
                                selection = selection.copy(staff = s)
                                onQuit(selection)
                            })
                        }
                        // Any other key still adds a tab and a page, but its page is left empty.
                        ContactPickerType.PHONE -> {
                            // Phone Contacts
                            val phoneListVM =
                                pickerItemMap[type] as PhoneContactListViewModel
                            PhoneContactListView(modifier = Modifier, contactList = phoneListVM) { contact ->
                                selection = selection.copy(emailContact = contact)
                                // As with the other pages, choosing a phone contact ends the
                                // picker immediately.
                                onQuit(selection)
                            }
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            }
        }
    }
}
