/*
 * Dagger members injector that sets HTMLViewerFragment's presenter field from an
 * InfoTrackPresenter provider, getting a value each time injectMembers is called.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter;

import app.documents.presenter.InfoTrackPresenter;
import dagger.MembersInjector;

public final class HtmlViewerFragmentInjector
    implements MembersInjector<HTMLViewerFragment> {
  public static void injectViewerSource(HTMLViewerFragment instance,
      InfoTrackPresenter presenter) {
    instance.presenter = presenter;
  }

  private final javax.inject.Provider<InfoTrackPresenter> presenterProvider;

  public HtmlViewerFragmentInjector(javax.inject.Provider<InfoTrackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HTMLViewerFragment instance) {
    injectViewerSource(instance, presenterProvider.get());
  }
}
