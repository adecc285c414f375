/*
 * Declares DetailFragment as an AutoTimeActivityValidator with no members of its own.
 */
package app.docs.util

class DetailFragment(
) : AutoTimeActivityValidator() {
}
