/*
 * Creates AlternativeAddressPresenter instances with the no-argument constructor; the injected
 * fields stay unset until member injection runs.
 */
package app.card.editor;

import dagger.internal.Factory;

public final class AlternativeAddressPresenterFactory implements Factory<AlternativeAddressPresenter> {
  public static AlternativeAddressPresenter newInstance() {
    return new AlternativeAddressPresenter();
  }

  @Override
  public AlternativeAddressPresenter get() {
    return newInstance();
  }
}
