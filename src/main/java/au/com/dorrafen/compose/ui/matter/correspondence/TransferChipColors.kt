package au.com.dorrafen.compose.ui.matter.correspondence

import androidx.compose.ui.graphics.Color

/*
 * Chip colours of a document's transfer mode and draft state, in the same scheme as the share
 * status chips: the hue at 15% alpha for the background with the solid hue for the label.
 */

fun receivedBackground() = Color(0x26517758)

fun receivedContent() = Color(0xFF517758)

fun sentBackground() = Color(0x260060AC)

fun sentContent() = Color(0xFF0060AC)

fun draftBackground() = Color(0x268A8A8A)

fun draftContent() = Color(0xFF8A8A8A)
