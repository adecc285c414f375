/*
 * Single-method contract that receives a BaseDocumentFragment to inject.
 */
package app.fields;

import au.com.dorrafen.leapdoc.view.fragment.matter.BaseDocumentFragment;

public interface FragmentListener {
    void inject(BaseDocumentFragment fragment);
}
