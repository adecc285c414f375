/*
 * Holds one immutable menu entry with optional label, icon, tone, selection flags and an arbitrary
 * payload; children nests entries into a tree.
 */
package app.ui.shared

import app.contracts.LeapString

data class ListMenuItem(

  val id: Int,
  val name: LeapString? = null,

  val nameSuffix: String? = null,
  val iconResId: Int? = null,
  val section: ListMenuSection = ListMenuSection(0, sectionId = 0),
  val children: List<ListMenuItem> = listOf(),
  val type: ButtonTone = ButtonTone.NORMAL,
  val data: Any? = null,
  val showSelectedIcon: Boolean = false,
  val isSelected: Boolean = false
)
