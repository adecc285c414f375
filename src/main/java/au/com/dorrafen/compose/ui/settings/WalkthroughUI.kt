/*
 * Holds parallel lists of string and drawable resource IDs for walkthrough pages, each defaulting
 * to one entry.
 */
package au.com.dorrafen.compose.ui.settings

import au.com.dorrafen.R

data class WalkthroughUI (
    val walkthroughTitle: List<Int> = listOf(R.string.walkthrough_1_primary),
    val walkthroughSubtitle: List<Int> = listOf(R.string.walkthrough_1_secondary),
    val walkthroughType: List<Int> = listOf(R.drawable.walkthrough_share_to_leap)
    )
