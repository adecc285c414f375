package testing

/**
 * Test tags for the staff list, built from the staff member's names.
 */
object StaffListTestTags {
    fun staffCell(firstName: String?, lastName: String?): String = "staff_cell_${firstName ?: ""}_${lastName ?: ""}"
}
