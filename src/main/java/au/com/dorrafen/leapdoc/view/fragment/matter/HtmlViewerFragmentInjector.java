package au.com.dorrafen.leapdoc.view.fragment.matter;

import app.documents.presenter.InfoTrackPresenter;
import dagger.MembersInjector;

/**
 * Writes the presenter field directly, so the field must stay package-visible.
 */
public final class HtmlViewerFragmentInjector
    implements MembersInjector<HTMLViewerFragment> {
  public static void injectViewerSource(HTMLViewerFragment instance,
      InfoTrackPresenter presenter) {
    instance.presenter = presenter;
  }
}
