/*
 * Declares one inject hook that takes an ImportMediaActivity to be filled with dependencies.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

public interface ImportMediaInjector {
    void inject(ImportMediaActivity importActivity);
}
