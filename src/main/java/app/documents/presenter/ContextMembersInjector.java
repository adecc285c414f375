/*
 * Sets five dependency fields on an existing LansaNixDetailsPresenter: the authentication data,
 * card loader, content loader, matter repository and staff loader. injectMembers takes one value
 * from each provider and passes it to the matching static setter. The setters are public, so any
 * one field can also be assigned on its own with a value already at hand.
 */
package app.documents.presenter;

import au.com.dorrafen.docservices.models.OauthAuthenticationData;

import app.repository.CardLoader;
import app.repository.MatterRepository;
import app.repository.StaffLoader;
import app.repository.TableInfoLoader;

import dagger.MembersInjector;

/**
 * Each method assigns a LansaNixDetailsPresenter field directly, so those fields must remain
 * non-private and reachable from this package.
 */
public final class ContextMembersInjector implements MembersInjector<LansaNixDetailsPresenter> {
  public static void injectAuthenticationData(LansaNixDetailsPresenter presenter, OauthAuthenticationData authenticationData) {
    presenter.authenticationData = authenticationData;
  }

  public static void injectCardRepository(LansaNixDetailsPresenter presenter, CardLoader cardRepository) {
    presenter.cardRepository = cardRepository;
  }

  /**
   * The TableInfoLoader is stored in the field named mContentRepository.
   */
  public static void injectContentRepository(LansaNixDetailsPresenter presenter, TableInfoLoader contentRepository) {
    presenter.mContentRepository = contentRepository;
  }

  /**
   * Assigns the presenter field spelled mMatterRespository.
   */
  public static void injectMatterRepository(LansaNixDetailsPresenter presenter, MatterRepository matterRepository) {
    presenter.mMatterRespository = matterRepository;
  }

  public static void injectStaffRepository(LansaNixDetailsPresenter presenter, StaffLoader staffRepository) {
    presenter.staffRepository = staffRepository;
  }

  /**
   * Providers are held instead of values, so each injectMembers call requests fresh values from
   * all five.
   */
  private final javax.inject.Provider<OauthAuthenticationData> authenticationDataProvider;
  private final javax.inject.Provider<CardLoader> cardRepositoryProvider;
  private final javax.inject.Provider<TableInfoLoader> contentRepositoryProvider;
  private final javax.inject.Provider<MatterRepository> matterRepositoryProvider;
  private final javax.inject.Provider<StaffLoader> staffRepositoryProvider;

  public ContextMembersInjector(javax.inject.Provider<OauthAuthenticationData> authenticationDataProvider, javax.inject.Provider<CardLoader> cardRepositoryProvider, javax.inject.Provider<TableInfoLoader> contentRepositoryProvider, javax.inject.Provider<MatterRepository> matterRepositoryProvider, javax.inject.Provider<StaffLoader> staffRepositoryProvider) {
    this.authenticationDataProvider = authenticationDataProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.matterRepositoryProvider = matterRepositoryProvider;
    this.staffRepositoryProvider = staffRepositoryProvider;
  }

  @Override
  public void injectMembers(LansaNixDetailsPresenter instance) {
    // Values are assigned unchecked, including null, and each provider is asked once per call.
    injectAuthenticationData(instance, authenticationDataProvider.get());
    injectCardRepository(instance, cardRepositoryProvider.get());
    injectContentRepository(instance, contentRepositoryProvider.get());
    injectMatterRepository(instance, matterRepositoryProvider.get());
    injectStaffRepository(instance, staffRepositoryProvider.get());
  }
}
