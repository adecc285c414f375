package app.address;

import app.card.editor.AlternativeAddressPresenter;

public final class FragmentMembersInjector implements dagger.MembersInjector<AddressCardFragment> {

    /**
     * The presenter field is written directly, so it must stay package-visible.
     */
    public static void injectPresenter(AddressCardFragment instance, AlternativeAddressPresenter alternativeAddressPresenter) {
        instance.presenter = alternativeAddressPresenter;
    }
}
