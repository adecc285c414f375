/*
 * Completes a constructed LansaNixPresenter by setting its card loader, matter repository, OAuth
 * authentication data and session data. injectMembers takes one value from each provider and
 * passes it to the matching static setter. The setters are public, so any one field can also be
 * set on its own.
 */
package app.documents.presenter;

import au.com.dorrafen.docservices.models.OauthAuthenticationData;
import au.com.dorrafen.leapmobile.model.SessionData;

import app.repository.CardLoader;
import app.repository.MatterRepository;

import dagger.MembersInjector;

/**
 * Each method writes a LansaNixPresenter field directly, so those fields must stay visible to
 * this package and must not be private.
 */
public final class ServiceMembersInjector implements MembersInjector<LansaNixPresenter> {
  /**
   * The CardLoader is stored in the field named cardRepository.
   */
  public static void injectCardRepository(LansaNixPresenter presenter, CardLoader cardRepository) {
    presenter.cardRepository = cardRepository;
  }

  public static void injectMatterRepository(LansaNixPresenter presenter, MatterRepository matterRepository) {
    presenter.matterRepository = matterRepository;
  }

  public static void injectOauthAuthenticationData(LansaNixPresenter presenter, OauthAuthenticationData oauthAuthenticationData) {
    presenter.oauthAuthenticationData = oauthAuthenticationData;
  }

  public static void injectSessionData(LansaNixPresenter presenter, SessionData sessionData) {
    presenter.sessionData = sessionData;
  }

  /**
   * Providers are kept rather than values, so every injectMembers call asks each provider again.
   */
  private final javax.inject.Provider<CardLoader> cardRepositoryProvider;
  private final javax.inject.Provider<MatterRepository> matterRepositoryProvider;
  private final javax.inject.Provider<OauthAuthenticationData> oauthAuthenticationDataProvider;
  private final javax.inject.Provider<SessionData> sessionDataProvider;

  public ServiceMembersInjector(javax.inject.Provider<CardLoader> cardRepositoryProvider, javax.inject.Provider<MatterRepository> matterRepositoryProvider, javax.inject.Provider<OauthAuthenticationData> oauthAuthenticationDataProvider, javax.inject.Provider<SessionData> sessionDataProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.matterRepositoryProvider = matterRepositoryProvider;
    this.oauthAuthenticationDataProvider = oauthAuthenticationDataProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public void injectMembers(LansaNixPresenter instance) {
    // Values are not checked; whatever a provider returns, including null, is assigned.
    injectCardRepository(instance, cardRepositoryProvider.get());
    injectMatterRepository(instance, matterRepositoryProvider.get());
    injectOauthAuthenticationData(instance, oauthAuthenticationDataProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }
}
