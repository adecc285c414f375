/*
 * Paging-state stream: a ReplayEventFlow of TelleTixPagingState, adding no members.
 */
package telletix.model

import app.chat.ui.TelleTixPagingState
import util2.ReplayEventFlow

internal class DefaultPagingState : ReplayEventFlow<TelleTixPagingState>()
