package app.documents.presenter;

import android.content.Context;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<LansaNixPresenter2> {
  /**
   * Returns a new LansaNixPresenter2 on every call; nothing is cached here.
   */
  public static LansaNixPresenter2 createService(Context context) {
    return new LansaNixPresenter2(context);
  }

  private final javax.inject.Provider<Context> contextProvider;

  public ServiceFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LansaNixPresenter2 get() {
    return createService(contextProvider.get());
  }
}
