package app.docs.repository

// Receiver for resolving default repositories through RepositoryProviding
class ServiceLocatorMarker : RepositoryProviding
