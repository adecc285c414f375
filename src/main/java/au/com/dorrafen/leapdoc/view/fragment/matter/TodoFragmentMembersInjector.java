package au.com.dorrafen.leapdoc.view.fragment.matter;

import app.documents.presenter.CalendarItemPresenter;

public final class TodoFragmentMembersInjector implements dagger.MembersInjector<TodoFragment> {

    public static void injectFragmentDependency(TodoFragment instance, CalendarItemPresenter presenter) {
        instance.presenter = presenter;
    }
}
