/*
 * Declares one inject hook that takes a DocumentViewerActivity to be filled with dependencies.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

public interface DocumentViewerInjector {
    void inject(DocumentViewerActivity viewerActivity);
}
