/*
 * Logged as authenticator_login, with restricted_access sent as "true" or "false".
 */
package au.com.dorrafen.leapdoc.analytics

class AuthenticatorLoginEvent(override val name: String = "authenticator_login", val restricted_access: Boolean): AnalyticsEvent()
