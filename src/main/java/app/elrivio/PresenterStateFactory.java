package app.elrivio;

public final class PresenterStateFactory implements hk.d_2 {
  /**
   * Returns a new instance on each call; nothing is shared.
   */
  public static LeapDocSignPresenter newInstance() {
    return new LeapDocSignPresenter();
  }
}
