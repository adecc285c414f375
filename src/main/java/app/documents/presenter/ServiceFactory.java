package app.documents.presenter;

import android.content.Context;

import di.DaggerFactory;

public final class ServiceFactory implements DaggerFactory {
  /**
   * Returns a new LansaNixPresenter2 on every call; nothing is cached here.
   */
  public static LansaNixPresenter2 createService(Context context) {
    return new LansaNixPresenter2(context);
  }
}
