package au.com.dorrafen.compose.domain.viewmodel.card.person;

import dagger.internal.Factory;

/**
 * Key value for PersonAdditionalDetailsViewModel, read from PersonAdditionalDetailsFlag on each
 * get(). That flag always returns true.
 */
public final class PersonAdditionalDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    private static final class InstanceHolder {
        private static final PersonAdditionalDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonAdditionalDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public Boolean get() {
        return provideEnabled();
    }

    public static boolean provideEnabled() {
        return PersonAdditionalDetailsFlag.isEnabled();
    }
}
