package au.com.dorrafen.compose.ui.matter.correspondence

import au.com.dorrafen.leapmobile.model.SessionData
import javax.inject.Inject
import mvp.Presenter

/**
 * The correspondence edit fragment that BaseCorrespondenceEditFragment injects: it is handed the
 * session and binds no presenter.
 */
class CorrespondenceFragment : BaseCorrespondenceEditFragment() {
    @Inject
    lateinit var sessionData: SessionData

    override fun createPresenter(): Presenter? = null
}
