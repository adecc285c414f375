/*
 * Builds CardDetailsViewModel instances for Dagger from providers of a contact action use case, a
 * card loader, session data and a photo downloader. The constructor or create() stores the
 * providers once. Each get() resolves all four and hands them to newInstance, which calls the view
 * model's constructor, so every get() returns a new view model.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details;

import app.repository.CardLoader;
import app.contacts.ContactActionUseCase;
import au.com.dorrafen.compose.domain.viewmodel.GlidePhotoDownloader;
import au.com.dorrafen.leapmobile.model.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardDetailsViewModel_Factory implements Factory<CardDetailsViewModel> {
    private final Provider<ContactActionUseCase> contactActionManagerProvider;
    private final Provider<CardLoader> cardRepositoryProvider;
    private final Provider<SessionData> sessionDataProvider;
    private final Provider<GlidePhotoDownloader> photoDownloaderProvider;

    @Override
    public CardDetailsViewModel get() {
        // Providers are queried in the order of newInstance's parameters; because the four types
        // are distinct, a misordered call fails to compile.
        return newInstance(this.contactActionManagerProvider.get(), this.cardRepositoryProvider.get(), this.sessionDataProvider.get(), this.photoDownloaderProvider.get());
    }

    public CardDetailsViewModel_Factory(Provider<ContactActionUseCase> contactActionManagerProvider, Provider<CardLoader> cardRepositoryProvider, Provider<SessionData> sessionDataProvider, Provider<GlidePhotoDownloader> photoDownloaderProvider) {
        this.contactActionManagerProvider = contactActionManagerProvider;
        this.cardRepositoryProvider = cardRepositoryProvider;
        this.sessionDataProvider = sessionDataProvider;
        this.photoDownloaderProvider = photoDownloaderProvider;
    }

    public static CardDetailsViewModel_Factory create(Provider<ContactActionUseCase> contactActionManagerProvider, Provider<CardLoader> cardRepositoryProvider, Provider<SessionData> sessionDataProvider, Provider<GlidePhotoDownloader> photoDownloaderProvider) {
        return new CardDetailsViewModel_Factory(contactActionManagerProvider, cardRepositoryProvider, sessionDataProvider, photoDownloaderProvider);
    }

    /**
     * Static entry that builds the view model from dependencies the caller has already resolved,
     * without any provider.
     */
    public static CardDetailsViewModel newInstance(ContactActionUseCase contactActionManager, CardLoader cardRepository, SessionData sessionData, GlidePhotoDownloader photoDownloader) {
        return new CardDetailsViewModel(contactActionManager, cardRepository, sessionData, photoDownloader);
    }
}
