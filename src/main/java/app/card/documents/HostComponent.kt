package app.card.documents

import androidx.fragment.app.Fragment
import au.com.dorrafen.leapdoc.view.activity.BaseActivity
import au.com.dorrafen.leapmobile.BaseInjectableActivityHolder

/** The host activity's component; it injects the card fragments that have no Hilt base of their own. */
internal val Fragment.appComponent: BaseInjectableActivityHolder
    get() = (requireActivity() as BaseActivity).component
