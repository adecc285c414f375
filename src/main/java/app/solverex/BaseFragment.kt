package app.solverex

import android.os.Bundle
import au.com.dorrafen.leapdoc.view.fragment.matter.DocumentFragmentBase

/**
 * Base of the scanner's MVP fragments: attached to the Hilt fragment component (a subclass injects
 * itself from component in onCreate), with the analytics, error and finish calls its screens share.
 */
abstract class BaseFragment : DocumentFragmentBase() {

    fun fireEvent(eventName: String, bundle: Bundle) = handleResult(eventName, bundle)

    fun trackEvent(eventName: String, bundle: Bundle) = handleResult(eventName, bundle)

    fun showError(message: String?) = showMessage(message)

    fun finishScreen() = finishActivity()
}
