/*
 * Completes a VoiceMemoPresenter after construction by writing three fields. The OAuth data goes
 * into authData, the DocumentRepository into documentRepository and the StaffLoader into
 * staffRepository. SessionFactory passes only SessionData to the constructor, so these three
 * fields are filled through this injector instead. Each static setter can also be called alone.
 */
package app.documents.presenter;

import au.com.dorrafen.docservices.models.OauthAuthenticationData;

import app.repository.DocumentRepository;
import app.repository.StaffLoader;

import dagger.MembersInjector;

public final class SessionMembersInjector implements MembersInjector<VoiceMemoPresenter> {
  public static void injectOauthData(VoiceMemoPresenter instance,
      OauthAuthenticationData oauthData) {
    instance.authData = oauthData;
  }

  public static void injectAuthCallback(VoiceMemoPresenter instance,
      DocumentRepository sessionAttr) {
    instance.documentRepository = sessionAttr;
  }

  public static void injectAuthClient(VoiceMemoPresenter instance, StaffLoader oauthClientAttr) {
    instance.staffRepository = oauthClientAttr;
  }

  private final javax.inject.Provider<OauthAuthenticationData> oauthDataProvider;
  private final javax.inject.Provider<DocumentRepository> sessionAttrProvider;
  private final javax.inject.Provider<StaffLoader> oauthClientAttrProvider;

  public SessionMembersInjector(javax.inject.Provider<OauthAuthenticationData> oauthDataProvider, javax.inject.Provider<DocumentRepository> sessionAttrProvider, javax.inject.Provider<StaffLoader> oauthClientAttrProvider) {
    this.oauthDataProvider = oauthDataProvider;
    this.sessionAttrProvider = sessionAttrProvider;
    this.oauthClientAttrProvider = oauthClientAttrProvider;
  }

  @Override
  public void injectMembers(VoiceMemoPresenter instance) {
    // Every call fetches new values from all three providers and overwrites whatever the fields
    // held before.
    injectOauthData(instance, oauthDataProvider.get());
    injectAuthCallback(instance, sessionAttrProvider.get());
    injectAuthClient(instance, oauthClientAttrProvider.get());
  }
}
