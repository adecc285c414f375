/*
 * Turns document containers, people and recipient detail entries into the values the new-document
 * screens show: drawable ids, titles, menu items and sorted recipient rows. Raw detail entries are
 * first narrowed by processZalleVex. processEntries then maps the kept entries into
 * RecipientEntryType rows, using decideCardIcon for each icon. Container lists go through
 * filterContainers and buildNewDocumentTypeUiState, which picks icons by keyword matching on
 * names. The object keeps no state apart from one constant.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument

import app.contracts.LeapString
import app.ui.shared.ListMenuItem
import app.ui.shared.ListMenuSection
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.card.Person
import au.com.dorrafen.docservices.models.correspondence.DocumentContainer
import au.com.dorrafen.docservices.models.matter.SiriusZalleVex
import au.com.dorrafen.docservices.models.matter.SiriusZalleVexEntry

object NewDocumentDataGenerator {
    /**
     * Menu id of the all-people row. A selectedIndex equal to this value marks that row as
     * selected.
     */
    const val AllPeopleItemId = 100

    /**
     * Lowercases the name and tests keywords in a fixed order, and the first match wins. So "Blank
     * Fax Document" keeps the blank-document icon because "document" is tested first. A null name
     * or no match also gives the blank-document icon.
     */
    private fun getIconName(containerName: String?): Int {
        var icon = R.drawable.ic_template_blank_document
        containerName?.let {  name ->
            val lowerName = name.lowercase()
            val isBlank = lowerName.contains("blank")
            //use case-specific icons
            if (lowerName.contains("document")) {
                //do nothing
            } else if (lowerName.contains("tax invoice")) {
                icon = R.drawable.ic_template_tax_invoice
            } else if (lowerName.contains("fax")) {
                // "blank" changes only the fax and letter icons, so "blank letter" gives the
                // blank-letter icon.
                icon = if (isBlank) R.drawable.ic_template_blank_fax
                else R.drawable.ic_template_fax
            } else if (lowerName.contains("letter")) {
                icon = if (isBlank) R.drawable.ic_template_blank_letter
                else R.drawable.ic_template_letter
            } else if (lowerName.contains("memo")) {
                icon = R.drawable.ic_template_memo
            } else if (lowerName.contains("file note")) {
                icon = R.drawable.ic_template_file_note
            }
        }
        return icon
    }

    /**
     * Each container keeps its list position as index. A null name shows the blank-document string
     * resource and the default icon.
     */
    fun buildNewDocumentTypeUiState(documentTypes: List<DocumentContainer>) =
        documentTypes.mapIndexed { index, docType ->
            NewDocumentTypeUiState(
                title = docType.name?.let { LeapString.LocalString(it) }
                    ?: LeapString.ResourceString(R.string.new_document_blank),
                iconName = getIconName(docType.name),
                index = index
            )
        }

    /**
     * Person cards with exactly one person get the single-person icon. Null person lists and any
     * other count, including zero, get the people icon. Non-person cards get the business icon.
     */
    fun decideCardIcon(
        entry: SiriusZalleVexEntry
    ): Int {
        return if (entry.isPersonCard)
            entry.persons?.let { if (it.size == 1) R.drawable.ic_person_28 else R.drawable.ic_people_28 }
                ?: R.drawable.ic_people_28
        else R.drawable.ic_business_28
    }

    /**
     * Filter the given document containers to return only doc templates
     *
     */
    fun filterContainers(types: List<DocumentContainer>) =
        types.filter { it.isDocTemplate() }

    fun generatePeopleMenuItems(
        people: List<Person>?,
        section: ListMenuSection,
        selectedIndex: Int?
    ): List<ListMenuItem> {
        val peopleItems = mutableListOf<ListMenuItem>()
        // Each person's list index is used as both its id and its selection key. A null people
        // list leaves only the all-people row.
        people?.forEachIndexed { index, person ->
            peopleItems.add(
                ListMenuItem(
                    id = index,
                    name = LeapString.LocalString(person.fullName),
                    section = section,
                    data = person.id,
                    showSelectedIcon = true,
                    isSelected = selectedIndex?.let { it == index } ?: false
                )
            )
        }
        // The all-people row always comes before the person rows.
        val menuItems = listOf(
            ListMenuItem(
                id = AllPeopleItemId,
                name = LeapString.ResourceString(R.string.recipient_all_people),
                section = section,
                data = null,
                showSelectedIcon = true,
                isSelected = selectedIndex?.let { it == AllPeopleItemId } ?: false
            )
        ) + peopleItems
        return menuItems
    }

    /**
     * Returns null for null input. index records each entry's position before the sort reorders
     * the rows.
     */
    fun processEntries(entries: List<SiriusZalleVexEntry>?) = entries?.mapIndexed { index, entry ->
        RecipientEntryType(
            cardId = entry.cardId,
            title = LeapString.LocalString(entry.description),
            description = entry.name?.let { LeapString.LocalString(it) },
            cardIconResId = decideCardIcon(entry),
            numberOfPersons = entry.persons?.size ?: 0,
            index = index
        )
    }?.sortedWith(RecipientEntryType.comparator())

    /**
     * Keeps only non-null entries that have detailType 1, a non-blank cardId, and a non-null
     * context that is not hidden. A null detailEntries list gives null.
     */
    fun processZalleVex(details: SiriusZalleVex) =
        details.detailEntries?.mapNotNull {
            //Ignore entries when entry/ cardId / context are null and omit hidden items
            it?.takeIf { entry ->
                entry.detailType == 1 &&
                        entry.cardId?.takeIf { id -> id.isNotBlank() } != null &&
                        entry.context?.takeIf { context -> !context.hidden } != null
            }
        }
}
