package au.com.dorrafen.compose.domain.viewmodel.card.details;

import dagger.internal.Factory;

/**
 * Supplies the on/off key for CardDetailsContainerViewModel. The value comes from
 * CardDetailsContainerFlag, which always returns true.
 */
public final class CardDetailsContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    private static final class InstanceHolder {
        private static final CardDetailsContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardDetailsContainerViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public Boolean get() {
        return provideEnabled();
    }

    public static boolean provideEnabled() {
        return CardDetailsContainerFlag.isEnabled();
    }
}
