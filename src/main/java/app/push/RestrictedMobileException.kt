package app.push

/**
 * Reported by UserManager.loadGlobalData when the staff's security settings restrict mobile use.
 */
class RestrictedMobileException : Exception("Mobile access is restricted for this user")
