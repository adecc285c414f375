/*
 * Adds an info button and an actions button to a row, both tinted with the given colour. The info
 * button passes the document-info menu id to the view model's action handler. The actions button
 * asks the viewer launcher to show the actions menu for the host activity.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.viewer

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.correspondence.DocumentViewModel

/**
 * Info and actions buttons of the preview's top bar, shown only when actions are enabled.
 */
private class TopBarActionsContent(
  private val showActions: Boolean,
  private val model: DocumentViewModel,
  private val color: Color,
  private val activity: AppCompatActivity?,
) {
  /**
   * As a RowScope member extension, this needs both an instance of the class and a Row scope, for
   * example a top bar's actions slot.
   */
  @Composable
  fun RowScope.renderTopBarActions() {
    val info = R.id.menu_document_info
    // When showActions is false nothing is emitted and the row gets no buttons from here.
    if (showActions) {
      IconButton(
        onClick = { model.onAction(info) },
        modifier = Modifier.testTag("preview_info_button"),
      ) {
        Icon(
          painter = painterResource(id = R.drawable.ic_info),
          contentDescription = null,
          tint = color
        )
      }
      // With no activity, tapping this button does nothing.
      IconButton(
        onClick = {
          if (activity != null) {
            DocumentViewerLauncher.showActionsMenu(
              viewModel = model,
              activity = activity
            )
          }
        },
        modifier = Modifier.testTag("preview_actions_button"),
      ) {
        Icon(
          painter = painterResource(id = R.drawable.ic_doc_actions),
          contentDescription = null,
          tint = color
        )
      }
    }
  }
}
