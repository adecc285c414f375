package panels;

import au.com.dorrafen.leapdoc.view.fragment.matter.TodoFragment;

/**
 * Injects the task panel; TodoFragmentBase calls it on the fragment component when it attaches.
 */
public interface PanelFragmentInjector {
    void inject(TodoFragment fragment);
}
