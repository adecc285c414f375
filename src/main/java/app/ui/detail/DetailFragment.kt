/*
 * Shows two buttons that let the user deny or approve, and passes the choice to the presenter as
 * an approval status. Injection runs in onCreate, the binding is inflated in onCreateView, and the
 * buttons are wired in onViewCreated, which the framework calls after onCreateView.
 */
package app.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.emptyui.BaseMvpFragment
import app.ui.binding.FeedbackRequestFragmentBinding
import app.ui.compat.DefaultAdapterHost
import app.ui.contract.ApprovalStatus
import mvp.Presenter
import mvp.BaseView
import javax.inject.Inject

class DetailFragment : BaseMvpFragment(), BaseView {
  /**
   * Assigned in onCreateView, and reading it before then throws, so the listeners are attached
   * only in onViewCreated.
   */
  private lateinit var binding: FeedbackRequestFragmentBinding

  companion object {
    fun create() = DetailFragment()
  }

  /**
   * Returns the presenter field, which holds a new DefaultAdapterHost unless an injector sets
   * another.
   */
  override fun createPresenter(): Presenter = presenter

  @Inject
  var presenter = DefaultAdapterHost()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection runs before the view exists, so any presenter it sets is in place before the
    // buttons are wired.
    helper.inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FeedbackRequestFragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.btnFeedbackRequestNegative.setOnClickListener(::onFirstActionClick)
    binding.btnFeedbackRequestPositive.setOnClickListener(::onSecondActionClick)
  }

  private fun onFirstActionClick(view: View) {
    presenter.setStatus(ApprovalStatus.Denied)
  }

  private fun onSecondActionClick(view: View) {
    presenter.setStatus(ApprovalStatus.Approved)
  }
}
