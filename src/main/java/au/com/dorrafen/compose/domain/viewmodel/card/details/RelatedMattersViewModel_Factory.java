/*
 * Builds RelatedMattersViewModel for Dagger. The view model takes no dependencies, so get() just
 * calls newInstance, which runs the no-argument constructor and returns a new instance on each
 * call.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details;

import dagger.internal.Factory;

public final class RelatedMattersViewModel_Factory implements Factory<RelatedMattersViewModel> {

    private static final class InstanceHolder {
        private static final RelatedMattersViewModel_Factory INSTANCE = new RelatedMattersViewModel_Factory();
    }

    @Override
    public RelatedMattersViewModel get() {
        return newInstance();
    }

    public static RelatedMattersViewModel newInstance() {
        return new RelatedMattersViewModel();
    }
}
