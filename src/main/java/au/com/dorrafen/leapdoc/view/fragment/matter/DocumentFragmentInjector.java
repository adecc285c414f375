/*
 * Dagger members injector that assigns BaseDocumentFragment's package-private presenter and
 * sessionData fields. Each injectMembers call gets a value from each provider, the presenter first
 * and then the session data.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter;

import app.documents.presenter.DocumentActionsPresenter;
import au.com.dorrafen.leapmobile.model.SessionData;
import dagger.MembersInjector;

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

  private final javax.inject.Provider<DocumentActionsPresenter> presenterProvider;
  private final javax.inject.Provider<SessionData> sessionDataProvider;

  /**
   * Keeps the providers and does not call them until injectMembers runs.
   */
  public DocumentFragmentInjector(javax.inject.Provider<DocumentActionsPresenter> presenterProvider, javax.inject.Provider<SessionData> sessionDataProvider) {
    this.presenterProvider = presenterProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public void injectMembers(BaseDocumentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }
}
