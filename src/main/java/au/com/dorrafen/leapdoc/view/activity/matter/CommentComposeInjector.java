/*
 * Declares one inject hook that takes a CommentComposeActivity to be filled with dependencies.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

public interface CommentComposeInjector {
    void inject(CommentComposeActivity commentComposeActivity);
}
