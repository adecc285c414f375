/*
 * Creates TaskViewModel objects by reading a CalendarItemService from the single provider on each
 * get call and passing it to newInstance. The static create and newInstance methods let callers
 * build the factory, or the view model itself, directly.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule;

import app.diary2.CalendarItemService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskViewModel_Factory implements Factory<TaskViewModel> {
    private final Provider<CalendarItemService> taskUseCaseProvider;

    @Override
    public TaskViewModel get() {
        return newInstance(taskUseCaseProvider.get());
    }

    public TaskViewModel_Factory(Provider<CalendarItemService> taskUseCaseProvider) {
        this.taskUseCaseProvider = taskUseCaseProvider;
    }

    public static TaskViewModel_Factory create(Provider<CalendarItemService> taskUseCaseProvider) {
        return new TaskViewModel_Factory(taskUseCaseProvider);
    }

    public static TaskViewModel newInstance(CalendarItemService taskUseCase) {
        return new TaskViewModel(taskUseCase);
    }
}
