package au.com.dorrafen.leapdoc.model

/**
 * One row of a matter table record as listed: the field's name, its formatted value, and where it
 * sorts.
 */
class TableField2(
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val sortOrder: Long
)
