/*
 * Dagger factory for ElriVioPresenter. get() takes a document repository, staff loader and session
 * from their providers and calls the package-private constructor, which also starts auto-time
 * tracking and requests staff data. subjectRepository is not set here; ElriVioPresenterInjector
 * fills it.
 */
package app.elrivio;

import au.com.dorrafen.leapmobile.model.SessionData;

import app.repository.DocumentRepository;
import app.repository.StaffLoader;

public final class ElriVioPresenterFactory implements dagger.internal.Factory {
  /**
   * Being in the same package lets this reach ElriVioPresenter's package-private constructor.
   */
  public static ElriVioPresenter newInstance(DocumentRepository documentRepository,
      StaffLoader staffLoader,
      SessionData sessionData) {
    return new ElriVioPresenter(documentRepository, staffLoader, sessionData);
  }

  private final javax.inject.Provider<DocumentRepository> documentRepositoryProvider;
  private final javax.inject.Provider<StaffLoader> staffLoaderProvider;
  private final javax.inject.Provider<SessionData> sessionDataProvider;

  public ElriVioPresenterFactory(javax.inject.Provider<DocumentRepository> documentRepositoryProvider, javax.inject.Provider<StaffLoader> staffLoaderProvider, javax.inject.Provider<SessionData> sessionDataProvider) {
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.staffLoaderProvider = staffLoaderProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public ElriVioPresenter get() {
    return newInstance(documentRepositoryProvider.get(), staffLoaderProvider.get(), sessionDataProvider.get());
  }
}
