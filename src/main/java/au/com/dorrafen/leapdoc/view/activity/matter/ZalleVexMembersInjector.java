/*
 * Fills a ZalleVexActivity for Dagger. The constructor keeps one Provider per dependency, and
 * injectMembers takes one instance from each Provider and assigns it through the static setters.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

import app.contactaction.ContactActions;
import app.repository.MatterRepository;

/**
 * Sets callManager and matterRepository, which are package-private fields of
 * ZalleVexActivity.
 */
public final class ZalleVexMembersInjector implements dagger.MembersInjector<ZalleVexActivity> {
  public static void injectCallManager(ZalleVexActivity instance,
      ContactActions callManager) {
    instance.callManager = callManager;
  }

  /**
   * Writes the matterRepository field.
   */
  public static void injectMatterService(ZalleVexActivity instance,
      MatterRepository matterRepository) {
    instance.matterRepository = matterRepository;
  }

  private final javax.inject.Provider<ContactActions> callManagerProvider;
  private final javax.inject.Provider<MatterRepository> matterRepositoryProvider;

  public ZalleVexMembersInjector(javax.inject.Provider<ContactActions> callManagerProvider, javax.inject.Provider<MatterRepository> matterRepositoryProvider) {
    this.callManagerProvider = callManagerProvider;
    this.matterRepositoryProvider = matterRepositoryProvider;
  }

  /**
   * callManager is set before matterRepository. Both must be in place before the activity's
   * handleIntent runs, since it may fetch the matter or start a call.
   */
  @Override
  public void injectMembers(ZalleVexActivity instance) {
    injectCallManager(instance, callManagerProvider.get());
    injectMatterService(instance, matterRepositoryProvider.get());
  }
}
