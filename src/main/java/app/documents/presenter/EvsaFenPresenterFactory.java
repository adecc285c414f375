package app.documents.presenter;

import app.evsafen.EvsaFenStore;
import app.repository.MatterRepository;

import dagger.internal.Factory;

public final class EvsaFenPresenterFactory implements Factory<EvsaFenPresenter> {
  /**
   * Static creation entry that reaches the package-private constructor of EvsaFenPresenter.
   */
  public static EvsaFenPresenter create(EvsaFenStore evsaFenStore, MatterRepository matterRepository) {
    return new EvsaFenPresenter(evsaFenStore, matterRepository);
  }
}
