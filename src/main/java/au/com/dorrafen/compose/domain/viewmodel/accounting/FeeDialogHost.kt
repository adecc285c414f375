/*
 * Declares what a host must provide for fee screens: alert dialogs with string-resource buttons
 * and a Bundle of user data, toasts, tagged messages, finishing with a result code, and string
 * lookup.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import android.os.Bundle
import androidx.annotation.StringRes

interface FeeDialogHost {
    fun showAlertDialog(title: String?, message: String?, @StringRes positiveButtonResId: Int, @StringRes negativeButtonResId: Int, userData: Bundle?, tag: String)
    fun showToast(@StringRes stringResId: Int)
    fun showMessage(message:String, tag: String)
    fun showMessageResource(@StringRes stringResId: Int, tag: String)
    fun finishWithResult(resultCode: Int)
    fun getResourceString(@StringRes stringResId: Int): String
}
