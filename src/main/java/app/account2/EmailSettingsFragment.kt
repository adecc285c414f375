/*
 * Shows a form with name, email and signature fields and lets the user save the signature through
 * the injected presenter. The presenter fills the fields through showUserDetails and drives the
 * progress dialog, close and onSaveComplete. onCreate must inject before the presenter is used,
 * and the binding exists only after onCreateView. The save menu item reads the signature text at
 * click time and passes it to signDocument. The progress dialog is shared between showProgress and
 * hideProgress only by its fragment manager tag.
 */
package app.account2

import account.views.ProfileSignatureView
import au.com.dorrafen.leapmobile.activity.BaseFooterActivity as FooterActivity
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.elrivio.LeapDocSignPresenter as DocSignPresenter
import app.ui.binding.EmailSettingsFragmentBinding
import au.com.dorrafen.R
import javax.inject.Inject
import mvp.Presenter
import ui.fragments.ProgressDialogFragment

class EmailSettingsFragment: BaseInjectedFragment(), ProfileSignatureView {

  /**
   * Set by inject() in onCreate, so it is ready before onViewCreated and createPresenter read it.
   */
  @Inject
  lateinit var presenter: DocSignPresenter
  /**
   * Assigned in onCreateView; showUserDetails or a save click before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding : EmailSettingsFragmentBinding
  /**
   * Stays null until onCreateOptionsMenu runs, in which case onSaveComplete hides nothing in the
   * menu.
   */
  private var menu: Menu? = null

  private fun onSaveClicked(item: MenuItem): Boolean{
    // Returning true tells the menu the click was consumed.
    presenter.signDocument(binding.emailSettingsSignature.text.toString())
    return true
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    inject()
    // The fragment is recreated and injected again with its activity on configuration changes.
    retainInstance = false
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    // Drops any items already in the menu before this call, so only the items from
    // fragment_email_settings remain.
    menu.clear()

    inflater.inflate(R.menu.fragment_email_settings, menu)

    val menuItem : MenuItem = menu.findItem(R.id.action_save)
    // The listener is attached to the item itself, so no onOptionsItemSelected override is needed
    // for save.
    menuItem.setOnMenuItemClickListener{ e -> onSaveClicked(e)}
    this.menu = menu
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View {

    // Set title that will be used in the ActionBar.
    activity?.actionBar?.let {
      it.setTitle(R.string.email_title_account_details)
      it.subtitle = null
      it.setDisplayHomeAsUpEnabled(true)
    }
    // Without this call the framework never calls onCreateOptionsMenu for this fragment.
    setHasOptionsMenu(true)

    //Instantiate layout
    binding = EmailSettingsFragmentBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs only after the binding exists, so anything the presenter pushes back into the fields
    // has views to write to.
    presenter.sendSignatureEmail()
  }

  override fun onResume() {
    super.onResume()
  }

  override fun onPause() {
    super.onPause()
  }

  override fun showUserDetails(name: String?, email: String?, signature: String?) {
    binding.run{
      emailSettingsName.setText(name)
      emailSettingsEmail.setText(email)
      emailSettingsSignature.setText(signature)
    }
  }

  override fun hideProgress() {
    super.hideProgress()
    // Finds the dialog by the same tag showProgress uses, and dismisses it only if it is found and
    // visible.
    val dialogFragment = parentFragmentManager.findFragmentByTag("FRAGMENT_PROGRESS") as ProgressDialogFragment?
    if (dialogFragment != null && dialogFragment.isVisible) {
      dialogFragment.dismiss()
    }
  }

  override fun showProgress() {
    super.showProgress()
    val dialog = ProgressDialogFragment.newMessage(
        getString(R.string.saving))
    dialog.setTargetFragment(this, 0)
    // Each call adds a new dialog under the tag "FRAGMENT_PROGRESS".
    dialog.show(parentFragmentManager, "FRAGMENT_PROGRESS")
  }

  override fun getHostActivity(): Activity? {
    return super.getActivity()
  }

  override fun createPresenter(): Presenter {
    return presenter
  }

  override fun close() {
    // The progress dialog is dismissed first, then the host activity gets RESULT_OK and finishes.
    hideProgress()
    activity?.setResult(Activity.RESULT_OK)
    activity?.finish()
  }

  fun onSaveComplete() {
    // Hides the save item and, when the host is a FooterActivity, its footer, before handing over
    // to finishSigning.
    menu?.findItem(R.id.action_save)?.isVisible = false
    (activity as? FooterActivity)?.setFooterVisible(false)
    presenter.finishSigning()
  }

  fun canClose(): Boolean {
    // Whether the screen may close is left wholly to the presenter's cancelSigning result.
    return presenter.cancelSigning()
  }

}
