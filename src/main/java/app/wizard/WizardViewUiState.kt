/*
 * Holds the wizard's immutable screen state: the page array, the current index, and the title and
 * description copied from that page. next and previous return new copies; at either end they set
 * shouldFinish or shouldDismiss instead of moving.
 */
package app.wizard

import app.contracts.LeapString
import au.com.dorrafen.R

internal data class WizardViewUiState(
    val pages: Array<WizardViewPage>,
    val title: LeapString,
    val description: LeapString?,
    val progress: Int,
    val total: Int,
    val shouldDismiss: Boolean = false,
    val shouldFinish: Boolean = false,
) {
    fun getCurrentPage() = pages[progress]

    /**
     * The default shows a 1-based position; progress 1 of total 3 gives 2 and 3.
     */
    fun getDescriptionOrDefault() = description
        ?: LeapString.ResourceString(R.string.wizard_default_description, progress + 1, total)

    /**
     * Progress 0 of 4 gives 0.25, so the first page already shows some progress.
     */
    val progressFraction: Float
        get() = (progress + 1).toFloat() / total

    /**
     * Title and description are taken from the target page so they stay in step with progress.
     */
    private fun withProgress(progress: Int) = copy(
        title = pages[progress].title,
        description = pages[progress].description,
        progress = progress,
    )

    fun next() = if (total == 0) {
        this
    } else if (progress == total - 1) {
        copy(shouldFinish = true)
    } else {
        withProgress(progress + 1)
    }

    fun previous() = if (progress == 0) {
        copy(shouldDismiss = true)
    } else {
        withProgress(progress - 1)
    }

    companion object {
        fun create(pages: Array<WizardViewPage>): WizardViewUiState {
            // An empty array gives total 0, and next() then returns the state unchanged.
            if (pages.isEmpty()) {
                return WizardViewUiState(
                    pages = emptyArray(),
                    title = LeapString.EmptyString,
                    description = LeapString.EmptyString,
                    progress = 0,
                    total = 0,
                )
            }

            return WizardViewUiState(
                pages = pages,
                title = pages[0].title,
                description = pages[0].description,
                progress = 0,
                total = pages.size,
            )
        }
    }
}
