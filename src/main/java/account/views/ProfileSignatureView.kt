/*
 * View contract showing nullable name, email and signature, exposing its host activity, and
 * closing.
 */
package account.views

import android.app.Activity
import mvp.BaseView

interface ProfileSignatureView : BaseView {
    fun showUserDetails(name: String?, email: String?, signature: String?)
    fun getHostActivity(): Activity?
    fun close()
}
