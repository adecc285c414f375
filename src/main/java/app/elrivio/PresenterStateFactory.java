/*
 * Dagger factory returning a new, dependency-free LeapDocSignPresenter on each get().
 */
package app.elrivio;

public final class PresenterStateFactory implements dagger.internal.Factory {
  public static LeapDocSignPresenter newInstance() {
    return new LeapDocSignPresenter();
  }

  @Override
  public LeapDocSignPresenter get() {
    return newInstance();
  }
}
