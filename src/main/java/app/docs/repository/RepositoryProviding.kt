package app.docs.repository

/**
 * Gives the default repository for a requested type, built from the current session and
 * AppInjection.
 */
interface RepositoryProviding

typealias RepositoryProvider = ServiceLocatorMarker
