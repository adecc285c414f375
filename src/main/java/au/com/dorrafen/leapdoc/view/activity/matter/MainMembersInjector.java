/*
 * Fills eight fields of a MainActivity for Dagger. The constructor keeps one Provider per
 * dependency. injectMembers draws one instance from each Provider and assigns it through a static
 * setter. The setter names do not match the fields they write, so the field named in each setter's
 * body is the one that actually changes. Fields are written one after another in a fixed order,
 * and each setter can also be called alone to set a single field.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

import au.com.dorrafen.docservices.models.OauthAuthenticationData;

import app.contactaction.SupportActions;
import app.docs.repository.MatterDocumentLoader;
import app.repository.PersonLabelRepository;
import app.repository.StaffLoader;
import app.repository.TableInfoLoader;
import app.repository.UserInfoLoader;
import app.update.UpdatePresenter;

public final class MainMembersInjector implements dagger.MembersInjector<MainActivity> {
  /**
   * Writes the tableInfoLoader field.
   */
  public static void injectSessionStore(MainActivity instance,
      TableInfoLoader tableInfoLoader) {
    instance.tableInfoLoader = tableInfoLoader;
  }

  /**
   * Writes the personLabelRepository field.
   */
  public static void injectAccountService(MainActivity instance,
      PersonLabelRepository personLabelRepository) {
    instance.personLabelRepository = personLabelRepository;
  }

  /**
   * Writes the supportActions field.
   */
  public static void injectNavigator(MainActivity instance,
      SupportActions supportActions) {
    instance.supportActions = supportActions;
  }

  /**
   * Writes the matterDocumentLoader field.
   */
  public static void injectPreferences(MainActivity instance,
      MatterDocumentLoader matterDocumentLoader) {
    instance.matterDocumentLoader = matterDocumentLoader;
  }

  /**
   * Writes the oauthData field.
   */
  public static void injectOauthData(MainActivity instance,
      OauthAuthenticationData oauthData) {
    instance.oauthData = oauthData;
  }

  /**
   * Writes the updatePresenter field.
   */
  public static void injectTracker(MainActivity instance,
      UpdatePresenter updatePresenter) {
    instance.updatePresenter = updatePresenter;
  }

  /**
   * Writes the staffLoader field.
   */
  public static void injectUserSettings(MainActivity instance,
      StaffLoader staffLoader) {
    instance.staffLoader = staffLoader;
  }

  /**
   * Writes the userInfoLoader field.
   */
  public static void injectPushService(MainActivity instance,
      UserInfoLoader userInfoLoader) {
    instance.userInfoLoader = userInfoLoader;
  }

  /**
   * There is one Provider per injected field, in the same order as the constructor parameters and
   * the calls in injectMembers.
   */
  private final javax.inject.Provider<TableInfoLoader> tableInfoLoaderProvider;
  private final javax.inject.Provider<PersonLabelRepository> personLabelRepositoryProvider;
  private final javax.inject.Provider<SupportActions> supportActionsProvider;
  private final javax.inject.Provider<MatterDocumentLoader> matterDocumentLoaderProvider;
  private final javax.inject.Provider<OauthAuthenticationData> oauthDataProvider;
  private final javax.inject.Provider<UpdatePresenter> updatePresenterProvider;
  private final javax.inject.Provider<StaffLoader> staffLoaderProvider;
  private final javax.inject.Provider<UserInfoLoader> userInfoLoaderProvider;

  /**
   * Each Provider is stored as given, and none is called until injectMembers runs.
   */
  public MainMembersInjector(javax.inject.Provider<TableInfoLoader> tableInfoLoaderProvider, javax.inject.Provider<PersonLabelRepository> personLabelRepositoryProvider, javax.inject.Provider<SupportActions> supportActionsProvider, javax.inject.Provider<MatterDocumentLoader> matterDocumentLoaderProvider, javax.inject.Provider<OauthAuthenticationData> oauthDataProvider, javax.inject.Provider<UpdatePresenter> updatePresenterProvider, javax.inject.Provider<StaffLoader> staffLoaderProvider, javax.inject.Provider<UserInfoLoader> userInfoLoaderProvider) {
    this.tableInfoLoaderProvider = tableInfoLoaderProvider;
    this.personLabelRepositoryProvider = personLabelRepositoryProvider;
    this.supportActionsProvider = supportActionsProvider;
    this.matterDocumentLoaderProvider = matterDocumentLoaderProvider;
    this.oauthDataProvider = oauthDataProvider;
    this.updatePresenterProvider = updatePresenterProvider;
    this.staffLoaderProvider = staffLoaderProvider;
    this.userInfoLoaderProvider = userInfoLoaderProvider;
  }

  /**
   * Fields are assigned in this order: tableInfoLoader, personLabelRepository, supportActions,
   * matterDocumentLoader, oauthData, updatePresenter, staffLoader, userInfoLoader. Each Provider
   * is asked once per call.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectSessionStore(instance, tableInfoLoaderProvider.get());
    injectAccountService(instance, personLabelRepositoryProvider.get());
    injectNavigator(instance, supportActionsProvider.get());
    injectPreferences(instance, matterDocumentLoaderProvider.get());
    injectOauthData(instance, oauthDataProvider.get());
    injectTracker(instance, updatePresenterProvider.get());
    injectUserSettings(instance, staffLoaderProvider.get());
    injectPushService(instance, userInfoLoaderProvider.get());
  }
}
