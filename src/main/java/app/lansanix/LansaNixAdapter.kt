/*
 * Drives the new-matter screen's list, which has two layouts depending on whether the presenter
 * reports a selected matter type. With no selection it shows a headline, a search row with a state
 * spinner, an optional favourites row, and then the matter types sorted by name. With a selection
 * it shows four fixed rows: the headline, the chosen type, a description editor and a parties
 * summary. Data arrives through setMatterTypes and the tableFields setter, each of which rebinds
 * the whole list, and every user action goes back to the presenter.
 */
package app.lansanix

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.config.DensityUtils
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.matter.MatterType
import au.com.dorrafen.docservices.models.schema.TableField
import au.com.dorrafen.leapdoc.view.widget.LabeledEditText
import au.com.dorrafen.services.util.EnvironmentManager
import app.documents.presenter.MatterTypePresenter

/**
 * The context supplies strings and colours and builds the spinner adapter; the search row uses it
 * with !!, so binding that row needs a non-null context.
 */
class LansaNixAdapter(private val context: Context?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept sorted by name by setMatterTypes; list rows index into it after headerCount is
     * subtracted from their position.
     */
    private val matterTypes: ArrayList<MatterType> = arrayListOf()

    // Rows shown above the matter type list: one more when favourites exist
    private val headerCount: Int
        get() {
            presenter?.let {
                if (it.getFavMatterTypes() != null && it.getFavMatterTypes()!!.isNotEmpty()) {
                    // Headline, search and favourites rows, so with favourites the list row at
                    // position 3 shows matterTypes[0]; without them position 2 does.
                    return 3
                }
            }
            return 2
        }

    /**
     * Source of all displayed state and target of every click; while it is null, each presenter
     * call is skipped and the list uses the no-selection, no-favourites layout.
     */
    var presenter: MatterTypePresenter? = null

    /**
     * Parties chosen for the matter, keyed by the value that getSubstitutionDisplayName takes;
     * null keeps the parties row's summary line hidden.
     */
    var tableFields: Map<String, TableField>? = null
        set(value) {
            field = value
            // The presenter is given the new fields before notifyDataSetChanged, so anything it
            // derives from them is ready when the parties row rebinds.
            presenter?.applySubstitutionParties(value)
            notifyDataSetChanged()
        }

    /**
     * Builds the parties row text by joining one "display name (field name)" pair per entry, in
     * the map's iteration order; an empty or null map gives "".
     */
    private fun buildFieldsSummary(): String {
        var result = ""
        tableFields?.let {
            for ((key, value) in it) {
                var name: String? = value?.name
                // Entries whose own name is null or empty are skipped; the bracketed part is the
                // field's name, and the part in front comes from the presenter.
                if (!TextUtils.isEmpty(name)) {
                    name = presenter?.getSubstitutionDisplayName(key)
                    // Every pair ends in ", ", so one party named Smith shown as Vendor gives
                    // "Vendor (Smith), " with the separator left trailing.
                    result += "$name (${value?.name}), "
                }
            }
        }
        return result
    }

    /**
     * The selected layout always has four rows: headline, selected type, description and parties.
     */
    override fun getItemCount(): Int {
        return if (presenter?.isMatterTypeSelected() == true) {
            4
        } else {
            val offset = if (presenter?.hasFavorites() == true) {
                0
            } else {
                1
            }
            // Two header rows plus the optional favourites row plus the types; for example, 5
            // types give 8 rows with favourites and 7 without.
            matterTypes.size + 3 - offset
        }
    }

    /**
     * Row types: 0 headline, 1 search, 2 favourites, 3 selected type, 7 description,
     * VIEW_TYPE_PARTIES parties, and 20 for a matter type row.
     */
    override fun getItemViewType(position: Int): Int {
        if (presenter?.isMatterTypeSelected() == true) {
            return when (position) {
                0 -> 0
                1 -> 3
                2 -> 7
                3 -> VIEW_TYPE_PARTIES
                else -> 20
            }
        }
        return when (position) {
            0 -> 0
            1 -> 1
            // Without favourites, position 2 is already the first matter type row.
            2 -> if (presenter?.hasFavorites() == true) 2 else 20
            else -> 20
        }
    }

    fun setMatterTypes(matterTypes: List<MatterType>) {
        // Sorts a new list by name with compareValues, so types with a null name come first, and
        // then replaces the contents so the caller's list is not held.
        val sortedList = matterTypes.sortedWith(MatterTypeNameComparator())
        this.matterTypes.clear()
        this.matterTypes.addAll(sortedList)
        this.notifyDataSetChanged()
    }

    private class MatterTypeNameComparator : Comparator<MatterType> {
        override fun compare(o1: MatterType, o2: MatterType): Int {
            return compareValues(o1.name, o2.name)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the view type chosen in getItemViewType, so each cast matches the holder
        // that onCreateViewHolder built for that type.
        when (holder.itemViewType) {
            0 -> {
                val headlineViewHolder = holder as HeadlineViewHolder
                headlineViewHolder.headlineText.text = context?.getString(R.string.new_matter_type_title)
            }
            1 -> {
                val searchViewHolder = holder as SearchViewHolder
                // The search field never keeps focus: focusing it clears the focus at once and
                // asks the presenter to filter with an empty query.
                searchViewHolder.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        searchViewHolder.searchView.clearFocus()
                        presenter?.filterMatterTypes("")
                    }
                }
                // Converts 80 dp to pixels for the spinner's drop-down width.
                searchViewHolder.typeSpinner.dropDownWidth = DensityUtils.dpToPx(80, context!!)
                // The spinner lists the ids from getSelectedIds; if that returns null, the spinner
                // gets no adapter or listener.
                val types = presenter?.getSelectedIds()
                types?.let {
                    val typeAdapter = object : ArrayAdapter<String>(
                        context!!,
                        android.R.layout.simple_spinner_item,
                        types
                    ) {
                        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                            val view = super.getDropDownView(position, convertView, parent)
                            (view as TextView).setTextColor(
                                ContextCompat.getColor(this@LansaNixAdapter.context!!, R.color.primary_light)
                            )
                            return view
                        }
                    }
                    typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    searchViewHolder.typeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }

                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            val state = types[position]
                            // Setting the selection during a bind also fires this callback; the
                            // comparison with the current state keeps that from reloading matter
                            // types.
                            if (state != presenter?.getState()) {
                                presenter?.setState(state)
                                presenter?.loadMatterTypesForState(state)
                            }
                        }
                    }
                    // Stops RecyclerView from recycling this holder, so the spinner keeps its
                    // adapter and listener rather than being rebound into another row.
                    holder.setIsRecyclable(false)
                    searchViewHolder.typeSpinner.adapter = typeAdapter
                    // Moves the spinner to the presenter's current state after the adapter is set;
                    // with no state, the spinner keeps its default selection.
                    presenter?.let { mtPresenter ->
                        if (mtPresenter.getState() != null) {
                            val position = types.indexOf(mtPresenter.getState())
                            searchViewHolder.typeSpinner.setSelection(position)
                        }
                    }
                }
            }
            2 -> {
                val favViewHolder = holder as FavoriteViewHolder
                var text: String? = context?.getString(R.string.new_matter_fav)
                // US sessions use a different favourites label; the row reads that label, a space,
                // and the matter types string.
                if (presenter?.mSessionData?.country == EnvironmentManager.Country.US) {
                    text = context?.getString(R.string.new_matter_fav_us)
                }
                val position = text + " " + context?.getString(R.string.new_matter_matter_types)
                favViewHolder.favoriteText.text = position
                holder.itemView.setOnClickListener {
                    presenter?.loadFavorites()
                }
            }
            3 -> {
                // The selected row shows the type whose id is in the presenter's matter type
                // details, named for the current state; cancel asks the presenter to clear the
                // selection.
                val selectedTypeId: String? = presenter?.getMatterTypeDetails()?.data?.id
                val matterType: MatterType? = presenter?.getMatterType(selectedTypeId)
                val details = presenter?.getSelectedMatterTypeDetails()
                val selectedTypeViewHolder = holder as SelectedTypeViewHolder
                selectedTypeViewHolder.nameText.text = matterType?.getDisplayName(presenter?.getState())
                // The display path is HTML markup, so it is parsed rather than shown as raw text;
                // it is null while the type list is not loaded (a last matter type was restored).
                selectedTypeViewHolder.pathText.text = Html.fromHtml(presenter?.getDisplayPath(details).orEmpty())
                selectedTypeViewHolder.cancelButton.setOnClickListener {
                    presenter?.clearMatterType()
                }
            }
            7 -> {
                val descriptionViewHolder = holder as DescriptionViewHolder
                val switch = descriptionViewHolder.autoSwitch

                // Every edit reports the text together with the current auto flag.
                // The holder keeps one watcher for its lifetime, so rebinding does not add more.
                if (!descriptionViewHolder.textWatcherAdded) {
                descriptionViewHolder.textWatcherAdded = true
                descriptionViewHolder.descriptionEdit.addTextWatcher(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        presenter?.updateDescription(
                            switch.isChecked,
                            descriptionViewHolder.descriptionEdit.text?.toString()
                        )
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                })
                }

                // The switch is set before the text, so the label, the enabled state and any
                // watcher update all see the presenter's auto flag.
                switch.isChecked = presenter?.isAutoDescription() ?: false
                descriptionViewHolder.descriptionEdit.setText(presenter?.getDescription())
                context?.let {
                    descriptionViewHolder.descriptionEdit.setLabel(it.getString(R.string.description) + if (switch.isChecked) " (Auto)" else "")
                }
                descriptionViewHolder.descriptionEdit.isEnabled = !switch.isChecked
                // Turning auto on locks the field and replaces its text with the presenter's
                // default name; turning it off unlocks the field and keeps the current text.
                // Either way, the new flag and text are sent to the presenter.
                switch.setOnCheckedChangeListener { _, isChecked ->
                    val label = if (isChecked) {
                        descriptionViewHolder.descriptionEdit.isEnabled = false
                        descriptionViewHolder.descriptionEdit.setText(presenter?.getDefaultDisplayName())
                        context?.getString(R.string.description) + " (Auto)"
                    } else {
                        descriptionViewHolder.descriptionEdit.isEnabled = true
                        context?.getString(R.string.description)
                    }
                    descriptionViewHolder.descriptionEdit.setLabel(label)
                    presenter?.updateDescription(isChecked, descriptionViewHolder.descriptionEdit.text?.toString())
                }
            }
            // Reuses the selected-type layout, so the path and cancel visibility are reset on
            // every bind before the fields decide what shows.
            VIEW_TYPE_PARTIES -> {
                val selectedTypeViewHolder = holder as SelectedTypeViewHolder
                selectedTypeViewHolder.nameText.text = context?.getString(R.string.new_matter_parties_title)
                selectedTypeViewHolder.pathText.visibility = View.GONE
                // INVISIBLE keeps the cancel icon's space, so the title lines up with the selected
                // type row above it, although the icon cannot be seen.
                selectedTypeViewHolder.cancelButton.visibility = View.INVISIBLE
                // Only when fields exist does the summary line reappear; its text is truncated at
                // the end to fit.
                tableFields?.let {
                    selectedTypeViewHolder.pathText.visibility = View.VISIBLE
                    selectedTypeViewHolder.pathText.text = buildFieldsSummary()
                    selectedTypeViewHolder.pathText.ellipsize = TextUtils.TruncateAt.END
                }
                // Tapping the row hands the current fields, possibly null, to the presenter to
                // show the chosen parties.
                holder.itemView.setOnClickListener {
                    presenter?.showSelectedParties(tableFields)
                }

            }
            else -> {
                val itemViewHolder = holder as TextItemViewHolder
                // Converts the adapter position to a list index by removing the header rows; for
                // example, position 4 with three header rows gives matterTypes[1].
                var position = position - headerCount
                if (presenter?.isMatterTypeSelected() == true) {
                    position -= 1
                }
                val item: MatterType? = matterTypes[position]
                itemViewHolder.titleText.text = item?.name
                itemViewHolder.itemView.setOnClickListener {
                    presenter?.notifyMatterTypeSelected(item)
                }
                // Folders hide the star but keep its space; all other types show a hollow star.
                if (item != null && item.type != null && item.type == "Folder") {
                    itemViewHolder.rightIcon.visibility = View.INVISIBLE
                } else {
                    itemViewHolder.rightIcon.visibility = View.VISIBLE
                    itemViewHolder.rightIcon.setImageResource(R.drawable.ic_star_hollow)
                }
            }
        }
    }

    /**
     * Builds a holder for each view type from getItemViewType; any type not listed here, such as
     * 20, gets a matter type row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val headlineView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_new_matter_headline_item, parent, false)
                HeadlineViewHolder(headlineView)
            }
            1 -> {
                val searchView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_new_matter_search_type_item, parent, false)
                SearchViewHolder(searchView)
            }
            2 -> {
                val favView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_new_matter_fav_item, parent, false)
                FavoriteViewHolder(favView)
            }
            3 -> {
                val selectedTypeView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_new_matter_selected_type, parent, false)
                SelectedTypeViewHolder(selectedTypeView)
            }
            7 -> {
                val descView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_new_matter_type_desc_item, parent, false)
                DescriptionViewHolder(descView)
            }
            // Parties use the same layout as the selected type row; onBindViewHolder hides or
            // changes its parts.
            VIEW_TYPE_PARTIES -> {
                val selectedTypeView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_new_matter_selected_type, parent, false)
                SelectedTypeViewHolder(selectedTypeView)
            }
            else -> {
                val matterTypeView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_new_matter_text_item, parent, false)
                TextItemViewHolder(matterTypeView)
            }
        }
    }

    class HeadlineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headlineText: TextView = itemView.findViewById(R.id.tv_new_matter_text_item)
    }

    class SearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val searchView: SearchView = itemView.findViewById(R.id.sv_new_matter_search_type)
        val typeSpinner: Spinner = itemView.findViewById(R.id.sp_new_matter_type)
    }

    class FavoriteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val favoriteText: TextView = itemView.findViewById(R.id.tv_new_matter_fav_text)
    }

    class TextItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleText: TextView = itemView.findViewById(R.id.tv_new_matter_text_item)
        val rightIcon: ImageView = itemView.findViewById(R.id.iv_new_matter_right_icon)
    }

    class DescriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val descriptionEdit: LabeledEditText = itemView.findViewById(R.id.let_new_matter_desc)
        val autoSwitch: Switch = itemView.findViewById(R.id.sw_new_matter_desc_auto_switch)
        /**
         * Set once the description watcher is attached, so rebinding this holder never attaches a
         * second one.
         */
        var textWatcherAdded = false
    }

    class SelectedTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.tv_new_matter_sel_name)
        val pathText: TextView = itemView.findViewById(R.id.tv_new_matter_sel_path)
        val cancelButton: ImageView = itemView.findViewById(R.id.iv_new_matter_sel_cancel)
    }

    companion object LansaNixAdapterCompanion {
        /**
         * The parties row's view type; 8 does not clash with the literal types 0, 1, 2, 3, 7 and
         * 20 used elsewhere in this adapter.
         */
        const val VIEW_TYPE_PARTIES = 8
    }
}
