package app.push

/**
 * The login screen's name for the restricted-mobile outcome of UserManager.loadGlobalData: such a
 * user may only sign in to the authenticator.
 */
typealias AuthenticatorRequiredException = RestrictedMobileException
