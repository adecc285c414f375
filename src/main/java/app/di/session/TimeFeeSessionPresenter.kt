/*
 * Holds session data and a lateinit repository, which must be assigned before it is read or Kotlin
 * throws.
 */
package app.di.session

import app.presenter.BasePresenter
import mvp.Presenter
import app.repository.MatterFeeRepository
import au.com.dorrafen.leapmobile.model.SessionData

class TimeFeeSessionPresenter(private val sessionData: SessionData) : BasePresenter<Any>(), Presenter {
    lateinit var matterFeeRepository: MatterFeeRepository
}
