/*
 * Names the personal detail fields, each tied to the string resource for its label.
 */
package au.com.dorrafen.compose.ui.card.person

import androidx.annotation.StringRes
import au.com.dorrafen.R

enum class PersonalDetailField(@StringRes val stringResId: Int) {
    SALUTATION(R.string.salutation),
    GENDER(R.string.gender),
    NATIONALITY(R.string.nationality),
    MARITAL_STATUS(R.string.marital_status)
}
