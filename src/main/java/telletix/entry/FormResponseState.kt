/*
 * Lists the three states a form reply bubble can display.
 */
package telletix.entry

enum class FormResponseState
{ Loading, Error, Submitted }
