/*
 * Sets the activity's remoteConfigPresenter field to an UpdatePresenter. The static injectService
 * does this directly, and injectMembers does it by asking the provider for a value on each call.
 */
package au.com.dorrafen.compose.ui.home.twofa;

import app.update.UpdatePresenter;

public final class AuthenticatorActivityMembersInjector
    implements dagger.MembersInjector<AuthenticatorActivity> {
  public static void injectService(AuthenticatorActivity instance, UpdatePresenter service) {
    instance.remoteConfigPresenter = service;
  }

  private final javax.inject.Provider<UpdatePresenter> serviceProvider;

  public AuthenticatorActivityMembersInjector(javax.inject.Provider<UpdatePresenter> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(AuthenticatorActivity instance) {
    injectService(instance, serviceProvider.get());
  }
}
