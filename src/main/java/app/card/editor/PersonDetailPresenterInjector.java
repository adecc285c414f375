package app.card.editor;

import au.com.dorrafen.compose.domain.viewmodel.GlidePhotoDownloader;
import au.com.dorrafen.leapmobile.model.SessionData;

import app.repository.CardLoader;
import app.repository.PersonLoader;

import app.inject.FieldInjector;

/**
 * Each method sets one presenter field directly. None validates its argument, and calling a method
 * again replaces the earlier value.
 */
public final class PersonDetailPresenterInjector implements FieldInjector<PhotoUploadPresenter> {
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
}
