/*
 * Declares one inject hook that takes a MainActivity to be filled with dependencies.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

public interface MainInjector {
    void inject(MainActivity mainActivity);
}
