package au.com.dorrafen.leapdoc.view.fragment.matter;

import app.documents.presenter.DocumentActionsPresenter;
import au.com.dorrafen.leapmobile.model.SessionData;
import dagger.MembersInjector;

/**
 * Assigns injected dependencies directly into package-private fields, so this injector must stay
 * in that package.
 */
public final class DocumentFragmentInjector
    implements MembersInjector<BaseDocumentFragment> {
  public static void injectPresenter(BaseDocumentFragment instance,
      DocumentActionsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionData(BaseDocumentFragment instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
