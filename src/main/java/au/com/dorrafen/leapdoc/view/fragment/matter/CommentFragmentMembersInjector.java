package au.com.dorrafen.leapdoc.view.fragment.matter;

import dagger.MembersInjector;
import app.documents.presenter.CommentDocumentPresenter;

/**
 * Assigns the injected presenter to CommentFragment.presenter.
 */
public final class CommentFragmentMembersInjector implements MembersInjector<CommentFragment> {
  public static void injectPresenter(CommentFragment instance,
      CommentDocumentPresenter presenter) {
    instance.presenter = presenter;
  }
}
