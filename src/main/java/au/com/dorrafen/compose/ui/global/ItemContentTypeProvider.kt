package au.com.dorrafen.compose.ui.global

import au.com.dorrafen.compose.domain.viewmodel.accounting.StaffTimeFeeUI

class ItemContentTypeProvider(private val list: List<StaffTimeFeeUI>) : (Int) -> Any? {
    // The item is looked up, but every entry shares the same (null) content type.
    override fun invoke(prop: Int): Any? {
        // Throws IndexOutOfBoundsException for a position outside the list.
        list[prop]
        return null
    }

}
