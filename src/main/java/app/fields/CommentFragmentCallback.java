/*
 * Lets a host receive a CommentFragment through one callback method.
 */
package app.fields;

import au.com.dorrafen.leapdoc.view.fragment.matter.CommentFragment;

public interface CommentFragmentCallback
{
    void onCommentFragment(CommentFragment fragment);
}
