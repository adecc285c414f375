/*
 * Implements dagger.MembersInjector for CardActivity. It keeps providers for the photo upload
 * presenter and the card loader. On injectMembers it takes one value from each provider and writes
 * it straight into the activity's fields. The static methods let other injection code set a single
 * field without an instance of this class.
 */
package au.com.dorrafen.leapdoc.view.activity.card;

import app.card.editor.PhotoUploadPresenter;
import app.repository.CardLoader;

public final class CardActivityMembersInjector implements dagger.MembersInjector<CardActivity> {

    public static void injectCardPhotoPresenter(CardActivity instance, PhotoUploadPresenter cardPhotoPresenter) {
        instance.cardPhotoPresenter = cardPhotoPresenter;
    }

    public static void injectCardRepository(CardActivity instance, CardLoader cardRepository) {
        instance.cardRepository = cardRepository;
    }

    private final javax.inject.Provider<PhotoUploadPresenter> cardPhotoPresenterProvider;
    private final javax.inject.Provider<CardLoader> cardRepositoryProvider;

    public CardActivityMembersInjector(javax.inject.Provider<PhotoUploadPresenter> cardPhotoPresenterProvider, javax.inject.Provider<CardLoader> cardRepositoryProvider) {
        this.cardPhotoPresenterProvider = cardPhotoPresenterProvider;
        this.cardRepositoryProvider = cardRepositoryProvider;
    }

    @Override
    public void injectMembers(CardActivity instance) {
        // get() is called on every injection, so whether a new or shared object arrives depends on
        // each provider's binding. The presenter is assigned before the repository.
        injectCardPhotoPresenter(instance, cardPhotoPresenterProvider.get());
        injectCardRepository(instance, cardRepositoryProvider.get());
    }
}
