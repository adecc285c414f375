/*
 * Sets the presenter field of a CommentFragment for Dagger, pulling a value from the stored
 * provider each time injectMembers runs; injectPresenter does the same write when given a
 * presenter directly.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter;

import dagger.MembersInjector;
import app.documents.presenter.CommentDocumentPresenter;

public final class CommentFragmentMembersInjector implements MembersInjector<CommentFragment> {
  public static void injectPresenter(CommentFragment instance,
      CommentDocumentPresenter presenter) {
    instance.presenter = presenter;
  }

  private final javax.inject.Provider<CommentDocumentPresenter> presenterProvider;

  public CommentFragmentMembersInjector(javax.inject.Provider<CommentDocumentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
