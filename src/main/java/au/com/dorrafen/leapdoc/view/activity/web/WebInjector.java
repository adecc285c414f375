/*
 * Injection contract that the web base activity casts its component to.
 */
package au.com.dorrafen.leapdoc.view.activity.web;

public interface WebInjector {
  void inject(WebActivity activity);
}
