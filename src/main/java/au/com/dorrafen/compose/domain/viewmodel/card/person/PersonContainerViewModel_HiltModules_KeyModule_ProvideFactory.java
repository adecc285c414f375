/*
 * get() boxes the result of the static provideEnabled(), so Dagger and direct callers see the same
 * value. Nothing is cached, and the flag is consulted on every call.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.person;

import dagger.internal.Factory;

/**
 * Key value for PersonContainerViewModel, taken from PersonContainerFlag, which always returns true.
 */
public final class PersonContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    private static final class InstanceHolder {
        private static final PersonContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonContainerViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public Boolean get() {
        return provideEnabled();
    }

    /**
     * Static so the value can be read without a factory instance.
     */
    public static boolean provideEnabled() {
        return PersonContainerFlag.isEnabled();
    }
}
