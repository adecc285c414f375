/*
 * Hosts a Compose share screen for matter documents inside a fragment. newInstance packs the
 * matter, the documents and the optional contacts, message and action type into the argument
 * bundle. onCreate unpacks them under the same keys and turns the contacts into recipients, and
 * onCreateView then passes everything to LawConnectShareView. The view reports back through two
 * callbacks: one shows a native alert whose OK button calls finishActivity, and the other finishes
 * the host activity. The keys must match between newInstance and onCreate, or the value arrives as
 * null.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import app.matter.details.BaseMatterFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.correspondence.LawConnectActionType
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.docservices.models.matter.LawConnectShareRecipient
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.services.models.email.EmailContact
import org.parceler.Parcels
import java.util.ArrayList

class LawConnectShareFragment : BaseMatterFragment() {
  private lateinit var matter: MatterEntry
  private var documents: List<MatterDocument>? = null
  private var emailContacts: List<EmailContact>? = null
  private var message: String? = null

  /**
   * Filled once in onCreate and handed to the view by reference; it stays empty when no contacts
   * were passed.
   */
  private val recipients = ArrayList<LawConnectShareRecipient>()
  /**
   * Defaults to SHARE both here and when the argument is absent.
   */
  private var actionType: LawConnectActionType = LawConnectActionType.SHARE

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mvpEnabled = false
    helper.inject(this)
    val arguments = arguments
    matter = Parcels.unwrap(arguments?.getParcelable("matterEntry"))

    documents = Parcels.unwrap(arguments?.getParcelable("document_list"))
    emailContacts = Parcels.unwrap(arguments?.getParcelable("emailContactList"))
    message = arguments?.getString("email_message")
    // The nullable cast plus the elvis means a missing key yields SHARE, while a stored value of
    // another type would throw here.
    actionType = arguments?.getSerializable("shared_document") as LawConnectActionType?
        ?: LawConnectActionType.SHARE
    // Prefill recipients (optional)
    if (emailContacts != null)
        for (contact in emailContacts!!) {
          val recipient = LawConnectShareRecipient.from(contact)
          // Contacts that from turns into null are dropped, so this list can be shorter than
          // emailContacts.
          if (recipient != null) {
            recipients.add(recipient)
          }
        }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    val composeView = ComposeView(requireContext())

    composeView.setContent {
      // The alert is built with the composeView context rather than as a Compose dialog, and its
      // OK button is the only place here that calls finishActivity.
      LawConnectShareView(matter, documents, recipients, message, actionType,
          showAlert = { title, body ->
            AlertDialog.Builder(composeView.context)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(R.string.ok) { _, _ ->
                  finishActivity()
                }
                .show()
          },
          onQuit = {
            requireActivity().finish()
          })
    }

    return composeView
  }

  override fun createPresenter() = null

  companion object {
    /** @param matterEntry The associated [MatterEntry]
     * @param documentList The list of [MatterDocument]s to share.
     * @param emailContactList The list of [EmailContact]s to populate the recipients with. Optional param
     * @param message The message to prefill. Optional param
     * @param actionType the action type to perform. Optional param
     * @return instance of LawConnectShareFragment with the supplied values.
     */
    fun newInstance(
        matterEntry: MatterEntry,
        documentList: List<MatterDocument>,
        emailContactList: List<EmailContact>?,
        message: String?,
        actionType: LawConnectActionType?
    ): LawConnectShareFragment {
      val fragment = LawConnectShareFragment()
      val bundle = Bundle()
      bundle.putParcelable("matterEntry", Parcels.wrap(matterEntry))
      bundle.putParcelable("document_list", Parcels.wrap(documentList))
      // Empty contact lists and empty messages are left out of the bundle, so onCreate reads them
      // as null rather than as empty values.
      if (!emailContactList.isNullOrEmpty()) {
        bundle.putParcelable("emailContactList", Parcels.wrap(emailContactList))
      }
      if (!message.isNullOrEmpty()) {
        bundle.putString("email_message", message)
      }
      if (actionType != null) {
        bundle.putSerializable("shared_document", actionType)
      }
      fragment.arguments = bundle
      return fragment
    }
  }
}
