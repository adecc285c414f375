package app.documents.presenter;

import android.content.Context;

import hk.d_2;

public final class ContextPresenterFactory implements d_2 {
    /**
     * Creates a ContextPresenter from the given Context and does nothing else.
     */
    public static ContextPresenter newContextPresenter(Context context) {
    return new ContextPresenter(context);
  }
}
