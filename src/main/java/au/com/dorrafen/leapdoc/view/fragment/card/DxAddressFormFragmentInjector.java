/*
 * Dagger members injector that fills the two @Inject fields of DxAddressFormFragment.
 * injectMembers asks each provider on every call and assigns session data before the presenter.
 * The static helpers set one field each and can be called on their own.
 */
package au.com.dorrafen.leapdoc.view.fragment.card;

import au.com.dorrafen.leapmobile.model.SessionData;

import app.card.editor.AlternativeAddressPresenter;
import dagger.MembersInjector;

public final class DxAddressFormFragmentInjector implements MembersInjector<DxAddressFormFragment> {
  public static void injectSessionData(DxAddressFormFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectPresenter(DxAddressFormFragment instance, AlternativeAddressPresenter presenter) {
    instance.presenter = presenter;
  }

  private final javax.inject.Provider<SessionData> sessionDataProvider;
  private final javax.inject.Provider<AlternativeAddressPresenter> presenterProvider;

  public DxAddressFormFragmentInjector(javax.inject.Provider<SessionData> sessionDataProvider, javax.inject.Provider<AlternativeAddressPresenter> presenterProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DxAddressFormFragment instance) {
    injectSessionData(instance, sessionDataProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
