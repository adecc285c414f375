/*
 * Sets the three injectable fields of an existing CardDocumentsViewModel: session data, card
 * loader and document use case. injectMembers resolves each value from its stored provider and
 * assigns it through the matching static setter. CardDocumentsViewModel_Factory calls the same
 * setters directly with values from its own providers, so both paths fill the fields the same way.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details;

import app.repository.CardLoader;
import app.docs.repository.DocumentUseCase;
import au.com.dorrafen.leapmobile.model.SessionData;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CardDocumentsViewModel_MembersInjector implements MembersInjector<CardDocumentsViewModel> {
    private final Provider<CardLoader> cardRepositoryProvider;
    private final Provider<DocumentUseCase> documentUseCaseProvider;
    private final Provider<SessionData> sessionDataProvider;

    public CardDocumentsViewModel_MembersInjector(Provider<SessionData> sessionDataProvider, Provider<CardLoader> cardRepositoryProvider, Provider<DocumentUseCase> documentUseCaseProvider) {
        this.sessionDataProvider = sessionDataProvider;
        this.cardRepositoryProvider = cardRepositoryProvider;
        this.documentUseCaseProvider = documentUseCaseProvider;
    }

    public static MembersInjector<CardDocumentsViewModel> create(Provider<SessionData> sessionDataProvider, Provider<CardLoader> cardRepositoryProvider, Provider<DocumentUseCase> documentUseCaseProvider) {
        return new CardDocumentsViewModel_MembersInjector(sessionDataProvider, cardRepositoryProvider, documentUseCaseProvider);
    }

    /**
     * Overwrites any values already in the three fields; a second call replaces them with fresh
     * provider results.
     */
    public void injectMembers(CardDocumentsViewModel instance) {
        injectSessionData(instance, this.sessionDataProvider.get());
        injectCardRepository(instance, this.cardRepositoryProvider.get());
        injectDocumentUseCase(instance, this.documentUseCaseProvider.get());
    }

    /**
     * Assigns the field directly, so the view model's field cannot be private; a null argument is
     * stored as it is.
     */
    public static void injectSessionData(CardDocumentsViewModel instance, SessionData sessionData) {
        instance.sessionData = sessionData;
    }

    public static void injectCardRepository(CardDocumentsViewModel instance, CardLoader cardRepository) {
        instance.cardRepository = cardRepository;
    }

    public static void injectDocumentUseCase(CardDocumentsViewModel instance, DocumentUseCase documentUseCase) {
        instance.documentUseCase = documentUseCase;
    }
}
