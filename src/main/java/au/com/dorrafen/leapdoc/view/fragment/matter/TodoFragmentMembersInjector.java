package au.com.dorrafen.leapdoc.view.fragment.matter;

import app.documents.presenter.CalendarItemPresenter;

public final class TodoFragmentMembersInjector implements dagger.MembersInjector<TodoFragment> {

    public static void injectFragmentDependency(TodoFragment instance, CalendarItemPresenter presenter) {
        instance.presenter = presenter;
    }

    private final javax.inject.Provider<CalendarItemPresenter> presenterProvider;

    public TodoFragmentMembersInjector(javax.inject.Provider<CalendarItemPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(TodoFragment instance) {
        injectFragmentDependency(instance, presenterProvider.get());
    }
}
