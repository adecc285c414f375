/*
 * Sets three fields on an existing NotificationPresenter: a DocumentRepository, an
 * EvsaFenPresenter and a NotificationService, each taken from its own provider. The static setters
 * each assign one field without needing an injector instance. injectMembers fetches a value from
 * every provider and calls the setters in turn.
 */
package app.notification;

import app.documents.presenter.EvsaFenPresenter;
import app.repository.DocumentRepository;
import app.repository.NotificationService;

public final class SessionMembersInjector implements dagger.MembersInjector<NotificationPresenter> {

    public static void injectDocumentRepository(NotificationPresenter instance, DocumentRepository documentRepository) {
        instance.documentRepository = documentRepository;
    }

    public static void injectEvsaFenPresenter(NotificationPresenter instance, EvsaFenPresenter evsaFenPresenter) {
        instance.evsaFenPresenter = evsaFenPresenter;
    }

    /**
     * The NotificationService is stored in the field named notificationRepository.
     */
    public static void injectNotificationRepository(NotificationPresenter instance, NotificationService notificationService) {
        instance.notificationRepository = notificationService;
    }

    private final javax.inject.Provider<DocumentRepository> documentRepositoryProvider;
    private final javax.inject.Provider<EvsaFenPresenter> evsaFenPresenterProvider;
    private final javax.inject.Provider<NotificationService> notificationServiceProvider;

    public SessionMembersInjector(javax.inject.Provider<DocumentRepository> documentRepositoryProvider, javax.inject.Provider<EvsaFenPresenter> evsaFenPresenterProvider, javax.inject.Provider<NotificationService> notificationServiceProvider) {
        this.documentRepositoryProvider = documentRepositoryProvider;
        this.evsaFenPresenterProvider = evsaFenPresenterProvider;
        this.notificationServiceProvider = notificationServiceProvider;
    }

    @Override
    public void injectMembers(NotificationPresenter instance) {
        // The order is document repository, EvsaFenPresenter, notification service. Each injection
        // asks every provider again, so the presenter gets whatever each one supplies at that
        // moment.
        injectDocumentRepository(instance, documentRepositoryProvider.get());
        injectEvsaFenPresenter(instance, evsaFenPresenterProvider.get());
        injectNotificationRepository(instance, notificationServiceProvider.get());
    }
}
