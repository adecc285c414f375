/*
 * Dagger factory that builds a LansaNixDetailsPresenter from the Context its provider returns.
 */
package app.documents.presenter;

import android.content.Context;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<LansaNixDetailsPresenter> {
  /**
   * Returns a new LansaNixDetailsPresenter on every call; nothing is cached here.
   */
  public static LansaNixDetailsPresenter createService(Context context) {
    return new LansaNixDetailsPresenter(context);
  }

  /**
   * The Context is taken from the provider at each get() call, not when the factory is created.
   */
  private final javax.inject.Provider<Context> contextProvider;

  public ServiceFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LansaNixDetailsPresenter get() {
    return createService(contextProvider.get());
  }
}
