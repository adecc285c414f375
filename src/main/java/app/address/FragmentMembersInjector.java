/*
 * Assigns an AlternativeAddressPresenter taken from a provider to an AddressCardFragment's
 * presenter field.
 */
package app.address;

import app.card.editor.AlternativeAddressPresenter;

public final class FragmentMembersInjector implements dagger.MembersInjector<AddressCardFragment> {

    /**
     * Static, so the presenter can be set without constructing an injector; writes straight to the
     * field.
     */
    public static void injectPresenter(AddressCardFragment instance, AlternativeAddressPresenter alternativeAddressPresenter) {
        instance.presenter = alternativeAddressPresenter;
    }

    private final javax.inject.Provider<AlternativeAddressPresenter> alternativeAddressPresenterProvider;

    public FragmentMembersInjector(javax.inject.Provider<AlternativeAddressPresenter> alternativeAddressPresenterProvider) {
        this.alternativeAddressPresenterProvider = alternativeAddressPresenterProvider;
    }

    @Override
    public void injectMembers(AddressCardFragment instance) {
        // Asks the provider again on each injection instead of keeping one presenter.
        injectPresenter(instance, alternativeAddressPresenterProvider.get());
    }
}
