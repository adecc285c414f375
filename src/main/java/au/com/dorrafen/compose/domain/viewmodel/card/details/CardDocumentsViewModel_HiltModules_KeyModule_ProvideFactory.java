/*
 * get() boxes the result of the static provideEnabled(), so Dagger and direct callers see the same
 * value. Nothing is cached here, and the flag is consulted on every call.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details;

import dagger.internal.Factory;

/**
 * Key value for CardDocumentsViewModel, taken from CardDocumentsFlag, which always returns true.
 */
public final class CardDocumentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    private static final class InstanceHolder {
        private static final CardDocumentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardDocumentsViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public Boolean get() {
        return provideEnabled();
    }

    /**
     * Static so the value can be read without a factory instance.
     */
    public static boolean provideEnabled() {
        return CardDocumentsFlag.isEnabled();
    }
}
