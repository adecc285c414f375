package au.com.dorrafen.leapdoc.view.activity.accounting;

/**
 * Calling {@link #injectTimeRecording(TimeRecordingActivity)} injects the dependencies.
 */
public interface TimeRecordingActivityInjector {
  /**
   * TimeRecordingInjectActivity casts the result of generatedComponent() to this type before calling it.
   */
  void injectTimeRecording(TimeRecordingActivity activity);
}
