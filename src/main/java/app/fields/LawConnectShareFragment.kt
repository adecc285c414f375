/*
 * Shares one or several matter documents through LawConnect. The companion factories pack the
 * matter plus either a single document or a document list, with optional contacts and message,
 * into arguments that onCreate unpacks; whether documents is null then selects single- or
 * multi-document mode for attachment display, loading shared people, sharing and revoking.
 * Recipients arrive as tokens, either from the arguments or from a contact picker answered under
 * request code 100. The share menu action turns valid tokens into recipients with the spinner's
 * access type and passes them to the presenter, and each shared-people row opens a bottom-sheet
 * revoke action.
 */
package app.fields

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.docservices.models.correspondence.MatterEmailAttachment
import au.com.dorrafen.docservices.models.matter.LawConnectShareRecipient
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.view.activity.email.EmailContactsActivity
import au.com.dorrafen.leapdoc.view.widget.EmailAttachmentListView
import au.com.dorrafen.services.models.email.Email
import au.com.dorrafen.services.models.email.EmailContact
import au.com.dorrafen.services.util.DateUtil
import app.documents.presenter.NoDataPresenter
import app.emptyui.BaseMvpFragment
import app.lansanix.ShareRecipientAdapter
import mvp.Presenter
import app.ui.binding.AppointmentStartTimeBinding
import app.ui.binding.LawconnectShareFragmentBinding
import mvp.BaseView
import bottomsheet.menu.BottomSheetActionsMenu
import bottomsheet.menu.MenuClickListener
import ui.fragments.ProgressDialogFragment
import org.joda.time.DateTime
import org.parceler.Parcels
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class LawConnectShareFragment : BaseMvpFragment(),
        BaseView,
        View.OnFocusChangeListener,
        View.OnClickListener,
        MenuClickListener,
        BottomSheetActionsMenu.MenuItemClickListener,
        EmailAttachmentListView.AttachmentListChangeListener {

    companion object {
        /**
         * Single-document mode: document_list is not set, so documents unwraps to null in
         * onCreate.
         */
        fun newInstanceForDocument(matter: MatterEntry, document: MatterDocument) = LawConnectShareFragment().apply {
            arguments = bundleOf("matterEntry" to Parcels.wrap(matter), "document" to Parcels.wrap(document))
        }

        /**
         * Multi-document mode; these keys must match the ones read back in onCreate.
         */
        fun newInstanceForDocuments(
                matter: MatterEntry,
                documentList: List<MatterDocument>,
                emailContactList: List<EmailContact>?,
                message: String?
        ) =
                LawConnectShareFragment().apply {
                    arguments = bundleOf("matterEntry" to Parcels.wrap(matter),
                            "document_list" to Parcels.wrap(documentList),
                            "emailContactList" to Parcels.wrap(emailContactList),
                            "email_message" to message)
                }
    }

    /**
     * Builds a one-item revoke menu whose payload, a shared-people row's recipient, travels in the
     * item's param and comes back to onMenuItemClicked.
     */
    private fun createRevokeActions(payload: Any?) = arrayOf(
            BottomSheetActionsMenu.MenuItem(
                    R.id.menu_document_revoke,
                    R.drawable.ic_action_share_revoke,
                    R.string.correspondence_action_share_revoke,
                    payload
            )
    )

    private var matter: MatterEntry? = null
    private var document: MatterDocument? = null
    private var documents: List<MatterDocument>? = null
    /**
     * Last chosen expiry date; while it is null the picker opens on today.
     */
    private var selectedDate: Date? = null
    private var emailContacts: List<EmailContact>? = null

    private var message: String? = null

    @Inject
    lateinit var presenter: NoDataPresenter

    private lateinit var binding: LawconnectShareFragmentBinding
    private lateinit var startTimeBinding: AppointmentStartTimeBinding

    private val attachmentAdapter: ShareRecipientAdapter by lazy { ShareRecipientAdapter() }

    /**
     * Order matters: getSelectedAccessType maps the first entry to SIGN_IN and anything else to
     * ANYONE.
     */
    private val accessOptions: List<String> by lazy { listOf(
            "Sign in to view",
            "Anyone with link can view"
    ) }

    private fun getSelectedAccessType(): LawConnectShareRecipient.AccessType {
        val selectedItem = binding.tvAccessType.selectedItem
        // Compares the spinner's selected item with the first option by equality, so any other
        // selection, including none, yields ANYONE.
        return if(accessOptions[0] == selectedItem) LawConnectShareRecipient.AccessType.SIGN_IN else LawConnectShareRecipient.AccessType.ANYONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.inject(this)
        // Throws if the fragment was created without arguments.
        requireArguments()
        matter = Parcels.unwrap<MatterEntry>(arguments?.getParcelable<Parcelable>("matterEntry"))
        document = Parcels.unwrap<MatterDocument>(arguments?.getParcelable<Parcelable>("document"))
        documents = Parcels.unwrap<List<MatterDocument>>(arguments?.getParcelable<Parcelable>("document_list"))
        emailContacts = Parcels.unwrap<List<EmailContact>>(arguments?.getParcelable<Parcelable>("emailContactList"))
        message = arguments?.getString("email_message")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LawconnectShareFragmentBinding.inflate(inflater, container, false)
        // A separate layout holding the expiry date field; only binding.root is returned as this
        // fragment's view.
        startTimeBinding = AppointmentStartTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * A contact counts as a duplicate only when both its display name and its email equal those of
     * an existing token.
     */
    private fun containsContact(newContact: EmailContact): Boolean {
        val contacts = binding.tokenViewRecipient.objects
        if (contacts.isEmpty()) {
            return false
        }
        for (contact in contacts) {
            if (contact.displayName == newContact.displayName && contact.email == newContact.email) {
                return true
            }
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Result of the contact picker launched in onClick with the same code 100; the chosen
            // contact is marked as a To recipient and added unless containsContact finds it
            // already present.
            100 -> if (resultCode == Activity.RESULT_OK) {
                val emailContact = data?.extras?.get("emailContact") as EmailContact
                emailContact.type = EmailContact.Type.to
                if (containsContact(emailContact)) {
                    return
                }
                binding.tokenViewRecipient.addObject(emailContact)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttachmentAdded(attachment: MatterEmailAttachment) {

    }

    /**
     * Removing any shared document closes the hosting activity.
     */
    override fun onAttachmentRemoved(attachment: MatterEmailAttachment) {
        finishActivity()
    }

    /**
     * The add button shows only while the recipient token view has focus and is enabled; INVISIBLE
     * rather than GONE keeps its layout space.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val visible = view == binding.tokenViewRecipient && hasFocus && binding.tokenViewRecipient.isEnabled
        binding.buttonAddTo.visibility = if(visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Maps the tapped row to its recipient and offers to revoke it; in multi-document mode
     * document is null, so the sheet title is empty.
     */
    override fun onItemMenuClicked(view: View) {
        val position = binding.lvSharedPeople.getPositionForView(view)
        val recipient = attachmentAdapter.getItem(position)
        fragmentManager?.let {
            BottomSheetActionsMenu.newInstance(document?.docName ?: "")
                    .setMenuItems(createRevokeActions(recipient))
                    .setListener(this)
                    .show(it, null)
        }
    }

    /**
     * Only buttonAddTo registers this listener, so any click opens the contact picker for the
     * current matter.
     */
    override fun onClick(view: View?) {
        val intent = Intent(activity, EmailContactsActivity::class.java)
        intent.action = "au.com.dorrafen.leapmobile.action.PICK_DOCUMENT"
        intent.putExtra("matterEntry", Parcels.wrap(matter))
        intent.putExtra("show_matter_emails", true)
        activity?.startActivityForResult(intent, 100)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_lawconnect_share, menu)
        val menuItem: MenuItem? = menu.findItem(R.id.action_share)
        // The true returned by onShareMenuItemClick marks the click as handled.
        menuItem?.setOnMenuItemClickListener() { item -> onShareMenuItemClick(item) }

    }

    private fun onShareMenuItemClick(item: MenuItem): Boolean {
        // Clearing focus first hides the add button through onFocusChange.
        clearRecipientFocus()
        val objects = binding.tokenViewRecipient.objects
        // With no recipients, this warns and the share below does not run.
        if(objects.isEmpty()) {
            showShortToast(getString(R.string.email_set_recipient))
            return true
        }
        // The access type is read once and applies to every recipient in this share.
        val accessType = getSelectedAccessType()
        val recipients = mutableListOf<LawConnectShareRecipient>()
        objects.forEach { contact ->
            if(!Email.isValidEmailAddress(contact.email)) {
                showShortToast("${getString(R.string.email_prompt_invalid_address)}: ${contact.email}")
                return@forEach
            }
            // When from returns null, the contact is dropped without a message.
            val recipient = LawConnectShareRecipient.from(contact)
            if(recipient!=null) {
                recipient.accessType = accessType.value
                recipients.add(recipient)
            }
        }
        // Single-document mode passes matter and document; multi-document mode passes the whole
        // list, with the arguments in a different order for a different overload.
        if (documents == null) {
            presenter.lawConnectShare(
                    matter,
                    document,
                    recipients,
                    binding.etShareMessage.text?.toString()
            )
        } else {
            presenter.lawConnectShare(
                    documents!!,
                    matter,
                    recipients,
                    binding.etShareMessage.text?.toString()
            )
        }
        // Returning true in both branches consumes the menu click.
        return true
    }

    override fun createPresenter(): Presenter? {
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be an AppCompatActivity, or this cast throws.
        val appCompatActivity = activity as AppCompatActivity
        val actionBar = appCompatActivity.supportActionBar
        actionBar?.title = getString(R.string.lawconnect_share_fragment_title)
        actionBar?.subtitle = getString(R.string.lawconnect_share_fragment_subtitle)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_cross)
        // Required for onCreateOptionsMenu to run, so that the share action appears.
        setHasOptionsMenu(true)
        // initViews and loadDocuments both rely on the mode fields filled in onCreate.
        initViews()
        loadDocuments()
    }

    private fun clearRecipientFocus() {
        if (binding.tokenViewRecipient.hasFocus()) {
            binding.tokenViewRecipient.clearFocus()
        }
    }

    private fun initViews() {
        binding.cardviewRecipients.visibility = View.GONE
        binding.viewSharedDocuments.setAttachmentListChangeListener(this)
        // In single-document mode, a null document still adds one attachment with an empty id and
        // name through addAttachment.
        if (documents == null) {
            addAttachment(document)
        } else {
            for (doc in documents!!) {
                addAttachment(doc)
            }
        }
        binding.tokenViewRecipient.onFocusChangeListener = this
        binding.buttonAddTo.setOnClickListener(this)
        binding.buttonAddTo.visibility = View.INVISIBLE
        startTimeBinding.appStartTime.hint = getString(R.string.select)
        // Tapping the expiry field opens a date-only picker.
        startTimeBinding.appStartTime.setOnClickListener { v: View -> onExpiryClick(v) }
        startTimeBinding.startTimeLabel.text = getString(R.string.lawconnect_share_expiry_date)
        val accessTypeAdapter = ArrayAdapter(requireContext(), R.layout.spinner_item, accessOptions)
        accessTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.tvAccessType.adapter = accessTypeAdapter
        binding.lvSharedPeople.setExpanded(true)
        binding.lvSharedPeople.isScrollContainer = false
        attachmentAdapter.setActionListener(this)
        binding.lvSharedPeople.adapter = attachmentAdapter
        // Pre-fills the tokens from the factory's contact list and the message field from its
        // message, when these are given.
        if (emailContacts != null) {
            emailContacts!!.forEach { contact: EmailContact -> binding.tokenViewRecipient.addObject(contact) }
        }
        message?.let { binding.etShareMessage.setText(it) }
    }

    private fun onExpiryClick(view: View) = showDatePicker()

    /**
     * Asks the presenter using the single-document fields, matter and document.
     */
    fun isSendEnabled(): Boolean = presenter.isSendButtonEnabled(
            matter,
            document
    )

    /**
     * Sends one getLawConnectSharedPeople request per document; the progress dialog appears before
     * any request, including when single-document mode has no document to request.
     */
    private fun loadDocuments() {
        showProgress("Loading...")
        if (documents == null) {
            if (document != null) {
                presenter.getLawConnectSharedPeople(matter, document)
            }
        } else {
            for (doc in documents!!) {
                presenter.getLawConnectSharedPeople(matter, doc)
            }
        }
    }

    private fun showDatePicker() {
        val dateSetListener = object : DateSetListener {
            override fun onDateSelected(date: Date) {
                showSelectedDate(date)
            }
        }
        // The local copy lets the nullable field fall back to today when passed on.
        val selectedDate = selectedDate
        showDateTimePicker(dateSetListener, selectedDate
                ?: DateUtil.getDateNow(), false)
    }

    /**
     * Seeds the dialog from the given date's fields, where Calendar.MONTH is 0-based as
     * DatePickerDialog expects; hour and minute are captured now for the optional time dialog.
     */
    private fun showDateTimePicker(dateSetListener: DateSetListener, date: Date, includeTime: Boolean) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH)
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
        val minute: Int = calendar.get(Calendar.MINUTE)
        val onDateSetListeners = DatePickerDialog.OnDateSetListener { datePicker: DatePicker, y: Int, m: Int, d: Int ->
            onDateSet(includeTime, hour, minute, dateSetListener, datePicker, y, m, d)
        }
        val datePickerDialog = DatePickerDialog(requireActivity(), onDateSetListeners, year, month, day)
        // Dates before the start of today cannot be picked
        val minimumDateCalendar = Calendar.getInstance()
        // Hours, minutes and seconds are zeroed, so a current time of 14:37:22 gives 00:00:00
        // today.
        minimumDateCalendar.time = Date()
        minimumDateCalendar.set(Calendar.HOUR_OF_DAY, 0)
        minimumDateCalendar.set(Calendar.MINUTE, 0)
        minimumDateCalendar.set(Calendar.SECOND, 0)
        val minimumDate: Date = minimumDateCalendar.time
        val datePicker = datePickerDialog.datePicker
        datePicker.minDate = minimumDate.time
        datePickerDialog.show()
    }

    /**
     * DatePicker months are 0-based and Joda months 1-based, hence m + 1: picking 5 March gives m
     * = 2 and DateTime(y, 3, 5, 0, 0). When includeTime is false, as showDatePicker passes, the
     * result is midnight in the default time zone; otherwise a 24-hour time dialog that starts at
     * the seed hour and minute finishes the choice in onTimeSet.
     */
    private fun onDateSet(includeTime: Boolean, hour: Int, minute: Int, dateSetListener: DateSetListener, datePickerI: DatePicker, y: Int, m: Int, d: Int) {
        if (includeTime) {
            val timeSetListener = TimePickerDialog.OnTimeSetListener { timePicker: TimePicker, h: Int, min: Int ->
                onTimeSet(y, m, d, dateSetListener, timePicker, h, min)
            }
            val timePickerDialog = TimePickerDialog(context, timeSetListener, hour, minute, true)
            timePickerDialog.show()
        } else {
            val dateTime = DateTime(y, m + 1, d, 0, 0)
            dateSetListener.onDateSelected(dateTime.toDate())
        }
    }

    private fun onTimeSet(y: Int, m: Int, d: Int, dateSetListener: DateSetListener, timePicker: TimePicker, h: Int, min: Int) {
        val dateTime = DateTime(y, m + 1, d, h, min)
        dateSetListener.onDateSelected(dateTime.toDate())
    }

    /**
     * A null date resets the field text to Select and leaves selectedDate unchanged; a real date
     * is shown through DateUtil.getDayMonthYearString and kept as the next picker's starting date.
     */
    private fun showSelectedDate(date: Date?) {
        if (date == null) {
            startTimeBinding.appStartTime.setText("Select")
            return
        }
        startTimeBinding.appStartTime.setText(DateUtil.getDayMonthYearString(date))
        selectedDate = date
    }

    /**
     * Wraps a document as a file-descriptor attachment for the shared-documents list; a null
     * document gives an empty id and name and no document type.
     */
    private fun addAttachment(document: MatterDocument?) {
        val attachment = MatterEmailAttachment.fileDescriptorInstance(
                document?.documentId ?: "",
                document?.docName ?: "", null)
        document?.documentType?.let {
            attachment.documentType = it
        }
        binding.viewSharedDocuments.addAttachment(attachment)
    }


    private interface DateSetListener {
        fun onDateSelected(date: Date)
    }

    /**
     * Reuses a progress fragment already registered under the tag and shows it only when not yet
     * added, so repeated calls do not stack dialogs.
     */
    fun showProgress(messaging: String?) {
        var progress = fragmentManager?.findFragmentByTag("fragment_progress") as ProgressDialogFragment?
        if (progress == null) {
            progress = ProgressDialogFragment.newMessage(messaging)
        }
        if (progress != null && !progress.isAdded) {
            progress.setTargetFragment(this, 0)
            progress.show(requireFragmentManager(), "fragment_progress")
        }
    }

    /**
     * Dismisses the progress dialog registered under the tag, if there is one.
     */
    override fun hideProgress() {
        val progress = fragmentManager?.findFragmentByTag("fragment_progress") as ProgressDialogFragment?
        progress?.dismiss()
    }

    /**
     * Only items that carry a param, the recipient set by createRevokeActions, have any effect;
     * the revoke with that item's id goes out for the single document, or once per document in the
     * list.
     */
    override fun onMenuItemClicked(menu: BottomSheetActionsMenu.MenuItem) {
        menu.param?.also {
            if (documents == null) {
                presenter.revokeAccess(
                        matter,
                        document,
                        menu.id,
                        it
                )
            } else {
                for (doc in documents!!) {
                    presenter.revokeAccess(matter, doc, menu.id, it)
                }
            }
        }
    }
}
