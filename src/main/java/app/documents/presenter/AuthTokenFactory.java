package app.documents.presenter;

import au.com.dorrafen.docservices.models.OauthAuthenticationData;

import app.repository.InfoTrackRepository;
import app.repository.StaffLoader;

import factories.DaggerFactory;

public final class AuthTokenFactory implements DaggerFactory {
  public static InfoTrackPresenter newInstance(StaffLoader authClient,
      InfoTrackRepository callbackPresenter, OauthAuthenticationData authData) {
    // Argument order must match the InfoTrackPresenter constructor: staff loader, repository, then
    // auth data.
    return new InfoTrackPresenter(authClient, callbackPresenter, authData);
  }
}
