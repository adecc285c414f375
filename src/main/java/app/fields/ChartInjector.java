/*
 * Declares the single hook through which a component injects a VoiceMemoFragment.
 */
package app.fields;

public interface ChartInjector {
    void inject(VoiceMemoFragment fragment);
}
