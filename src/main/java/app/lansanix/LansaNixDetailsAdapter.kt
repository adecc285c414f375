/*
 * Builds a new-matter details form as a RecyclerView: a headline, the matter number, four
 * staff-role pickers and a referrer section that only appears once expanded. Each row's view type
 * is its position times 100, except that row 6 becomes 601 when expanded. The same numbers go to
 * the presenter as field ids in pickStaff and come back through updateStaff, which redraws the
 * matching row. User input is written to the presenter and to the matter object reached through
 * getMatterBundle. The adapter itself keeps only the tba, error and expanded flags, and every
 * presenter call does nothing until setPresenter has supplied one.
 */
package app.lansanix

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.config.DensityUtils
import app.documents.presenter.LansaNixDetailsPresenter
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.NamedItem
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.Person
import au.com.dorrafen.docservices.models.staff.Staff
import au.com.dorrafen.leapdoc.view.widget.EditTextKeyboardEvent
import au.com.dorrafen.leapdoc.view.widget.LabeledEditText
import au.com.dorrafen.leapdoc.view.widget.LabeledSpinner

/**
 * The context is nullable, but the spinner and action rows use context!!, so binding those rows
 * with a null context throws, while label lookups just produce null text.
 */
class LansaNixDetailsAdapter constructor(private val context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Position 8 binds view type 800, the work-obtained spinner, which only exists in the
         * expanded ten-row list.
         */
        const val REFRESH_POSITION = 8
    }

    /**
     * Tri-state flag: only true locks the number field to "TBA"; both null and false leave it
     * editable.
     */
    private var tba: Boolean? = null
    /**
     * Shown on the number field only when tba is not true, and reapplied on every bind of row 1.
     */
    private var error: String? = null
    /**
     * Switches the item count between 7 and 10 and changes which view type position 6 reports.
     */
    private var expanded: Boolean = false
    private var presenter: LansaNixDetailsPresenter? = null

    /**
     * Forwards the flag to the presenter and rebinds row 1, so the field switches between the
     * locked TBA text and the editable matter number.
     */
    fun setTba(value: Boolean?) {
        tba = value
        presenter?.setFileNumberPending(value)
        notifyItemChanged(1)
    }

    /**
     * Asks RecyclerView to rebind whatever row sits at REFRESH_POSITION.
     */
    fun refreshFileNumber() {
        notifyItemChanged(REFRESH_POSITION)
    }

    /**
     * Rebinds row 1 so the message appears, unless the TBA branch clears it during that bind.
     */
    fun setError(error: String?) {
        this.error = error
        notifyItemChanged(1)
    }

    /**
     * A null card is ignored. Otherwise the card id goes onto the matter and the card into the
     * presenter, then positions 6 and 7 rebind: the card field shows the card's full name, and the
     * person spinner becomes enabled with that card's people.
     */
    fun setReferrerCard(card: Card?) {
        if (card == null) return
        presenter?.getMatterBundle()?.matterContainer?.matter?.setReferrerCardId(card.cardId)
        presenter?.setCard(card)
        notifyItemRangeChanged(6, 2)
    }

    /**
     * Uses a full data-set change because both the item count and the view type at position 6
     * change together.
     */
    private fun setExpanded(v: Boolean) {
        this.expanded = v
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Collapsed holds positions 0 to 6, with row 6 as the add-referrer action; expanded adds
        // the staff spinner (7), the work spinner (8) and the remove action (9).
        return if (expanded) 10 else 7
    }

    /**
     * View types are the position times 100, except 601. The same numbers serve as field ids in
     * pickStaff, updateStaff and positionForField.
     */
    override fun getItemViewType(position: Int): Int {
        when (position) {
            0 -> return 0

            1 -> return 100

            2 -> return 200

            3 -> return 300

            4 -> return 400

            5 -> return 500

            // Position 6 is the "add referrer" action until expanded, then the referrer card field
            6 -> return if (expanded) 601 else 600

            7 -> return 700

            8 -> return 800

            9 -> return 900
            else -> return position
        }
    }

    /**
     * Several types share a layout: 200–500 and 601 use the details layout, 600 and 900 the action
     * layout, and 700 and 800 the spinner layout. Any other type falls back to the details layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> HeadlineViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_new_matter_headline_item, parent, false))

            100 -> NumberViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_new_matter_number, parent, false))

            200 -> DetailsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_new_matter_details_item, parent, false))

            300 -> DetailsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_new_matter_details_item, parent, false))

            400 -> DetailsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_new_matter_details_item, parent, false))

            500 -> DetailsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_new_matter_details_item, parent, false))

            600 -> ActionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_new_matter_action, parent, false))

            700, 800 -> SpinnerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_new_matter_spinner_item, parent, false))

            601 -> DetailsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_new_matter_details_item, parent, false))

            900 -> ActionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_new_matter_action, parent, false))

            else -> DetailsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_new_matter_details_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding switches on the holder's view type, not on position. So row 6 binds as the add
        // action or as the referrer card field, depending on the type it was created with.
        when (holder.itemViewType) {
            0 -> {
                val vh = holder as HeadlineViewHolder
                vh.headlineView.text = context?.getString(R.string.new_matter_details_title)
            }

            100 -> {
                val vh = holder as NumberViewHolder
                vh.numberInput.setSingleLine()
                vh.numberInput.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                // Dismissing the keyboard commits the number through the same path as losing
                // focus.
                vh.numberInput.setHandleDismissingKeyboard {
                    onNumberFocusLost(holder)
                }
                // Existing watchers are removed before the editable branch adds one, so repeated
                // binds of one holder do not stack watchers.
                vh.numberInput.clearTextWatchers()
                if (tba == true) {
                    vh.numberInput.setText("TBA")
                    vh.numberInput.isEnabled = false
                    vh.numberInput.error = null

                    // In TBA mode every bind stores "-1" as the file number in the presenter.
                    presenter?.setFileNumber("-1")
                } else {
                    vh.numberInput.isEnabled = true
                    vh.numberInput.hint = "Enter matter number"
                    // The stored file number is set before the watcher below is attached, so this
                    // fill does not trigger refreshView.
                    vh.numberInput.setText(presenter?.getMatterBundle()?.matterContainer?.matter?.fileNumber)
                    vh.numberInput.imeOptions = EditorInfo.IME_ACTION_DONE
                    vh.numberInput.setOnEditorActionListener { view, actionId, event -> onNumberEditorAction(holder, view, actionId, event) }
                    vh.numberInput.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        // refreshView fires only when the typed text differs from the matter's
                        // stored fileNumber. For example, with "1234" stored, typing "12345"
                        // triggers it, while re-entering "1234" does not.
                        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                            val fileNumber = text.toString()
                            val current = presenter?.getMatterBundle()?.matterContainer?.matter?.fileNumber
                            if (fileNumber != current) {
                                presenter?.refreshView()
                            }
                        }
                    })
                    // The error is reapplied on each bind, so a message set through setError
                    // survives a rebind of this row.
                    vh.numberInput.error = error
                }
            }

            200 -> {
                val vh = holder as DetailsViewHolder
                // Only this first staff row makes the category header visible and sets its text.
                vh.inputView.setLabel(context?.getString(R.string.new_matter_details_role_credit))
                vh.categoryView.visibility = View.VISIBLE
                vh.categoryView.text = context?.getString(R.string.new_matter_details_role)
                // A null input type and no focus turn the field into a tap target. Tapping asks
                // the presenter to pick staff with field id 200.
                vh.inputView.setInputType(InputType.TYPE_NULL)
                vh.inputView.isFocusable = false
                vh.inputView.isFocusableInTouchMode = false
                vh.inputView.setOnClickListener { onCreditClick(it) }
                val creditStaff = presenter?.getCreditStaff()
                // The credit staff's display name is shown only when one is set.
                if (creditStaff != null) vh.inputView.setText(creditStaff.displayName)
            }

            300 -> {
                val vh = holder as DetailsViewHolder
                vh.inputView.setLabel(context?.getString(R.string.new_matter_details_role_acting))
                vh.inputView.setInputType(InputType.TYPE_NULL)
                vh.inputView.isFocusable = false
                vh.inputView.isFocusableInTouchMode = false
                // Tapping requests a staff pick with id 300, which updateStaff later maps back to
                // this row.
                vh.inputView.setOnClickListener { onActingClick(it) }
                val staff = presenter?.getActingStaff()
                if (staff != null) vh.inputView.setText(staff.displayName)
            }

            400 -> {
                val vh = holder as DetailsViewHolder
                vh.inputView.setLabel(context?.getString(R.string.new_matter_details_role_responsible))
                vh.inputView.setInputType(InputType.TYPE_NULL)
                vh.inputView.isFocusable = false
                vh.inputView.isFocusableInTouchMode = false
                // Tapping requests a staff pick with id 400.
                vh.inputView.setOnClickListener { onResponsibleClick(it) }
                val staff = presenter?.getResponsibleStaff()
                if (staff != null) vh.inputView.setText(staff.displayName)
            }

            500 -> {
                val vh = holder as DetailsViewHolder
                vh.inputView.setLabel(context?.getString(R.string.new_matter_details_role_assisting))
                vh.inputView.setInputType(InputType.TYPE_NULL)
                vh.inputView.isFocusable = false
                vh.inputView.isFocusableInTouchMode = false
                // Tapping requests a staff pick with id 500.
                vh.inputView.setOnClickListener { onAssistingClick(it) }
                val staff = presenter?.getAssistingStaff()
                if (staff != null) vh.inputView.setText(staff.displayName)
            }

            // Unlike the staff rows, this row sets its text in both cases, using an empty string
            // when no card is chosen.
            601 -> {
                val vh = holder as DetailsViewHolder
                vh.inputView.setLabel(context?.getString(R.string.new_matter_details_referrer_card))
                vh.categoryView.visibility = View.VISIBLE
                vh.categoryView.text = context?.getString(R.string.new_matter_details_referrer)
                vh.inputView.isFocusable = false
                vh.inputView.isFocusableInTouchMode = false
                // Tapping lets the presenter pick a referrer card, which is expected to come back
                // through setReferrerCard.
                vh.inputView.setOnClickListener { onReferrerClick(it) }
                val card = presenter?.getCard()
                if (card != null) vh.inputView.setText(card.fullName)
                else vh.inputView.setText("")
            }

            700 -> {
                val vh = holder as SpinnerViewHolder
                vh.spinner.setLabel(context?.getString(R.string.new_matter_details_referrer_staff))
                // The person spinner stays disabled until a referrer card exists.
                vh.spinner.isEnabled = presenter?.getCard() != null
                val list = presenter?.getCard()?.personList
                if (list != null) {
                    // The spinner lists the card's personList. A selection passes the Person at
                    // that position to the presenter as the referrer.
                    val adapter = PersonAdapter(list, context!!)
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    vh.spinner.setAdapter(adapter)
                    vh.spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            presenter?.setReferrer(list[position])
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    })
                } else vh.spinner.setAdapter(null)
            }

            800 -> {
                val vh = holder as SpinnerViewHolder
                vh.spinner.setLabel(context?.getString(R.string.new_matter_details_referrer_work_obtained))
                // A work item selection looks the list up in the presenter again by position and
                // stores that item's text in the matter's workObtained.
                val list = presenter?.getWorkItems()
                if (list != null) {
                    val adapter = NamedItemAdapter(list, context!!)
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    vh.spinner.setAdapter(adapter)
                    vh.spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            val item = presenter?.getWorkItems()?.get(position)
                            presenter?.getMatterBundle()?.matterContainer?.matter?.workObtained = item?.text
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    })
                }
            }

            600 -> {
                val vh = holder as ActionViewHolder
                vh.actionView.text = context?.getString(R.string.new_matter_details_referrer_add)
                // The add action is shown in the primary colour, and context!! throws here if the
                // adapter was built without a context.
                vh.actionView.setTextColor(ContextCompat.getColor(context!!, R.color.primary_light))
                vh.actionView.isFocusable = false
                vh.actionView.isFocusableInTouchMode = false
                // The click listener sits on the whole row here, whereas the remove action below
                // puts it on the text view only.
                vh.itemView.setOnClickListener { onReferrerAddClick(it) }
            }

            900 -> {
                val vh = holder as ActionViewHolder
                vh.actionView.text = context?.getString(R.string.new_matter_details_referrer_remove)
                // The remove action is shown in the danger colour.
                vh.actionView.setTextColor(ContextCompat.getColor(context!!, R.color.brand_danger))
                vh.actionView.isFocusable = false
                vh.actionView.isFocusableInTouchMode = false
                vh.actionView.setOnClickListener { onReferrerRemoveClick(it) }
            }
        }
    }

    private fun onReferrerClick(v: View) {
        presenter?.pickReferrerCard()
    }

    /**
     * Collapses to seven rows first, then clears the presenter's card and referrer.
     */
    private fun onReferrerRemoveClick(v: View) {
        setExpanded(false)
        presenter?.setCard(null)
        presenter?.setReferrer(null)
    }

    /**
     * Expanding exposes the referrer card field and its two spinners.
     */
    private fun onReferrerAddClick(v: View) {
        setExpanded(true)
    }

    private fun onCreditClick(v: View) {
        // Field ids match the row view types, so the picked result can be routed back to row 2.
        presenter?.pickStaff(200)
    }

    private fun onActingClick(v: View) {
        presenter?.pickStaff(300)
    }

    private fun onResponsibleClick(v: View) {
        presenter?.pickStaff(400)
    }

    private fun onAssistingClick(v: View) {
        presenter?.pickStaff(500)
    }

    /**
     * On Done, this hides the keyboard, resets the field's focusability and commits the number to
     * the presenter. A non-empty number starts a matter search; an empty one shows the
     * required-number error. It returns false, so the event is not reported as consumed.
     */
    private fun onNumberEditorAction(holder: RecyclerView.ViewHolder, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val vh = holder as NumberViewHolder
            imm.hideSoftInputFromWindow(vh.numberInput.windowToken, 0)
            vh.numberInput.isFocusable = false
            vh.numberInput.setFocusableInTouchMode(true)
            val number = vh.numberInput.text?.toString()
            presenter?.setFileNumber(number)
            if (!TextUtils.isEmpty(number)) presenter?.searchMatters(number)
            else vh.numberInput.error = context.getString(R.string.new_matter_error_number_required)
        }
        return false
    }

    /**
     * Commits the number the same way as the Done action, but without hiding the keyboard or
     * changing focusability.
     */
    private fun onNumberFocusLost(holder: RecyclerView.ViewHolder) {
        val vh = holder as NumberViewHolder
        val number = vh.numberInput.text?.toString()
        presenter?.setFileNumber(number)
        if (!TextUtils.isEmpty(number)) presenter?.searchMatters(number)
        else vh.numberInput.error = context?.getString(R.string.new_matter_error_number_required)
    }

    // Maps a staff field id to the adapter position showing it
    private fun positionForField(field: Int): Int {
        // Field ids are the row's view type, so the position is the id divided by 100. For
        // example, 300 gives 3, and any id without a case gives -1.
        when (field) {
            200 -> return 2
            300 -> return 3
            400 -> return 4
            500 -> return 5
            700 -> return 7
            else -> return -1
        }
    }

    /**
     * Stores the picked staff for the given role and rebinds its row. For example,
     * updateStaff(400, s) sets the responsible staff, and position 4 then shows s.displayName. An
     * id outside 200–500 changes no presenter value.
     */
    fun updateStaff(field: Int, staff: Staff?) {
        when (field) {
            200 -> presenter?.setCreditStaff(staff)
            300 -> presenter?.setActingStaff(staff)
            400 -> presenter?.setResponsibleStaff(staff)
            500 -> presenter?.setAssistingStaff(staff)
        }
        notifyItemChanged(positionForField(field))
    }

    fun getPresenter(): LansaNixDetailsPresenter? {
        return presenter
    }

    /**
     * Does not rebind anything, so rows bound before this call keep their presenter-less content
     * until they are redrawn.
     */
    fun setPresenter(presenter: LansaNixDetailsPresenter?) {
        this.presenter = presenter
    }

    /**
     * Backs both the add (600) and remove (900) referrer rows.
     */
    class ActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val actionView: TextView = itemView.findViewById(R.id.tv_new_matter_action)
    }

    class SpinnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val spinner: LabeledSpinner = itemView.findViewById(R.id.lsp_new_matter_options)
    }

    /**
     * Holds an optional category header above a labelled input, shared by the staff rows and the
     * referrer card row.
     */
    class DetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryView: TextView = itemView.findViewById(R.id.tv_new_matter_details_category)
        val inputView: LabeledEditText = itemView.findViewById(R.id.let_new_matter_details_input)
    }

    class NumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val numberInput: EditTextKeyboardEvent = itemView.findViewById(R.id.et_matter_number)
    }

    class HeadlineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headlineView: TextView = itemView.findViewById(R.id.tv_new_matter_text_item)
    }

    /**
     * Only the collapsed spinner view gets a 4dp left padding, converted to pixels with
     * DensityUtils. The dropdown rows keep the default layout because getDropDownView is not
     * overridden.
     */
    class PersonAdapter(list: List<Person>, context: Context) : ArrayAdapter<Person>(context, android.R.layout.simple_spinner_item, list) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val tv = super.getView(position, convertView, parent)
            tv.setPadding(DensityUtils.dpToPx(4, context), tv.paddingTop, tv.paddingRight, tv.paddingBottom)
            return tv
        }
    }

    /**
     * Pads NamedItem rows the same way as PersonAdapter. It takes an ArrayList because
     * getWorkItems supplies one.
     */
    class NamedItemAdapter(list: ArrayList<NamedItem>, context: Context) : ArrayAdapter<NamedItem>(context, android.R.layout.simple_spinner_item, list) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val tv = super.getView(position, convertView, parent)
            tv.setPadding(DensityUtils.dpToPx(4, context), tv.paddingTop, tv.paddingRight, tv.paddingBottom)
            return tv
        }
    }
}
