/*
 * Enumerates mail providers, each carrying the name string it exposes.
 */
package app.email.attach

enum class EmailProvider(val providerName: String) {
    None("none"),
    OUTLOOK("OUTLOOK"),
    GMAIL("GMAIL")
}
