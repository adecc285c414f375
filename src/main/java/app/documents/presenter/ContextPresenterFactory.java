package app.documents.presenter;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextPresenterFactory implements Factory {
    /**
     * Creates a ContextPresenter from the given Context and does nothing else.
     */
    public static ContextPresenter newContextPresenter(Context context) {
    return new ContextPresenter(context);
  }

    private final javax.inject.Provider<Context> contextProvider;

    public ContextPresenterFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ContextPresenter get() {
        return newContextPresenter(contextProvider.get());
    }
}
