package app.elrivio;

import au.com.dorrafen.leapmobile.model.SessionData;

import app.repository.DocumentRepository;
import app.repository.StaffLoader;

/**
 * Returns a new presenter on each call; nothing is cached.
 */
public final class ElriVioPresenterFactory implements dagger.internal.Factory {
  public static ElriVioPresenter newInstance(DocumentRepository documentRepository,
      StaffLoader staffLoader,
      SessionData sessionData) {
    return new ElriVioPresenter(documentRepository, staffLoader, sessionData);
  }
}
