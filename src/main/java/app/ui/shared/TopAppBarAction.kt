/*
 * One app bar action: id, title, optional drawable icon, and a nullable enabled flag defaulting to
 * true.
 */
package app.ui.shared

import androidx.annotation.DrawableRes
import app.contracts.LeapString

data class TopAppBarAction(
    val id: Int,
    val title: LeapString,
    @DrawableRes val actionIcon: Int? = null,
    val isEnabled: Boolean? = true
)
