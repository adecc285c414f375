/*
 * Lists the two caller ID display formats and maps each to its label string resource through an
 * exhaustive when.
 */
package au.com.dorrafen.compose.domain.viewmodel.callerid

import au.com.dorrafen.R
import app.contracts.LeapString

enum class DisplayOptions {
    SHORT_NAME_DESC, LONG_NAME;

    fun getDisplayName(): LeapString {
        return when (this) {
            SHORT_NAME_DESC -> LeapString.ResourceString(R.string.short_name_and_description)
            LONG_NAME -> LeapString.ResourceString(R.string.long_name)
        }
    }
}
