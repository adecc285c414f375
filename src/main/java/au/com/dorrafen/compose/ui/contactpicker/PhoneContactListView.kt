/*
 * Shows the phone's contacts only after the READ_CONTACTS runtime permission has been granted.
 * Until then it shows two buttons: one asks for the permission, the other opens the app's
 * settings. Once the permission is granted, it first asks the view model to load the contacts. It
 * then runs a new search on every change to the query text and lists uiState.emailContactList.
 * Selection is not kept here; each tap is handed straight to onSelect.
 */
package au.com.dorrafen.compose.ui.contactpicker

import android.Manifest
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.docs.util.findFragmentActivity
import app.theme.ThemeColors
import app.ui.shared.SearchView
import au.com.dorrafen.compose.domain.viewmodel.contactpicker.PhoneContactListViewModel
import au.com.dorrafen.docservices.models.email.EmailContact
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState

/**
 * The phone's contacts that have an email address, searchable; a tapped contact goes to onSelect.
 * Without the contacts permission it offers to ask for it, or to open the app's settings.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PhoneContactListView(
    modifier: Modifier = Modifier,
    contactList: PhoneContactListViewModel,
    onSelect: (EmailContact) -> Unit
) {
    val context = LocalContext.current
    // rememberPermissionState keeps the permission status across recompositions and updates it
    // when the request returns, so a grant recomposes this function into the list branch.
    val permissionState = rememberPermissionState(Manifest.permission.READ_CONTACTS)

    // The early return skips everything below, so loadData and search are never called until the
    // permission is granted.
    if (!permissionState.status.isGranted) {
        Column(
            modifier = modifier.fillMaxSize().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Button(
                onClick = { permissionState.launchPermissionRequest() },
                content = PhoneContactListViewSingletons.grantPermissionButtonContent
            )
            // If no FragmentActivity is found from the context, the tap does nothing.
            Button(
                onClick = { context.findFragmentActivity()?.let { AppSettingsNavigator.openAppSettings(it) } },
                content = PhoneContactListViewSingletons.permissionSetupButtonContent
            )
        }
        return
    }

    // The query lives only while the list branch stays composed, so it starts empty again after
    // leaving composition.
    val textState = remember { mutableStateOf(TextFieldValue()) }
    // With a constant key, loading runs once each time the list branch enters composition, not on
    // every recomposition.
    LaunchedEffect("PhoneContactListView") {
        contactList.loadData()
    }
    // Keyed on the text, so each edit cancels the previous search coroutine and starts a new one.
    // It also runs on first composition with the initial empty text, alongside loadData.
    LaunchedEffect(textState.value.text) {
        contactList.search(textState.value.text)
    }

    Column(modifier = modifier.fillMaxSize()) {
        SearchView(
            modifier = Modifier.padding(16.dp),
            textState = textState,
            textFieldColors = TextFieldDefaults.textFieldColors(),
            onClear = { textState.value = TextFieldValue() }
        )
        LazyColumn {
            // No item key is given, so rows are tracked by position in the list.
            items(contactList.uiState.emailContactList) { contact ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelect(contact) }
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    Text(
                        text = contact.displayName,
                        color = ThemeColors.primaryText(),
                        style = MaterialTheme.typography.body1
                    )
                    Text(
                        text = contact.email,
                        color = ThemeColors.secondaryText(),
                        style = MaterialTheme.typography.caption
                    )
                }
                // A divider follows every row, the last one included.
                Divider()
            }
        }
    }
}
