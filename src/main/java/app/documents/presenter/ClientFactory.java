package app.documents.presenter;

import di.DaggerFactory;

import app.repository.MatterRepository;

public final class ClientFactory implements DaggerFactory {
  /**
   * Creates a new MatterTypePresenter each call from the given repository.
   */
  public static MatterTypePresenter createClient(MatterRepository matterRepository) {
    return new MatterTypePresenter(matterRepository);
  }
}
