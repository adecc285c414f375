/*
 * Builds CardDocumentsViewModel instances for Dagger by field injection rather than constructor
 * arguments. get() creates the view model with its no-argument constructor. It then sets the
 * session data, card loader and document use case fields through
 * CardDocumentsViewModel_MembersInjector's static setters, drawing each value from the matching
 * provider.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details;

import app.repository.CardLoader;
import app.docs.repository.DocumentUseCase;
import au.com.dorrafen.leapmobile.model.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardDocumentsViewModel_Factory implements Factory<CardDocumentsViewModel> {
    private final Provider<CardLoader> cardRepositoryProvider;
    private final Provider<DocumentUseCase> documentUseCaseProvider;
    private final Provider<SessionData> sessionDataProvider;

    @Override
    public CardDocumentsViewModel get() {
        // Until the three inject calls below run, this factory has set none of the instance's
        // fields, so the instance must not be returned or used before them.
        CardDocumentsViewModel instance = newInstance();
        CardDocumentsViewModel_MembersInjector.injectSessionData(instance, this.sessionDataProvider.get());
        CardDocumentsViewModel_MembersInjector.injectCardRepository(instance, this.cardRepositoryProvider.get());
        CardDocumentsViewModel_MembersInjector.injectDocumentUseCase(instance, this.documentUseCaseProvider.get());
        return instance;
    }

    public CardDocumentsViewModel_Factory(Provider<SessionData> sessionDataProvider, Provider<CardLoader> cardRepositoryProvider, Provider<DocumentUseCase> documentUseCaseProvider) {
        this.sessionDataProvider = sessionDataProvider;
        this.cardRepositoryProvider = cardRepositoryProvider;
        this.documentUseCaseProvider = documentUseCaseProvider;
    }

    public static CardDocumentsViewModel_Factory create(Provider<SessionData> sessionDataProvider, Provider<CardLoader> cardRepositoryProvider, Provider<DocumentUseCase> documentUseCaseProvider) {
        return new CardDocumentsViewModel_Factory(sessionDataProvider, cardRepositoryProvider, documentUseCaseProvider);
    }

    /**
     * Returns a bare instance. A caller using it directly must set the three fields itself, for
     * example with the members injector.
     */
    public static CardDocumentsViewModel newInstance() {
        return new CardDocumentsViewModel();
    }
}
