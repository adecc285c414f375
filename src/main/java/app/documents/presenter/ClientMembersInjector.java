/*
 * Fills five fields of an already constructed MatterTypePresenter: the design, document and firm
 * repositories, the OAuth authentication data and the session data. Each static inject method
 * assigns one presenter field directly, so those fields must stay reachable from this package.
 * injectMembers asks each provider for a value in a fixed order and hands it to the matching
 * static method. The static methods are public, so a single field can also be set without going
 * through the providers.
 */
package app.documents.presenter;

import au.com.dorrafen.docservices.models.OauthAuthenticationData;
import au.com.dorrafen.leapmobile.model.SessionData;

import app.repository.LeapDesignRepository;
import app.repository.PersonLabelRepository;
import app.repository.TableInfoLoader;

import dagger.MembersInjector;

public final class ClientMembersInjector implements MembersInjector<MatterTypePresenter> {
  /**
   * The LeapDesignRepository is stored in the presenter field named leapDesignRepository.
   */
  public static void injectDesignRepository(MatterTypePresenter matterTypePresenter, LeapDesignRepository designRepository) {
    matterTypePresenter.leapDesignRepository = designRepository;
  }

  /**
   * The TableInfoLoader is stored in the field named documentRepository.
   */
  public static void injectDocumentRepository(MatterTypePresenter matterTypePresenter, TableInfoLoader documentRepository) {
    matterTypePresenter.documentRepository = documentRepository;
  }

  /**
   * The PersonLabelRepository is stored in the field named mFirmRepository.
   */
  public static void injectFirmRepository(MatterTypePresenter matterTypePresenter, PersonLabelRepository firmRepository) {
    matterTypePresenter.mFirmRepository = firmRepository;
  }

  public static void injectOauthAuthenticationData(MatterTypePresenter matterTypePresenter, OauthAuthenticationData oauthAuthenticationData) {
    matterTypePresenter.mOauthAuthenticationData = oauthAuthenticationData;
  }

  public static void injectSessionData(MatterTypePresenter matterTypePresenter, SessionData sessionData) {
    matterTypePresenter.mSessionData = sessionData;
  }

  /**
   * Providers are kept rather than values, so every injectMembers call asks each one again and
   * assigns whatever it returns at that moment.
   */
  private final javax.inject.Provider<LeapDesignRepository> designRepositoryProvider;
  private final javax.inject.Provider<TableInfoLoader> documentRepositoryProvider;
  private final javax.inject.Provider<PersonLabelRepository> firmRepositoryProvider;
  private final javax.inject.Provider<OauthAuthenticationData> oauthAuthenticationDataProvider;
  private final javax.inject.Provider<SessionData> sessionDataProvider;

  public ClientMembersInjector(javax.inject.Provider<LeapDesignRepository> designRepositoryProvider, javax.inject.Provider<TableInfoLoader> documentRepositoryProvider, javax.inject.Provider<PersonLabelRepository> firmRepositoryProvider, javax.inject.Provider<OauthAuthenticationData> oauthAuthenticationDataProvider, javax.inject.Provider<SessionData> sessionDataProvider) {
    this.designRepositoryProvider = designRepositoryProvider;
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.firmRepositoryProvider = firmRepositoryProvider;
    this.oauthAuthenticationDataProvider = oauthAuthenticationDataProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public void injectMembers(MatterTypePresenter instance) {
    // No value is checked, so a provider that returns null leaves that field null. All five fields
    // are set by the time this method returns.
    injectDesignRepository(instance, designRepositoryProvider.get());
    injectDocumentRepository(instance, documentRepositoryProvider.get());
    injectFirmRepository(instance, firmRepositoryProvider.get());
    injectOauthAuthenticationData(instance, oauthAuthenticationDataProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }
}
