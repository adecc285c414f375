package au.com.dorrafen.compose.domain.viewmodel.card.person;

import dagger.internal.Factory;

/**
 * Key value for PersonDetailsTabViewModel, read from PersonDetailsTabFlag on each get(). That flag
 * always returns true.
 */
public final class PersonDetailsTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    private static final class InstanceHolder {
        private static final PersonDetailsTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonDetailsTabViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public Boolean get() {
        return provideEnabled();
    }

    public static boolean provideEnabled() {
        return PersonDetailsTabFlag.isEnabled();
    }
}
