/*
 * Drives a fixed list of four party rows on the new matter screen, each a labelled spinner listing
 * the tables available to one party of substitutionTables: client, other side, other side
 * solicitor and other side insurer, in that row order. Callers set substitutionTables, then call
 * updateTables, which fills each table's name from the TableInfo list, resets selectedFields when
 * no selection is passed in, and rebinds every row. Binding a row fills its spinner through
 * populateSpinner and installs a listener that records the chosen TableField in selectedFields
 * under the party's name. That map is the shared state read back through getSelectedFieldMap.
 */
package app.lansanix

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import app.config.DensityUtils
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.matter.SubstitutionTables
import au.com.dorrafen.docservices.models.matter.TableInfo
import au.com.dorrafen.docservices.models.matter.substitutiontable.Client
import au.com.dorrafen.docservices.models.matter.substitutiontable.OtherSide
import au.com.dorrafen.docservices.models.matter.substitutiontable.OtherSideInsurer
import au.com.dorrafen.docservices.models.matter.substitutiontable.OtherSideSolicitor
import au.com.dorrafen.docservices.models.schema.TableField
import au.com.dorrafen.leapdoc.view.widget.LabeledSpinner

/**
 * Spinner Adapter for the party spinners on the new matter screen
 * These spinners show the parties and tables available
 */
