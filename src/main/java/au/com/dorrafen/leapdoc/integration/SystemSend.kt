/*
 * A host event carrying a single sub-command string, compared by value.
 */
package au.com.dorrafen.leapdoc.integration

data class SystemSend(val subCommand: String) : HostEvent
