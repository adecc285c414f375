package app.fields;

import au.com.dorrafen.leapdoc.view.fragment.matter.TodoFragment;

public interface TodoFragmentCallback
{
    void onTodoFragment(TodoFragment fragment);
}
