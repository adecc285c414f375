/*
 * Maps each search origin to a lowercase label held in string.
 */
package au.com.dorrafen.leapdoc.analytics

enum class SearchEventSource(val string: String) {
    LIST("list"),

    GLOBAL("global"),

    RECENT("recent")
}
