/*
 * Injects a LinkedMattersFragment by taking a MatterCardPresenter from the provider on each
 * injectMembers call and writing it straight into the fragment's mPresenter field. The static
 * injectPresenter can also be called on its own.
 */
package app.card.documents;

import app.card.editor.MatterCardPresenter;

import dagger.MembersInjector;

public final class AddressFormMembersInjector implements MembersInjector<LinkedMattersFragment> {
  public static void injectPresenter(LinkedMattersFragment instance,
      MatterCardPresenter matterCardPresenter) {
    // Stores the matter card presenter in LinkedMattersFragment's mPresenter field.
    instance.mPresenter = matterCardPresenter;
  }

  private final javax.inject.Provider<MatterCardPresenter> matterCardPresenterProvider;

  public AddressFormMembersInjector(javax.inject.Provider<MatterCardPresenter> matterCardPresenterProvider) {
    this.matterCardPresenterProvider = matterCardPresenterProvider;
  }

  @Override
  public void injectMembers(LinkedMattersFragment instance) {
    // Provider.get runs once per injection, so the provider's scope decides whether fragments
    // share one presenter.
    injectPresenter(instance, matterCardPresenterProvider.get());
  }
}
