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
}
