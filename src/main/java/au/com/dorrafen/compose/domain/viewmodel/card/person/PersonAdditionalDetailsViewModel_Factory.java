/*
 * Builds PersonAdditionalDetailsViewModel for Dagger from one provider of PersonLabelRepository.
 * The provider is kept from the constructor or create(). Each get() resolves it and passes the
 * result to newInstance, which produces a new view model per call.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.person;

import dagger.internal.Factory;

import app.repository.PersonLabelRepository;

import javax.inject.Provider;

public final class PersonAdditionalDetailsViewModel_Factory implements Factory<PersonAdditionalDetailsViewModel> {
    private final Provider<PersonLabelRepository> firmRepositoryProvider;

    @Override
    public PersonAdditionalDetailsViewModel get() {
        return newInstance(this.firmRepositoryProvider.get());
    }

    public PersonAdditionalDetailsViewModel_Factory(Provider<PersonLabelRepository> firmRepositoryProvider) {
        this.firmRepositoryProvider = firmRepositoryProvider;
    }

    public static PersonAdditionalDetailsViewModel_Factory create(Provider<PersonLabelRepository> firmRepositoryProvider) {
        return new PersonAdditionalDetailsViewModel_Factory(firmRepositoryProvider);
    }

    /**
     * Static path for building the view model from a repository the caller already holds.
     */
    public static PersonAdditionalDetailsViewModel newInstance(PersonLabelRepository firmRepository) {
        return new PersonAdditionalDetailsViewModel(firmRepository);
    }
}
