/*
 * Builds CorrespondencePresenter instances for Dagger from three providers, one for each
 * constructor dependency. get() resolves all three on every call and hands them to the static
 * builder, so each call yields a new presenter. Callers that already hold the dependencies can use
 * the static builder directly and skip the providers.
 */
package app.documents.presenter;

import dagger.internal.Factory;

import app.repository.CorrespondenceLoader;
import app.repository.DocumentRepository;
import app.repository.StaffLoader;

public final class CorrespondencePresenterFactory implements Factory {
    public static CorrespondencePresenter newCorrespondencePresenter(CorrespondenceLoader service, DocumentRepository documentService, StaffLoader userNameResolver) {
    return new CorrespondencePresenter(service, documentService, userNameResolver);
  }

    private final javax.inject.Provider<CorrespondenceLoader> serviceProvider;
    private final javax.inject.Provider<DocumentRepository> documentServiceProvider;
    private final javax.inject.Provider<StaffLoader> userNameResolverProvider;

    /**
     * The providers are stored unresolved; nothing is fetched until get() runs.
     */
    public CorrespondencePresenterFactory(javax.inject.Provider<CorrespondenceLoader> serviceProvider, javax.inject.Provider<DocumentRepository> documentServiceProvider, javax.inject.Provider<StaffLoader> userNameResolverProvider) {
        this.serviceProvider = serviceProvider;
        this.documentServiceProvider = documentServiceProvider;
        this.userNameResolverProvider = userNameResolverProvider;
    }

    @Override
    public CorrespondencePresenter get() {
        return newCorrespondencePresenter(serviceProvider.get(), documentServiceProvider.get(), userNameResolverProvider.get());
    }
}
