/*
 * Holds the settings for one printable invoice column: title, visibility, order, format and
 * summaries.
 */
package au.com.dorrafen.docservices.models.matter.invoice

/**
 * Total and average are held as text, not numbers.
 */
data class PrintColumns(val name: String, val columnTitle: String, val display: Boolean,
                        val columnOrder: Int, val listTitle: String, val format: String,
                        val dataType: String, val total: String, val average: String)
