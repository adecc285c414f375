/*
 * Dagger members injector for PhotoUploadPresenter that sets four fields after construction:
 * session data, person loader, card loader and photo downloader. injectMembers takes a value from
 * each provider on every call and assigns them in that fixed order through the static setters. The
 * setters can also be called one by one with values already at hand.
 */
package app.card.editor;

import au.com.dorrafen.compose.domain.viewmodel.GlidePhotoDownloader;
import au.com.dorrafen.leapmobile.model.SessionData;

import app.repository.CardLoader;
import app.repository.PersonLoader;

import dagger.MembersInjector;

public final class PersonDetailPresenterInjector implements MembersInjector<PhotoUploadPresenter> {
  public static void injectSessionData(PhotoUploadPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectPersonRepository(PhotoUploadPresenter instance,
      PersonLoader personRepository) {
    instance.personRepository = personRepository;
  }

  public static void injectCardRepository(PhotoUploadPresenter instance,
      CardLoader cardRepository) {
    instance.cardRepository = cardRepository;
  }

  public static void injectPhotoDownloader(PhotoUploadPresenter instance,
      GlidePhotoDownloader photoDownloader) {
    instance.photoDownloader = photoDownloader;
  }

  /**
   * One provider per injected field, so each injectMembers call asks for values at that moment
   * rather than ones captured at construction.
   */
  private final javax.inject.Provider<SessionData> sessionDataProvider;
  private final javax.inject.Provider<PersonLoader> personRepositoryProvider;
  private final javax.inject.Provider<CardLoader> cardRepositoryProvider;
  private final javax.inject.Provider<GlidePhotoDownloader> photoDownloaderProvider;

  /**
   * Only stores the providers; none of them is asked for a value until injectMembers runs.
   */
  public PersonDetailPresenterInjector(javax.inject.Provider<SessionData> sessionDataProvider, javax.inject.Provider<PersonLoader> personRepositoryProvider, javax.inject.Provider<CardLoader> cardRepositoryProvider, javax.inject.Provider<GlidePhotoDownloader> photoDownloaderProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.photoDownloaderProvider = photoDownloaderProvider;
  }

  @Override
  public void injectMembers(PhotoUploadPresenter instance) {
    injectSessionData(instance, sessionDataProvider.get());
    injectPersonRepository(instance, personRepositoryProvider.get());
    injectCardRepository(instance, cardRepositoryProvider.get());
    injectPhotoDownloader(instance, photoDownloaderProvider.get());
  }
}
