package au.com.dorrafen.leapdoc.view.activity.email;

/**
 * OutlookEmailLinkingActivityBase casts the result of generatedComponent() to this type to inject the activity.
 */
public interface OutlookEmailLinkingActivityComponent {
  void injectOutlookEmailLinkingActivity(OutlookEmailLinkingActivity outlookLinkingActivity);
}
