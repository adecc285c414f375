package au.com.dorrafen.docservices.models.schema

/**
 * One page of a table's schema fields.
 */
class TableData {
    var data: List<TableField>? = null

    var totalPages: Int = 0
}
