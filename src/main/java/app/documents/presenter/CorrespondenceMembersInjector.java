/*
 * Fills the authData field of an EvsaFenPresenter for Dagger. injectMembers asks the provider for
 * OauthAuthenticationData on each call and assigns it through the static helper, which overwrites
 * any earlier value.
 */
package app.documents.presenter;

import au.com.dorrafen.docservices.models.OauthAuthenticationData;

public final class CorrespondenceMembersInjector implements dagger.MembersInjector<EvsaFenPresenter> {
    public static void injectOauthData(EvsaFenPresenter instance, OauthAuthenticationData oauthData) {
    instance.authData = oauthData;
  }

    private final javax.inject.Provider<OauthAuthenticationData> oauthDataProvider;

    public CorrespondenceMembersInjector(javax.inject.Provider<OauthAuthenticationData> oauthDataProvider) {
        this.oauthDataProvider = oauthDataProvider;
    }

    @Override
    public void injectMembers(EvsaFenPresenter instance) {
        injectOauthData(instance, oauthDataProvider.get());
    }
}
