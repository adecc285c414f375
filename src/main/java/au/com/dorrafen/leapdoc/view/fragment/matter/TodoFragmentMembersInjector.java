package au.com.dorrafen.leapdoc.view.fragment.matter;

import app.documents.presenter.CalendarItemPresenter;

public final class TodoFragmentMembersInjector implements vj.a_2<TodoFragment> {

    public static void injectFragmentDependency(TodoFragment instance, CalendarItemPresenter presenter) {
        instance.presenter = presenter;
    }
}
