package overview;

import au.com.dorrafen.leapdoc.view.fragment.matter.CommentFragment;

/**
 * Injects the comment screen; CommentFragment calls it on the fragment component in onCreate.
 */
public interface OverviewFragmentInjector {
    void inject(CommentFragment fragment);
}
