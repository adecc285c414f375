package au.com.dorrafen.compose.domain.viewmodel.card.details;

import dagger.internal.Factory;

/**
 * Key value for CardDetailsViewModel, read from CardDetailsFlag on every get(). That flag always
 * returns true.
 */
public final class CardDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    private static final class InstanceHolder {
        private static final CardDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public Boolean get() {
        return provideEnabled();
    }

    public static boolean provideEnabled() {
        return CardDetailsFlag.isEnabled();
    }
}
