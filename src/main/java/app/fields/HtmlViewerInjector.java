/*
 * Declares the single hook through which a component injects an HTMLViewerFragment.
 */
package app.fields;

import au.com.dorrafen.leapdoc.view.fragment.matter.HTMLViewerFragment;

public interface HtmlViewerInjector {
    void inject(HTMLViewerFragment fragment);
}
