package au.com.dorrafen.compose.domain.viewmodel.accounting

import android.os.Bundle
import androidx.annotation.StringRes

/**
 * Host callbacks for alerts, toasts, messages and finishing with a result code.
 */
interface FeeDialogHost {
    /**
     * green and white are string resource ids.
     */
    fun showAlertDialog(error: String?, tag: String?, @StringRes green: Int, @StringRes white: Int, extras: Bundle?, key: String)
    fun showToast(@StringRes messageResId: Int)
    fun showMessage(message:String, key: String)
    fun showMessageResource(@StringRes messageResId: Int, key: String)
    fun finishWithResult(resultCode: Int)
    fun getResourceString(@StringRes resId: Int): String
}
