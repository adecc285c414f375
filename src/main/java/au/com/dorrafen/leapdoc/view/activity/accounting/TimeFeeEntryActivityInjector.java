package au.com.dorrafen.leapdoc.view.activity.accounting;

/**
 * Calling {@link #injectTimeFeeEntry(TimeFeeEntryActivity)} injects the dependencies.
 */
public interface TimeFeeEntryActivityInjector {
  /**
   * TimeFeeEntryInjectActivity casts the result of generatedComponent() to this type before calling it.
   */
  void injectTimeFeeEntry(TimeFeeEntryActivity activity);
}
