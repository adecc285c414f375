package au.com.dorrafen.leapdoc.view.activity.accounting;

/**
 * Calling {@link #injectTaskCodeList(TaskCodeListActivity)} injects the dependencies.
 */
public interface TaskCodeListActivityInjector {
  /**
   * TaskCodeListInjectActivity casts the result of generatedComponent() to this type before calling it.
   */
  void injectTaskCodeList(TaskCodeListActivity activity);
}
