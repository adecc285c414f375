/*
 * Turns a list of matters into display rows. Entries are filtered by a chosen option, sorted by a
 * chosen field, then converted to MatterEntryUI, and entries that fail validation are dropped. The
 * EvsaFen overload only unwraps its data list and passes it to the list overload, which runs these
 * three steps in that order. Because validation comes last, invalid entries still take part in
 * filtering and sorting before they are removed. A null list yields an empty list.
 */
package au.com.dorrafen.compose.domain.viewmodel.evsafen

import au.com.dorrafen.compose.ui.evsafen.MatterDisplayField
import au.com.dorrafen.compose.ui.evsafen.MatterFilterOption
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.docservices.models.matter.EvsaFen
import java.util.Locale

/**
 * This function [processData] converts [EvsaFen] data to sorting and filtered list<[MatterEntry]>
 * returns list<[MatterEntryUI]>
 */

object EvsaFenDataProcessor {
    /**
     * A null EvsaFen gives an empty result. By default the list shows firm matters sorted by
     * matter number.
     */
    fun processData(
        evsaFen: EvsaFen?,
        matterFilterOption: MatterFilterOption = MatterFilterOption.FIRM_MATTERS,
        matterSortOption: MatterDisplayField = MatterDisplayField.NUMBER,
        staffId: String? = null

    ): List<MatterEntryUI> = processData(evsaFen?.data, matterFilterOption, matterSortOption, staffId)


    /**
     * Deleted matters are excluded under every option. A null option keeps all other entries.
     */
    fun processData(
        matterEntryList: List<MatterEntry>?,
        matterFilterOption: MatterFilterOption?,
        matterSortOption: MatterDisplayField?,
        staffId: String? = null
    ) = matterEntryList?.filter { matter ->
        if (matter.isDeleted) false else when (matterFilterOption) {
            MatterFilterOption.FIRM_MATTERS -> matter.isCurrent && !matter.isCompleted && !matter.isArchived
            MatterFilterOption.FIRM_NON_ARCHIVED -> !matter.isArchived
            // A matter counts as the user's when the staff ID fills any of the four staff roles.
            // When staffId is null, these comparisons match entries whose role field is null.
            MatterFilterOption.MY_CURRENT -> (matter.staffResponsible == staffId || matter.staffActing == staffId || matter.staffCredit == staffId || matter.staffAssisting == staffId)
                && !matter.isCompleted && !matter.isArchived

            MatterFilterOption.MY_RESPONSIBLE -> matter.staffResponsible == staffId
            MatterFilterOption.MY_ACTING -> matter.staffActing == staffId
            MatterFilterOption.MY_CREDIT -> matter.staffCredit == staffId
            MatterFilterOption.MY_ASSISTING -> matter.staffAssisting == staffId

            null -> true
        }
    }?.sortedBy { matter ->
        // Matter numbers are zero-padded before they are compared
        val matterNumber = matter.matterNumber.lowercase(Locale.ROOT).padStart(20, '0')
        when (matterSortOption) {
            // Padding to 20 characters lets numeric strings compare by length. For example, "9"
            // becomes 19 zeros then "9", which sorts before "10". Numbers longer than 20
            // characters stay unpadded.
            MatterDisplayField.NUMBER, null -> matterNumber
            // These optional fields can give null keys, and sortedBy places null keys before all
            // non-null ones.
            MatterDisplayField.STATUS -> matter.matterStatus?.lowercase(Locale.ROOT)
            MatterDisplayField.TYPE -> matter.matterType?.lowercase(Locale.ROOT)
            MatterDisplayField.DESCRIPTION -> matter.secondDescription?.lowercase(Locale.ROOT)
            MatterDisplayField.CLIENT -> matter.client?.lowercase(Locale.ROOT)
        }
    }?.mapNotNull {
        // Entries missing an ID, either number or the status are dropped here, after sorting.
        it.toMatterEntryUI()
    } ?: emptyList()

    /**
     * Checks if [MatterEntry] is valid
     */
    private fun MatterEntry.validateMatterEntry(): Boolean =
        !(matterId.isNullOrEmpty() || decoratedMatterNumber.isNullOrEmpty() || matterNumber.isNullOrEmpty() || matterStatus.isNullOrEmpty())

    /**
     * Converts [MatterEntry] to [MatterEntryUI], or returns null when the entry is not valid.
     */
    private fun MatterEntry.toMatterEntryUI(): MatterEntryUI? =
        if (!validateMatterEntry()) null else MatterEntryUI(
            guid = matterId,
            fileNumber = decoratedMatterNumber ?: matterNumber!!,
            isAccessible = isAccessible,
            isConfirmed = isConfirmed,
            isArchived = isArchived,
            isCompleted = isCompleted,
            status = matterStatus,
            firstDescription = firstDescription ?: "",
            firstDescriptionLong = firstDescriptionLong ?: "",
            secondDescription = secondDescription ?: "",
            customDescription = customDescription ?: "",
            staffInitials = staffInitials
        )
}
