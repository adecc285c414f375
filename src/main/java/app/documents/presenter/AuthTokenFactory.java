/*
 * Builds InfoTrackPresenter instances for Dagger. get takes one StaffLoader, one
 * InfoTrackRepository and one OauthAuthenticationData from the providers and passes them to the
 * constructor in that order. newInstance does the same with values already in hand.
 */
package app.documents.presenter;

import au.com.dorrafen.docservices.models.OauthAuthenticationData;

import app.repository.InfoTrackRepository;
import app.repository.StaffLoader;

import dagger.internal.Factory;

public final class AuthTokenFactory implements Factory<InfoTrackPresenter> {
  public static InfoTrackPresenter newInstance(StaffLoader authClient,
      InfoTrackRepository callbackPresenter, OauthAuthenticationData authData) {
    return new InfoTrackPresenter(authClient, callbackPresenter, authData);
  }

  private final javax.inject.Provider<StaffLoader> authClientProvider;
  private final javax.inject.Provider<InfoTrackRepository> callbackPresenterProvider;
  private final javax.inject.Provider<OauthAuthenticationData> authDataProvider;

  public AuthTokenFactory(javax.inject.Provider<StaffLoader> authClientProvider, javax.inject.Provider<InfoTrackRepository> callbackPresenterProvider, javax.inject.Provider<OauthAuthenticationData> authDataProvider) {
    this.authClientProvider = authClientProvider;
    this.callbackPresenterProvider = callbackPresenterProvider;
    this.authDataProvider = authDataProvider;
  }

  @Override
  public InfoTrackPresenter get() {
    // Each get call constructs a new presenter; the providers decide whether its arguments are
    // shared between presenters.
    return newInstance(authClientProvider.get(), callbackPresenterProvider.get(), authDataProvider.get());
  }
}
