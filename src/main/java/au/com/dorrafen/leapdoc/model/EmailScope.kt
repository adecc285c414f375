/*
 * Enumerates two scopes, EMAIL and ALL, with no extra data.
 */
package au.com.dorrafen.leapdoc.model

enum class EmailScope {
    EMAIL,
    ALL
}
