/*
 * Serializable holder for a chosen table action: index, name and isEmpty flag.
 */
package au.com.dorrafen.compose.domain.viewmodel.zallevex

import java.io.Serializable

class SelectedTableAction(
    val selectedIndex: Int,
    val tableActionName: String,
    val isEmpty: Boolean
) : Serializable
