/*
 * get() boxes the result of the static provideEnabled(), so Dagger and direct callers see the same
 * value. Nothing is cached, and the flag is consulted on every call.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details;

import dagger.internal.Factory;

/**
 * Key value for RelatedMattersViewModel, taken from RelatedMattersFlag, which always returns true.
 */
public final class RelatedMattersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    private static final class InstanceHolder {
        private static final RelatedMattersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RelatedMattersViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public Boolean get() {
        return provideEnabled();
    }

    /**
     * Static so the value can be read without a factory instance.
     */
    public static boolean provideEnabled() {
        return RelatedMattersFlag.isEnabled();
    }
}
