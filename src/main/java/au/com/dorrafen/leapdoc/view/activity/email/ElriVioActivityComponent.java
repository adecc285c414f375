package au.com.dorrafen.leapdoc.view.activity.email;

/**
 * ElriVioActivityBase casts the result of generatedComponent() to this type to inject the activity.
 */
public interface ElriVioActivityComponent {
  void injectElriVioActivity(ElriVioActivity elriVioActivity);
}
