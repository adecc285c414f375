/*
 * Exposes the unmodified icon set as IconsLocal's default composition value.
 */
package smi.ui.theme

import androidx.compose.runtime.compositionLocalOf

val DefaultIcons = object : SmiIcons() {}

val IconsLocal = compositionLocalOf { DefaultIcons }
