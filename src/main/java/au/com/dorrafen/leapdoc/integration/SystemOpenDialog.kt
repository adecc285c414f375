/*
 * A host event carrying a title and a message, compared by value.
 */
package au.com.dorrafen.leapdoc.integration

data class SystemOpenDialog(val title: String, val message: String) : HostEvent