class PartySpinnerAdapter(private val context: Context) :
    RecyclerView.Adapter<PartySpinnerAdapter.PartyViewHolder>() {
    /**
     * Source for findTableName's id-to-name lookup; it is null until updateTables runs, and until
     * then every lookup yields an empty string.
     */
    private var tableInfos: List<TableInfo>? = null
    /**
     * Current choice per party, keyed by the party's name; listeners write into it only when it is
     * non-null, and binding reads it to restore an earlier choice.
     */
    var selectedFields: HashMap<String, TableField>? = null
    /**
     * Must be assigned before updateTables, since names are only filled in for the tables present
     * here at that call.
     */
    var substitutionTables: SubstitutionTables? = null

    /**
     * Get the selected fields
     */
    fun getSelectedFieldMap(): HashMap<String, TableField>? {
        // Returns the live map, not a copy, so later spinner selections keep changing what the
        // caller holds.
        return selectedFields
    }

    /**
     * Find the name of the table with the given id, or an empty string if it is unknown.
     */
    private fun findTableName(tableId: String): String {
        // Linear scan returning the first match; for example, with infos A to Client and B to
        // Insurer, looking up B gives Insurer and looking up C gives an empty string.
        tableInfos?.forEach { tableInfo ->
            if (tableInfo.TableId == tableId) {
                return tableInfo.TableName
            }
        }
        return ""
    }

    private fun populateSpinner(holder:PartyViewHolder, fields:List<TableField>?, selectedTableId: String?){
        // Spinner entries are built from the field names, leaving out fields whose name is null.
        val tableFields = arrayListOf<String>()
        fields?.forEach {
            //Skip fields without a name
            val name = it.name
            if (name != null) {
                tableFields.add(name)
            }
        }
        //Hide the spinner when its only entry is empty
        if (tableFields.size == 1 && TextUtils.isEmpty(tableFields[0])) {
            // A single empty name, such as a table whose id had no match in findTableName, hides
            // the spinner with INVISIBLE, which still keeps its space in the row.
            holder.spinner.visibility = View.INVISIBLE
        } else {
            holder.spinner.visibility = View.VISIBLE
        }
        // A new adapter is built on every bind, so a recycled row never keeps entries from another
        // party.
        val spinnerAdapter = PaddedSpinnerAdapter(tableFields, context)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        holder.spinner.setAdapter(spinnerAdapter)

        //Now attempt to preselect the table
        fields?.forEachIndexed { index, field ->
            //Without a previous selection, preselect the default table
            if (selectedTableId == null) {
                // With no earlier choice, the field flagged isDefault is selected; every match
                // calls setSelection, so if several fields are default, the last one wins.
                if (field.isDefault) {
                    holder.spinner.setSelection(index)
                }
            } else {
                // With an earlier choice, the field whose tableId equals it is selected; if no
                // field matches, setSelection is not called at all.
                if (field.tableId == selectedTableId) {
                    holder.spinner.setSelection(index)
                }
            }
        }
    }

    /**
     * Bind the view to the holder
     * And set listener & appropriate data for each spinner depending on their location
     *
     */
    override fun onBindViewHolder(holder: PartyViewHolder, position: Int) {
        // Position picks the party: 0 client, 1 other side, 2 other side solicitor, 3 other side
        // insurer; any other position binds nothing, which matches the count of 4 from
        // getItemCount.
        when (position) {
            0 -> {
                holder.spinner.setLabel(substitutionTables?.client?.displayName)
                // The listener is replaced on each bind, so a recycled holder only ever writes the
                // entry for the party it currently shows.
                holder.spinner.setOnItemSelectedListener(
                    object : AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                            //Does Nothing

                        }

                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // The spinner position indexes the party's tables list directly; for
                            // example, picking the third entry stores tables[2].
                            val selectedTableField =
                                substitutionTables?.client?.tables?.get(position)
                            if (selectedTableField != null) {
                                // The party name is asserted non-null with !!, so a party without
                                // a name throws here once selectedFields exists; when
                                // selectedFields is null the put and its arguments are skipped.
                                selectedFields?.put(
                                    substitutionTables?.client?.name!!,
                                    selectedTableField
                                )
                            }

                        }
                    })
                //If we have already made a selection, load it.
                val selectedTableId =
                    if (selectedFields != null) selectedFields!![substitutionTables?.client?.name!!]?.tableId else null

                //Add the available tables
                populateSpinner(holder, substitutionTables?.client?.tables, selectedTableId)
            }

            1 -> {
                // Same pattern as row 0, keyed by the other side's name.
                holder.spinner.setLabel(substitutionTables?.otherSide?.displayName)
                holder.spinner.setOnItemSelectedListener(
                    object : AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                            //Does Nothing

                        }

                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            val selectedTableField =
                                substitutionTables?.otherSide?.tables?.get(position)
                            if (selectedTableField != null) {
                                selectedFields?.put(
                                    substitutionTables?.otherSide?.name!!,
                                    selectedTableField
                                )
                            }

                        }
                    })
                // The name is asserted non-null only when selectedFields exists; a missing map or
                // a missing entry gives null, and the default table is preselected instead.
                val selectedTableId =
                    if (selectedFields != null) selectedFields!![substitutionTables?.otherSide?.name!!]?.tableId else null

                //Add the available tables
                populateSpinner(holder, substitutionTables?.otherSide?.tables, selectedTableId)
            }
            2 -> {
                // Same pattern as row 0, keyed by the other side solicitor's name.
                holder.spinner.setLabel(substitutionTables?.otherSideSolicitor?.displayName)
                holder.spinner.setOnItemSelectedListener(
                    object : AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                            //Does Nothing

                        }

                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            val selectedTableField =
                                substitutionTables?.otherSideSolicitor?.tables?.get(position)
                            if (selectedTableField != null) {
                                selectedFields?.put(
                                    substitutionTables?.otherSideSolicitor?.name!!,
                                    selectedTableField
                                )
                            }

                        }
                    })
                val selectedTableId =
                    if (selectedFields != null) selectedFields!![substitutionTables?.otherSideSolicitor?.name!!]?.tableId else null

                //Add the available tables
                populateSpinner(holder, substitutionTables?.otherSideSolicitor?.tables, selectedTableId)
            }
            3 -> {
                // Same pattern as row 0, keyed by the other side insurer's name.
                holder.spinner.setLabel(substitutionTables?.otherSideInsurer?.displayName)
                holder.spinner.setOnItemSelectedListener(
                    object : AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                            //Does Nothing

                        }

                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            val selectedTableField =
                                substitutionTables?.otherSideInsurer?.tables?.get(position)
                            if (selectedTableField != null) {
                                selectedFields?.put(
                                    substitutionTables?.otherSideInsurer?.name!!,
                                    selectedTableField
                                )
                            }

                        }
                    })
                val selectedTableId =
                    if (selectedFields != null) selectedFields!![substitutionTables?.otherSideInsurer?.name!!]?.tableId else null

                //Add the available tables
                populateSpinner(holder, substitutionTables?.otherSideInsurer?.tables, selectedTableId)
            }
        }
    }

    /**
     * Create the layout for each party row
     *
     * @return ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartyViewHolder {
        // Every row inflates the same party item layout with attachToRoot false, since
        // RecyclerView attaches the view itself.
        val inflater = LayoutInflater.from(parent.context)
        return PartyViewHolder(
            inflater.inflate(
                R.layout.view_new_matter_type_party_item,
                parent,
                false
            )
        )
    }

    /**
     * Number of party rows
     *
     * @return int for the number of rows
     */
    override fun getItemCount(): Int {
        // Fixed at four, one for each party branch in onBindViewHolder.
        return 4
    }

    /**
     * As tables lists are loaded, each table record is assigned its matching name from the
     * TableInfo list. The TableId and Name are stored in different locations so we need to get the
     * name for each table in the substitution table
     */
    fun updateTables(tableInfoList: List<TableInfo>, incomingSelectedFields: HashMap<String, TableField>?) {
        // Stored first because findTableName reads it in the loops below.
        tableInfos = tableInfoList
        //set names based on table Ids
        substitutionTables?.client?.tables?.forEach { tableField ->
            val matterTableId = tableField.tableId
            // Names are written into the TableField objects themselves, so they stay in
            // substitutionTables; an unknown id sets the name to an empty string.
            tableField.name = findTableName(matterTableId)
        }
        substitutionTables?.otherSide?.tables?.forEach { tableField ->
            val matterTableId = tableField.tableId
            tableField.name = findTableName(matterTableId)
        }
        substitutionTables?.otherSideInsurer?.tables?.forEach { tableField ->
            val matterTableId = tableField.tableId
            tableField.name = findTableName(matterTableId)
        }
        substitutionTables?.otherSideSolicitor?.tables?.forEach { tableField ->
            val matterTableId = tableField.tableId
            tableField.name = findTableName(matterTableId)
        }
        // A passed-in map leaves the existing selectedFields untouched; only a null one starts a
        // fresh empty map.
        if (incomingSelectedFields == null) {
            //This needs to be cleared whenever we load a new set of tables and or new matter type.
            selectedFields = HashMap()
        }

        // Rebinds all four rows so the spinners pick up the new names and selections.
        notifyDataSetChanged()

    }

    /**
     * Padded spinner - logic to add some padding to the left of the spinner text
     */
    class PaddedSpinnerAdapter(dataSource: ArrayList<String>, context: Context) :
        ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, dataSource) {

        /**
         * Only the closed spinner view goes through here; dropdown rows come from getDropDownView
         * with simple_spinner_dropdown_item and keep their own padding.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            val view = super.getView(position, convertView, parent)

            // Left padding is replaced with DensityUtils.dpToPx(4, context) on every call,
            // including recycled views, while top, right and bottom keep their inflated values.
            view.setPadding(
                DensityUtils.dpToPx(4, context),
                view.paddingTop,
                view.paddingRight,
                view.paddingBottom
            )
            return view

        }
    }

    class PartyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per inflated row and reused across binds.
         */
        val spinner: LabeledSpinner = itemView.findViewById(R.id.lsp_new_matter_patry)
    }

    companion object {
        const val MAX_PARTIES = 8
    }

}
