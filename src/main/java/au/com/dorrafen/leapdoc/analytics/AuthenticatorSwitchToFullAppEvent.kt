/*
 * Has no other fields, so only the name entry reaches its bundle.
 */
package au.com.dorrafen.leapdoc.analytics

class AuthenticatorSwitchToFullAppEvent(override val name: String = "authenticator_switch_full_app") : AnalyticsEvent()
