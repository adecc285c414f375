package au.com.dorrafen.leapdoc.view.activity.matter;

/**
 * Declares the single inject hook for ZalleVexActivity.
 */
public interface ZalleVexInjector {
    void inject(ZalleVexActivity zalleVexActivity);
}
