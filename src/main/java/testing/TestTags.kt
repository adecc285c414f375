package testing

import au.com.dorrafen.compose.domain.viewmodel.settings.DefaultTabs

/**
 * Test tags for the Compose screens' cells, built from the text the cell shows so UI tests can
 * find a cell by that text.
 */
object TestTags {
    fun fromText(text: String): String = "cell_$text"

    fun forContact(name: String): String = "contact_$name"

    fun tabTag(tab: DefaultTabs): String = "tab_${tab.name.lowercase()}"

    fun documentCell(title: String?): String = "document_${title ?: ""}"

    fun folderCell(title: String?): String = "folder_${title ?: ""}"

    fun forDocumentType(type: String): String = "document_type_$type"

    fun descriptionTag(text: String?): String = "description_${text ?: ""}"
}
