/*
 * Builds DiaryListViewModel objects by reading a session, a calendar item loader and a schedule
 * list use case from three providers. The constructor or the static create method stores the
 * providers. Each get call then asks every provider for a value and passes all three to
 * newInstance, which calls the view model constructor.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule;

import au.com.dorrafen.leapmobile.model.SessionData;

import app.diary2.ScheduleListUseCase;

import app.repository.CalendarItemLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiaryListViewModel_Factory implements Factory<DiaryListViewModel> {
    private final Provider<SessionData> sessionDataProvider;

    private final Provider<CalendarItemLoader> superDiaryRepositoryProvider;

    private final Provider<ScheduleListUseCase> scheduleListV1UseCaseProvider;

    /**
     * Providers are read again on every call, so two view models share a dependency only if that
     * provider's binding returns the same object each time.
     */
    @Override
    public DiaryListViewModel get() {
        return newInstance(sessionDataProvider.get(), superDiaryRepositoryProvider.get(), scheduleListV1UseCaseProvider.get());
    }

    public DiaryListViewModel_Factory(Provider<SessionData> sessionDataProvider,
            final Provider<CalendarItemLoader> superDiaryRepositoryProvider, 
            final Provider<ScheduleListUseCase> scheduleListV1UseCaseProvider) {
        this.sessionDataProvider = sessionDataProvider;
        this.superDiaryRepositoryProvider = superDiaryRepositoryProvider;
        this.scheduleListV1UseCaseProvider = scheduleListV1UseCaseProvider;
    }

    public static DiaryListViewModel_Factory create(
            Provider<SessionData> sessionDataProvider, 
            Provider<CalendarItemLoader> superDiaryRepositoryProvider,
            Provider<ScheduleListUseCase> scheduleListV1UseCaseProvider) {
        return new DiaryListViewModel_Factory(sessionDataProvider, superDiaryRepositoryProvider, scheduleListV1UseCaseProvider);
    }

    /**
     * Arguments go to the view model in session, loader, use case order, so this must change if
     * that constructor's parameter order changes.
     */
    public static DiaryListViewModel newInstance(SessionData sessionData,
            CalendarItemLoader superDiaryRepository, ScheduleListUseCase scheduleListV1UseCase) {
        return new DiaryListViewModel(sessionData, superDiaryRepository, scheduleListV1UseCase);
    }
}
