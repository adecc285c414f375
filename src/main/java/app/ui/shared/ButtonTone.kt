/*
 * The two tones a button can take: normal or danger.
 */
package app.ui.shared

enum class ButtonTone { NORMAL, DANGER }
