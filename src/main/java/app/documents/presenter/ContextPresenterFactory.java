/*
 * Supplies LansaNixPresenter instances to Dagger. get() asks the injected provider for a Context
 * on every call and passes it to the static builder, so each call yields a new presenter.
 */
package app.documents.presenter;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextPresenterFactory implements Factory<LansaNixPresenter> {
    /**
     * Creates a LansaNixPresenter from the given Context and does nothing else.
     */
    public static LansaNixPresenter newContextPresenter(Context context) {
    return new LansaNixPresenter(context);
  }

    private final javax.inject.Provider<Context> contextProvider;

    public ContextPresenterFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public LansaNixPresenter get() {
        return newContextPresenter(contextProvider.get());
    }
}
