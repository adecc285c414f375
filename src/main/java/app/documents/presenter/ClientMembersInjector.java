package app.documents.presenter;

import au.com.dorrafen.docservices.models.OauthAuthenticationData;
import au.com.dorrafen.leapmobile.model.SessionData;

import app.repository.DesignRepository;
import app.repository.PersonLabelRepository;
import app.repository.TableInfoLoader;

import dagger.MembersInjector;

/**
 * Writes MatterTypePresenter fields directly from this package, so renaming a field or making it
 * private breaks these setters at compile time.
 */
public final class ClientMembersInjector implements MembersInjector<MatterTypePresenter> {
  public static void injectDesignRepository(MatterTypePresenter matterTypePresenter, DesignRepository designRepository) {
    matterTypePresenter.designRepository = designRepository;
  }

  public static void injectDocumentRepository(MatterTypePresenter matterTypePresenter, TableInfoLoader documentRepository) {
    matterTypePresenter.documentRepository = documentRepository;
  }

  public static void injectFirmRepository(MatterTypePresenter matterTypePresenter, PersonLabelRepository firmRepository) {
    matterTypePresenter.firmRepository = firmRepository;
  }

  public static void injectOauthAuthenticationData(MatterTypePresenter matterTypePresenter, OauthAuthenticationData oauthAuthenticationData) {
    matterTypePresenter.oauthAuthenticationData = oauthAuthenticationData;
  }

  public static void injectSessionData(MatterTypePresenter matterTypePresenter, SessionData sessionData) {
    matterTypePresenter.sessionData = sessionData;
  }
}
