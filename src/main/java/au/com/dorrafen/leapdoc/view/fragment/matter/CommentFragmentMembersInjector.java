package au.com.dorrafen.leapdoc.view.fragment.matter;

import inject.MemberInjector;
import app.documents.presenter.CommentDocumentPresenter;

/**
 * Assigns the injected presenter to CommentFragment.presenter.
 */
public final class CommentFragmentMembersInjector implements MemberInjector<CommentFragment> {
  public static void injectPresenter(CommentFragment instance,
      CommentDocumentPresenter presenter) {
    instance.presenter = presenter;
  }
}
