/*
 * Declares one inject hook that takes a CommentActivity to be filled with dependencies.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

public interface CommentInjector {
    void inject(CommentActivity commentActivity);
}
