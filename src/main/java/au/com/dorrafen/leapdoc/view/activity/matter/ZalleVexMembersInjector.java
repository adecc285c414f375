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

  public static void injectMatterService(ZalleVexActivity instance,
      MatterRepository matterRepository) {
    instance.matterRepository = matterRepository;
  }
}
